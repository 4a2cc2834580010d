/*
 * Resumption object for dispatcher.dispatchPreFling; invokeSuspend stores the incoming value, sets label's top bit so it is
 * negative, then re-invokes dispatcher.dispatchPreFling with zero and itself.
 */
package app.nn;

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import app.ui.Bridges;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchPreFlingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final NestedScrollDispatcher dispatcher;
    public DispatchPreFlingContinuation(NestedScrollDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Bridges.dispatchPreFling(dispatcher, 0L, this);
    }
}
