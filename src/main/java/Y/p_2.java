/*
 * Turns an incoming event into hit-tested dispatch for a root node. Field d converts the event, b
 * hit-tests each change's position into the shared buffer e, and the hits are registered with the
 * tracker c, which then dispatches. Flag a blocks nested calls to a and makes b a no-op while an
 * event is in flight. The second constructor puts unrelated values in the same Object fields, but
 * a and b cast them to the types set by the first constructor.
 */
package Y;

import java.util.ArrayList;

import y.V_2;

public final class p_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public Object e;
    public boolean a;

    public p_2(androidx.compose.ui.node.a_2 root) {
        this.b = root;
        c = new H.k_2(root.D.b);
        d = new A.e_2(8);
        e = new d0.r_2();
    }

    /**
     * Here a is only a stored flag, b the given state, c the value of l.e_2.a() and d an empty
     * list.
     */
    public p_2(boolean flag, V_2 state) {
        this.a = flag;
        this.b = state;
        c = l.e_2.a();
        d = new ArrayList<>();
    }

    public int a(H.k_2 event, r_2 positionCalculator, boolean isInBounds) {
        d0.r_2 hitResult = (d0.r_2) this.e;
        // A call made while an event is already being processed does nothing.
        if (a) {
            return 0;
        }
        a = true;
        try {
            H.k_2 internalEvent = ((A.e_2) d).s(event, positionCalculator);
            i.j_2 changes = (i.j_2) internalEvent.j;

            // allReleased stays true only when no change has d or h set. In that case every change
            // is hit-tested, not just those p1.a_2.w accepts.
            boolean allReleased = true;
            int count = changes.c();
            for (int index = 0; index < count; index++) {
                m_2 change = (m_2) changes.d(index);
                if (change.d || change.h) {
                    allReleased = false;
                    break;
                }
            }

            int size = changes.c();
            H.k_2 tracker = (H.k_2) this.c;
            for (int index = 0; index < size; index++) {
                m_2 change = (m_2) changes.d(index);
                if (allReleased || p1.a_2.w(change)) {
                    // isTouch is true when the change's type field i equals 1.
                    boolean isTouch = p1.a_2.D(change.i, 1);
                    ((androidx.compose.ui.node.a_2) b).u(change.c, hitResult, isTouch, true);
                    // Hits are registered under the change's id (change.a) and the buffer is
                    // cleared, so e can be reused for the next change and the next call.
                    if (!hitResult.isEmpty()) {
                        tracker.h(change.a, hitResult);
                        hitResult.clear();
                    }
                }
            }

            ((f_2) tracker.k).d();
            int dispatched = tracker.j(internalEvent, isInBounds) ? 1 : 0;

            // Bit 2 is set when some change moved and was consumed.
            int consumed = 0;
            int total = changes.c();
            for (int index = 0; index < total; index++) {
                m_2 change = (m_2) changes.d(index);
                if (!P.c_2.b(p1.a_2.b0(change, true), P.c_2.b) && change.c()) {
                    consumed = 2;
                    break;
                }
            }
            // Bit 1 means tracker.j reported a dispatch, and bit 2 comes from the loop above. For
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
            i.j_2 pending = (i.j_2) ((A.e_2) d).j_3;
            int size = pending.l;
            Object[] items = pending.k;
            for (int index = 0; index < size; index++) {
                items[index] = null;
            }
            pending.l = 0;
            pending.i_3 = false;

            f_2 root = (f_2) ((H.k_2) c).k;
            A.i_2 children = root.a_3;
            int count = children.k;
            if (count > 0) {
                Object[] nodes = children.i;
                int index = 0;
                do {
                    ((e_2) nodes[index]).f();
                } while (++index < count);
            }
            root.a_3.f();
        }
    }
}
