/*
 * A zero-argument action that hands a FrameTimer, an I.u_2 path and four y.V_2 delegates to
 * BoggleHelpers.resetRound whenever d is called, then returns Z0.k_2.a. The constructor keeps
 * references rather than values, so resetRound receives the same shared instances the creator
 * holds each time d runs.
 */
package app.dice.game;

import app.boggle.BoggleHelpers;

public final class TimerEffectAction implements m1.a_2 {
    public final FrameTimer timer;
    public final I.u_2 path;
    public final y.V_2 pausedDelegate;
    public final y.V_2 shownPathDelegate;
    public final y.V_2 shownWordDelegate;
    public final y.V_2 phaseDelegate;

    public TimerEffectAction(FrameTimer timer, I.u_2 path, y.V_2 paused$delegate, y.V_2 shownPath$delegate, y.V_2 shownWord$delegate, y.V_2 phase$delegate) {
        this.timer = timer;
        this.path = path;
        this.pausedDelegate = paused$delegate;
        this.shownPathDelegate = shownPath$delegate;
        this.shownWordDelegate = shownWord$delegate;
        this.phaseDelegate = phase$delegate;
    }

    @Override
    public final Object d() {
        n1.h_2.e(this.timer, "$timer");
        n1.h_2.e(this.path, "$path");
        n1.h_2.e(this.pausedDelegate, "$paused$delegate");
        n1.h_2.e(this.shownPathDelegate, "$shownPath$delegate");
        n1.h_2.e(this.shownWordDelegate, "$shownWord$delegate");
        n1.h_2.e(this.phaseDelegate, "$phase$delegate");
        // The fields are re-read on every call, so d can run any number of times against the same
        // captured objects.
        BoggleHelpers.resetRound(this.timer, this.path, this.pausedDelegate, this.shownPathDelegate, this.shownWordDelegate, this.phaseDelegate);
        return Z0.k_2.a;
    }
}
