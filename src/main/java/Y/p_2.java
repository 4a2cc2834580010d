/*
 * Turns an incoming event into hit-tested dispatch for a root node. Field eventProducer converts the event, root
 * hit-tests each change's position into the shared buffer hitResult, and the hits are registered with the
 * tracker hitPathTracker, which then dispatches. Flag isProcessing blocks nested calls to process and makes processCancel a no-op while an
 * event is in flight. The second constructor puts unrelated values in the same Object fields, but
 * process and processCancel cast them to the types set by the first constructor.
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
    public final Object root;
    public final Object hitPathTracker;
    public final Object eventProducer;
    public Object hitResult;
    public boolean isProcessing;

    public p_2(LayoutNode root) {
        this.root = root;
        hitPathTracker = new HitPathTracker(root.getCoordinates());
        eventProducer = new PointerInputChangeEventProducer();
        hitResult = new HitTestResult();
    }

    /**
     * Here isProcessing is only a stored flag, root the given state, hitPathTracker the value of Animatable(0f) and eventProducer an empty
     * list.
     */
    public p_2(boolean flag, MutableState state) {
        this.isProcessing = flag;
        this.root = state;
        hitPathTracker = AnimatableKt.Animatable(0f, 0.01f);
        eventProducer = new ArrayList<>();
    }

    public int process(PointerInputEvent event, PositionCalculator positionCalculator, boolean isInBounds) {
        HitTestResult hitResult = (HitTestResult) this.hitResult;
        // A call made while an event is already being processed does nothing.
        if (isProcessing) {
            return 0;
        }
        isProcessing = true;
        try {
            InternalPointerEvent internalEvent = ((PointerInputChangeEventProducer) eventProducer).produce(event, positionCalculator);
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
            HitPathTracker tracker = (HitPathTracker) this.hitPathTracker;
            for (int index = 0; index < size; index++) {
                PointerInputChange change = (PointerInputChange) changes.valueAt(index);
                if (allReleased || PointerEventKt.changedToDownIgnoreConsumed(change)) {
                    // isTouch is true when the change's type field i equals 1.
                    boolean isTouch = p1.a_2.D(change.i, 1);
                    ((LayoutNode) root).u(change.c, hitResult, isTouch, true);
                    // Hits are registered under the change's id (change.a) and the buffer is
                    // cleared, so hitResult can be reused for the next change and the next call.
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
            isProcessing = false;
        }
    }

    /**
     * Skipped entirely while isProcessing is set. Otherwise it nulls and empties eventProducer's pending list,
     * calls f on every child of the tracker's root and then clears that child list.
     */
    public void processCancel() {
        if (!isProcessing) {
            LongSparseArray pending = (LongSparseArray) ((PointerInputChangeEventProducer) eventProducer).previousPointerInputData;
            int size = pending.size;
            Object[] items = pending.values;
            for (int index = 0; index < size; index++) {
                items[index] = null;
            }
            pending.size = 0;
            pending.garbage = false;

            NodeParent root = (NodeParent) ((HitPathTracker) hitPathTracker).getRoot$ui_release();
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
