/*
 * Resumption object for evaluator.dispatchPreFling; invokeSuspend stores the incoming value, sets label's top bit so it is
 * negative, then re-invokes evaluator.dispatchPreFling with zero and itself.
 */
package app.nn;

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import app.ui.Bridges;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeB extends ContinuationImpl {
    public int label;
    public Object result;
    public final NestedScrollDispatcher evaluator;
    public ResumeB(NestedScrollDispatcher evaluator, Continuation continuation) {
        super(continuation);
        this.evaluator = evaluator;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Bridges.dispatchPreFling(evaluator, 0L, this);
    }
}
