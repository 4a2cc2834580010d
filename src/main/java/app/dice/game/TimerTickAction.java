/*
 * Handles two timer events, chosen by which constructor built the instance. Kind 0 stops the
 * countdown and ends the round with phase DONE. Kind 1 passes the countdown to togglePauseTimer,
 * but only while the phase is RUNNING.
 */
package app.dice.game;

import app.boggle.BoggleHelpers;

public final class TimerTickAction implements m1.a_2 {

    public final int kind;
    public final Countdown timer;
    public final y.V_2 phase;

    /**
     * Both constructors take the same two values, and only their order picks the kind. Swapping
     * the arguments therefore changes the behavior.
     */
    public TimerTickAction(Countdown timer, y.V_2 phase) {
        this.kind = 0;
        this.timer = timer;
        this.phase = phase;
    }

    public TimerTickAction(y.V_2 phase, Countdown timer) {
        this.kind = 1;
        this.phase = phase;
        this.timer = timer;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                Countdown timer = this.timer;
                n1.h_2.e(timer, "$timer");
                y.V_2 phase = this.phase;
                n1.h_2.e(phase, "$phase$delegate");
                timer.setRunning(false);
                phase.setValue(GamePhase.DONE);
                return Z0.k_2.a;
            default:
                y.V_2 phase2 = this.phase;
                n1.h_2.e(phase2, "$phase$delegate");
                Countdown timer2 = this.timer;
                n1.h_2.e(timer2, "$timer");
                // Outside RUNNING, for example in READY or DONE, this branch does nothing.
                if (phase2.getValue() == GamePhase.RUNNING) {
                    BoggleHelpers.togglePauseTimer(timer2, phase2);
                }
                return Z0.k_2.a;
        }
    }
}
