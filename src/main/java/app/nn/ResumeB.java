/*
 * Resumption object for evaluator.b; r stores the incoming value, sets label's top bit so it is
 * negative, then re-invokes evaluator.b with zero and itself.
 */
package app.nn;

import H.e_2;
import d1.d_2;
import f1.c_2;

public final class ResumeB extends c_2 {
    public int label;
    public Object result;
    public final e_2 evaluator;
    public ResumeB(e_2 evaluator, d_2 continuation) {
        super(continuation);
        this.evaluator = evaluator;
    }
    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return evaluator.b(0L, this);
    }
}
