/*
 * Resumption object for NestedScrollNode.onPostFling; invokeSuspend saves the incoming result, sets label's top
 * bit so it is negative, and calls onPostFling(0, 0, this) on owner; the public fields are not
 * written here.
 */
package app.nn;

import androidx.compose.ui.input.nestedscroll.NestedScrollNode;
import app.ui.Bridges;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostFlingContinuation extends ContinuationImpl {
    public int label;
    public long consumed;
    public Object result;
    public long available;
    public NestedScrollNode node;
    public final NestedScrollNode owner;
    public PostFlingContinuation(NestedScrollNode owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Bridges.onPostFling(owner, 0L, 0L, this);
    }
}
