/*
 * Resumption object for solver.dispatchPostFling; invokeSuspend keeps the value passed in, sets label's top bit so it is
 * negative, then calls solver.dispatchPostFling again with zero arguments and itself.
 */
package app.nn;

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import app.ui.Bridges;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeA extends ContinuationImpl {
    public int label;
    public Object result;
    public final NestedScrollDispatcher solver;
    public ResumeA(NestedScrollDispatcher solver, Continuation continuation) {
        super(continuation);
        this.solver = solver;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Bridges.dispatchPostFling(solver, 0L, 0L, this);
    }
}
