/*
 * Handles two timer events, chosen by which constructor built the instance. Kind 0 stops the
 * countdown and ends the round with phase DONE. Kind 1 passes the countdown to togglePauseTimer,
 * but only while the phase is RUNNING.
 */
package app.dice.game;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.boggle.BoggleHelpers;

public final class TimerTickAction implements Function0 {

    public final int kind;
    public final Countdown timer;
    public final MutableState phase;

    /**
     * Both constructors take the same two values, and only their order picks the kind. Swapping
     * the arguments therefore changes the behavior.
     */
    public TimerTickAction(Countdown timer, MutableState phase) {
        this.kind = 0;
        this.timer = timer;
        this.phase = phase;
    }

    public TimerTickAction(MutableState phase, Countdown timer) {
        this.kind = 1;
        this.phase = phase;
        this.timer = timer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Countdown timer = this.timer;
                Intrinsics.checkNotNullParameter(timer, "$timer");
                MutableState phase = this.phase;
                Intrinsics.checkNotNullParameter(phase, "$phase$delegate");
                timer.setRunning(false);
                phase.setValue(GamePhase.DONE);
                return Unit.INSTANCE;
            default:
                MutableState phase2 = this.phase;
                Intrinsics.checkNotNullParameter(phase2, "$phase$delegate");
                Countdown timer2 = this.timer;
                Intrinsics.checkNotNullParameter(timer2, "$timer");
                // Outside RUNNING, for example in READY or DONE, this branch does nothing.
                if (phase2.getValue() == GamePhase.RUNNING) {
                    BoggleHelpers.togglePauseTimer(timer2, phase2);
                }
                return Unit.INSTANCE;
        }
    }
}
