/*
 * Turns an incoming event into hit-tested dispatch for a root node. Field d converts the event, b
 * hit-tests each change's position into the shared buffer e, and the hits are registered with the
 * tracker c, which then dispatches. Flag a blocks nested calls to a and makes b a no-op while an
 * event is in flight. The second constructor puts unrelated values in the same Object fields, but
 * a and b cast them to the types set by the first constructor.
 */
package Y;

import androidx.collection.LongSparseArray;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.input.pointer.HitPathTracker;
import androidx.compose.ui.input.pointer.InternalPointerEvent;
import androidx.compose.ui.input.pointer.Node;
import androidx.compose.ui.input.pointer.NodeParent;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputChangeEventProducer;
import androidx.compose.ui.input.pointer.PointerInputEvent;
import androidx.compose.ui.input.pointer.PositionCalculator;
import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;

public final class p_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public Object e;
    public boolean a;

    public p_2(LayoutNode root) {
        this.b = root;
        c = new HitPathTracker(root.getCoordinates());
        d = new PointerInputChangeEventProducer();
        e = new HitTestResult();
    }

    /**
     * Here a is only a stored flag, b the given state, c the value of Animatable(0f) and d an empty
     * list.
     */
    public p_2(boolean flag, MutableState state) {
        this.a = flag;
        this.b = state;
        c = AnimatableKt.Animatable(0f, 0.01f);
        d = new ArrayList<>();
    }

    public int a(PointerInputEvent event, PositionCalculator positionCalculator, boolean isInBounds) {
        HitTestResult hitResult = (HitTestResult) this.e;
        // A call made while an event is already being processed does nothing.
        if (a) {
            return 0;
        }
        a = true;
        try {
            InternalPointerEvent internalEvent = ((PointerInputChangeEventProducer) d).produce(event, positionCalculator);
            LongSparseArray changes = (LongSparseArray) internalEvent.getChanges();

            // allReleased stays true only when no change has d or h set. In that case every change
            // is hit-tested, not just those changedToDownIgnoreConsumed accepts.
            boolean allReleased = true;
            int count = changes.size();
            for (int index = 0; index < count; index++) {
                PointerInputChange change = (PointerInputChange) changes.valueAt(index);
                if (change.getPressed() || change.getPreviousPressed()) {
                    allReleased = false;
                    break;
                }
            }

            int size = changes.size();
            HitPathTracker tracker = (HitPathTracker) this.c;
            for (int index = 0; index < size; index++) {
                PointerInputChange change = (PointerInputChange) changes.valueAt(index);
                if (allReleased || PointerEventKt.changedToDownIgnoreConsumed(change)) {
                    // isTouch is true when the change's type field i equals 1.
                    boolean isTouch = p1.a_2.D(change.i, 1);
                    ((LayoutNode) b).u(change.c, hitResult, isTouch, true);
                    // Hits are registered under the change's id (change.a) and the buffer is
                    // cleared, so e can be reused for the next change and the next call.
                    if (!hitResult.isEmpty()) {
                        tracker.h(change.a, hitResult);
                        hitResult.clear();
                    }
                }
            }

            ((NodeParent) tracker.getRoot$ui_release()).removeDetachedPointerInputModifierNodes();
            int dispatched = tracker.dispatchChanges(internalEvent, isInBounds) ? 1 : 0;

            // Bit 2 is set when some change moved and was consumed.
            int consumed = 0;
            int total = changes.size();
            for (int index = 0; index < total; index++) {
                PointerInputChange change = (PointerInputChange) changes.valueAt(index);
                if (PointerEventKt.positionChangedIgnoreConsumed(change) && change.isConsumed()) {
                    consumed = 2;
                    break;
                }
            }
            // Bit 1 means tracker.dispatchChanges reported a dispatch, and bit 2 comes from the loop above. For
            // example, dispatched 1 with consumed 2 returns 3.
            return dispatched | consumed;
        } finally {
            a = false;
        }
    }

    /**
     * Skipped entirely while a is processing. Otherwise it nulls and empties d's pending list,
     * calls f on every child of the tracker's root and then clears that child list.
     */
    public void b() {
        if (!a) {
            LongSparseArray pending = (LongSparseArray) ((PointerInputChangeEventProducer) d).previousPointerInputData;
            int size = pending.size;
            Object[] items = pending.values;
            for (int index = 0; index < size; index++) {
                items[index] = null;
            }
            pending.size = 0;
            pending.garbage = false;

            NodeParent root = (NodeParent) ((HitPathTracker) c).getRoot$ui_release();
            MutableVector children = root.getChildren();
            int count = children.getSize();
            if (count > 0) {
                Object[] nodes = children.getContent();
                int index = 0;
                do {
                    ((Node) nodes[index]).dispatchCancel();
                } while (++index < count);
            }
            root.getChildren().clear();
        }
    }
}
