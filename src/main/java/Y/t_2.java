/*
 * Acts as a per-handler scope created by an owner SuspendingPointerInputModifierNodeImpl. Its density and unit conversions delegate
 * to the owner, and it is also the continuation wrapping a completion. Method awaitPointerEvent suspends the
 * caller and keeps the suspended continuation in pointerAwaiter with the requested pass in awaitPass. When resumeWith delivers a
 * result, the handler removes itself from the owner's pointerHandlers collection and then resumes the
 * completion.
 */
package Y;

import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.unit.Density;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import app.ui.Bridges;

public final class t_2 implements Density, Continuation {
    public CancellableContinuation pointerAwaiter;
    public final SuspendingPointerInputModifierNodeImpl owner;
    public final Continuation completion;
    public final SuspendingPointerInputModifierNodeImpl density;
    /**
     * The pass named by the latest call to awaitPointerEvent; it starts as PointerEventPass.Main.
     */
    public PointerEventPass awaitPass;

    public t_2(SuspendingPointerInputModifierNodeImpl owner, CancellableContinuationImpl completion) {
        this.owner = owner;
        this.completion = completion;
        density = owner;
        awaitPass = PointerEventPass.Main;
    }

    @Override
    public final long B(float value) {
        return density.B(value);
    }

    @Override
    public final float O(int value) {
        return density.O(value);
    }

    @Override
    public final float S(long value) {
        return density.S(value);
    }

    @Override
    public final float T(float value) {
        // T divides by density and j0 multiplies by it, so the two undo each other. At density 2,
        // T(10) is 5 and j0(5) is 10.
        return value / density.getDensity();
    }

    @Override
    public final long W(long value) {
        return density.W(value);
    }

    /**
     * The cancellable continuation is stored in pointerAwaiter before getResult() is returned, so code that holds this
     * handler can resume the waiting caller.
     */
    public final Object awaitPointerEvent(PointerEventPass pass, Continuation continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        this.awaitPass = pass;
        pointerAwaiter = cancellable;
        return cancellable.getResult();
    }

    public final long extendedTouchPadding() {
        SuspendingPointerInputModifierNodeImpl owner = this.owner;
        long size = owner.W(DelegatableNodeKt.requireLayoutNode(owner).getViewConfiguration().b());
        // Bounds pack the width as an int in the high 32 bits and the height in the low 32 bits.
        long bounds = owner.boundsSize;
        // Half of the space by which the size exceeds the bounds, on each axis.
        return SizeKt.Size(Math.max(0.0F, Bridges.getWidth(size) - (int) (bounds >> 32)) / 2.0F,
                Math.max(0.0F, Bridges.getHeight(size) - (int) (bounds & 0xffffffffL)) / 2.0F);
    }

    @Override
    public final long c0(float value) {
        return density.c0(value);
    }

    @Override
    public final float d(long value) {
        return density.d(value);
    }

    @Override
    public final void resumeWith(Object result) {
        // The removal from owner.pointerHandlers runs under that collection's lock and before the completion is
        // resumed, so the owner no longer lists a handler whose continuation has finished.
        SuspendingPointerInputModifierNodeImpl owner = this.owner;
        synchronized (owner.pointerHandlers) {
            owner.pointerHandlers.remove(this);
        }
        completion.resumeWith(result);
    }

    @Override
    public final float getDensity() {
        return density.getDensity();
    }

    @Override
    public final float j0(float value) {
        return density.getDensity() * value;
    }

    @Override
    public final int k(float value) {
        return density.k(value);
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final float getFontScale() {
        return density.getFontScale();
    }
}
