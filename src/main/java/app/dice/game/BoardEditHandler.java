/*
 * Draws the board review screen for a rectified photo. It passes the dice labels, the flagged
 * cells and the edit and done callbacks straight to UiUtils.showBoardReview, together with the
 * composer given as the first argument.
 */
package app.dice.game;

import app.ui.UiUtils;

import java.util.List;

public final class BoardEditHandler implements m1.e_2 {

    public final Q.d_2 rectified;
    public final List labels;
    public final List flagged;
    public final m1.c_2 onEdit;
    public final m1.c_2 onDone;
    public final int changedFlags;

    public BoardEditHandler(Q.d_2 rectified, I.u_2 labels, I.u_2 flagged, m1.c_2 onEdit, m1.c_2 onDone, int changedFlags) {
        this.rectified = rectified;
        this.labels = labels;
        this.flagged = flagged;
        this.onEdit = onEdit;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        y.p_2 composer = (y.p_2) obj;
        ((Integer) obj2).getClass();
        Q.d_2 rectified = this.rectified;
        n1.h_2.e(rectified, "$rectified");
        List labels = this.labels;
        n1.h_2.e(labels, "$labels");
        List flagged = this.flagged;
        n1.h_2.e(flagged, "$flagged");
        m1.c_2 onEdit = this.onEdit;
        n1.h_2.e(onEdit, "$onEdit");
        m1.c_2 onDone = this.onDone;
        n1.h_2.e(onDone, "$onDone");
        // The second argument is only cast to Integer and otherwise ignored. The stored
        // changedFlags, with the lowest bit set, are sent instead.
        UiUtils.showBoardReview(rectified, (I.u_2) labels, (I.u_2) flagged, onEdit, onDone, composer, y.q_2.R(this.changedFlags | 1));
        return Z0.k_2.a;
    }
}
