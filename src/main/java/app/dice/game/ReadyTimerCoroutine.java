/*
 * Resets the countdown while the game waits to start. If the phase is READY, it stops the
 * countdown and reloads the duration from settings; in any other phase it does nothing. j builds a
 * fresh instance through b and runs its body r immediately.
 */
package app.dice.game;

import app.boggle.BoggleHelpers;
import app.scan.Settings;

public final class ReadyTimerCoroutine extends f1.i_2 implements m1.e_2 {

    public final Countdown timer;
    public final Settings settings;
    public final y.V_2 phase;

    public ReadyTimerCoroutine(Countdown timer, Settings settings, y.V_2 phase, d1.d_2 continuation) {
        super(2, continuation);
        this.timer = timer;
        this.settings = settings;
        this.phase = phase;
    }

    @Override
    public final d1.d_2 b(d1.d_2 continuation, Object obj) {
        Settings settings = this.settings;
        y.V_2 phase = this.phase;
        return new ReadyTimerCoroutine(this.timer, settings, phase, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        w1.w_2 scope = (w1.w_2) obj;
        ReadyTimerCoroutine coroutine = (ReadyTimerCoroutine) b((d1.d_2) obj2, scope);
        Z0.k_2 unit = Z0.k_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        BoggleHelpers.rethrowFailure(obj);
        if (phase.getValue() == GamePhase.READY) {
            // A 90-second setting gives a duration of 90000 ms. The deadline is not touched here.
            long ms = settings.groupSeconds.g() * 1000L;
            Countdown countdown = timer;
            countdown.setRunning(false);
            countdown.duration.g(ms);
        }
        return Z0.k_2.a;
    }
}
