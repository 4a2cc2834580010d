/*
 * Resumption object for solver.a; r keeps the value passed in, sets label's top bit so it is
 * negative, then calls solver.a again with zero arguments and itself.
 */
package app.nn;

import H.e_2;
import d1.d_2;
import f1.c_2;

public final class ResumeA extends c_2 {
    public int label;
    public Object result;
    public final e_2 solver;
    public ResumeA(e_2 solver, d_2 continuation) {
        super(continuation);
        this.solver = solver;
    }
    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return solver.a(0L, 0L, this);
    }
}
