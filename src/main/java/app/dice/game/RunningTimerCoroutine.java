/*
 * Runs once per launch. If either start flag is set and the phase is RUNNING, it passes the
 * countdown and phase to togglePauseTimer; otherwise it does nothing. j builds a fresh instance
 * through b with the given continuation and runs r right away.
 */
package app.dice.game;

import app.boggle.BoggleHelpers;

public final class RunningTimerCoroutine extends f1.i_2 implements m1.e_2 {

    public final boolean shouldStart;
    public final boolean keepRunning;
    public final y.V_2 phase;
    public final Countdown timer;

    public RunningTimerCoroutine(boolean shouldStart, boolean keepRunning, y.V_2 phase, Countdown timer, d1.d_2 continuation) {
        super(2, continuation);
        this.shouldStart = shouldStart;
        this.keepRunning = keepRunning;
        this.phase = phase;
        this.timer = timer;
    }

    @Override
    public final d1.d_2 b(d1.d_2 continuation, Object obj) {
        y.V_2 phase = this.phase;
        Countdown countdown = this.timer;
        return new RunningTimerCoroutine(this.shouldStart, this.keepRunning, phase, countdown, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        w1.w_2 scope = (w1.w_2) obj;
        RunningTimerCoroutine coroutine = (RunningTimerCoroutine) b((d1.d_2) obj2, scope);
        Z0.k_2 unit = Z0.k_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        BoggleHelpers.rethrowFailure(obj);
        // With both flags false, the phase is not read at all.
        if (this.shouldStart || this.keepRunning) {
            y.V_2 phase = this.phase;
            if (phase.getValue() == GamePhase.RUNNING) {
                BoggleHelpers.togglePauseTimer(this.timer, phase);
            }
        }
        return Z0.k_2.a;
    }
}
