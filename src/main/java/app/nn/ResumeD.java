/*
 * Resumption object for NestedScrollNode.onPreFling; invokeSuspend records the incoming value, sets label's top bit
 * so it is negative, and calls owner.onPreFling(0, this); startTime and flowB are not written here.
 */
package app.nn;

import androidx.compose.ui.input.nestedscroll.NestedScrollNode;
import app.ui.Bridges;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeD extends ContinuationImpl {
    public int label;
    public long startTime;
    public Object value;
    public NestedScrollNode flowB;
    public final NestedScrollNode owner;
    public ResumeD(NestedScrollNode owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return Bridges.onPreFling(owner, 0L, this);
    }
}
