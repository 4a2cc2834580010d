/*
 * Resumption object for StepperNode.evaluateAsync; r saves the incoming value, sets label's top
 * bit so it is negative, and calls evaluateAsync(0, 0, this) on owner; the public fields are not
 * written here.
 */
package app.nn;

import d1.d_2;
import f1.c_2;

public final class ResumeC extends c_2 {
    public int label;
    public long startTime;
    public Object value;
    public long elapsed;
    public StepperNode flowA;
    public final StepperNode owner;
    public ResumeC(StepperNode owner, d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object r(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.evaluateAsync(0L, 0L, this);
    }
}
