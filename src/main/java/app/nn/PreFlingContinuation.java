/*
 * Resumption object for NestedScrollNode.onPreFling; invokeSuspend records the incoming result, sets label's top bit
 * so it is negative, and calls owner.onPreFling(0, this); available and node are not written here.
 */
package app.nn;

import androidx.compose.ui.input.nestedscroll.NestedScrollNode;
import app.ui.Bridges;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreFlingContinuation extends ContinuationImpl {
    public int label;
    public long available;
    public Object result;
    public NestedScrollNode node;
    public final NestedScrollNode owner;
    public PreFlingContinuation(NestedScrollNode owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Bridges.onPreFling(owner, 0L, this);
    }
}
