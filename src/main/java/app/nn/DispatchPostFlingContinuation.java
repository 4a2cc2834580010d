/*
 * Resumption object for dispatcher.dispatchPostFling; invokeSuspend keeps the value passed in, sets label's top bit so it is
 * negative, then calls dispatcher.dispatchPostFling again with zero arguments and itself.
 */
package app.nn;

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import app.ui.Bridges;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchPostFlingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final NestedScrollDispatcher dispatcher;
    public DispatchPostFlingContinuation(NestedScrollDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Bridges.dispatchPostFling(dispatcher, 0L, 0L, this);
    }
}
