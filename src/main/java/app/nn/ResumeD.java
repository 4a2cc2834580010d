/*
 * Resumption object for StepperNode.startWith; r records the incoming value, sets label's top bit
 * so it is negative, and calls owner.startWith(0, this); startTime and flowB are not written here.
 */
package app.nn;

import d1.d_2;
import f1.c_2;

public final class ResumeD extends c_2 {
    public int label;
    public long startTime;
    public Object value;
    public StepperNode flowB;
    public final StepperNode owner;
    public ResumeD(StepperNode owner, d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object r(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.startWith(0L, this);
    }
}
