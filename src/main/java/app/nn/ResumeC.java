/*
 * Resumption object for NestedScrollNode.onPostFling; invokeSuspend saves the incoming value, sets label's top
 * bit so it is negative, and calls onPostFling(0, 0, this) on owner; the public fields are not
 * written here.
 */
package app.nn;

import androidx.compose.ui.input.nestedscroll.NestedScrollNode;
import app.ui.Bridges;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeC extends ContinuationImpl {
    public int label;
    public long startTime;
    public Object value;
    public long elapsed;
    public NestedScrollNode flowA;
    public final NestedScrollNode owner;
    public ResumeC(NestedScrollNode owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return Bridges.onPostFling(owner, 0L, 0L, this);
    }
}
