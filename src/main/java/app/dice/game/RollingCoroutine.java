/*
 * Suspendable body that moves the game from rolling into play when it runs. b copies it for each
 * completion, and j builds a copy and runs r on it with Z0.k_2.a. r reads the phase, enabled and
 * map holders at that moment and does nothing unless all three conditions hold. The shared
 * Countdown or Stopwatch is then started from the SystemClock.elapsedRealtime clock.
 */
package app.dice.game;

import android.os.SystemClock;

import app.boggle.BoggleHelpers;
import app.scan.Settings;

import java.util.Map;

/** When the phase is ROLLING, the enabled flag is set and the map is present: switches to
 *  PLAYING, starts the countdown (timed) or resets the stopwatch, and calls handleRollTap if
 *  pause-on-start was set. */
public final class RollingCoroutine extends f1.i_2 implements m1.e_2 {
    public final Countdown timer;
    public final Settings settings;
    public final Stopwatch stopwatch;
    public final y.V_2 phaseState;
    public final y.V_2 enabledState;
    public final y.V_2 mapState;
    public final y.V_2 timedState;
    public final y.V_2 pauseOnStartState;
    public final I.u_2 path;
    public final y.V_2 pausedState;

    public RollingCoroutine(Countdown timer, Settings settings,
                            Stopwatch stopwatch, y.V_2 phaseState, y.V_2 enabledState, y.V_2 mapState, y.V_2 timedState, y.V_2 pauseOnStartState, I.u_2 path, y.V_2 pausedState, d1.d_2 completion) {
        super(2, completion);
        this.timer = timer;
        this.settings = settings;
        this.stopwatch = stopwatch;
        this.phaseState = phaseState;
        this.enabledState = enabledState;
        this.mapState = mapState;
        this.timedState = timedState;
        this.pauseOnStartState = pauseOnStartState;
        this.path = path;
        this.pausedState = pausedState;
    }

    @Override
    public final d1.d_2 b(d1.d_2 completion, Object obj) {
        I.u_2 path = this.path;
        y.V_2 pausedState = this.pausedState;
        d1.d_2 completion1 = completion;
        return new RollingCoroutine(this.timer, this.settings, this.stopwatch, this.phaseState, this.enabledState, this.mapState, this.timedState, this.pauseOnStartState, path, pausedState, completion1);
    }

    @Override
    public final Object j(Object arg1, Object arg2) {
        w1.w_2 scope = (w1.w_2) arg1;
        RollingCoroutine coroutine = (RollingCoroutine) b((d1.d_2) arg2, scope);
        Z0.k_2 unit = Z0.k_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        BoggleHelpers.rethrowFailure(obj);
        y.V_2 phase = this.phaseState;
        // All three conditions use the holders' current values. A null map leaves the phase as
        // ROLLING and starts no timer.
        if ((GamePhase2) phase.getValue() == GamePhase2.ROLLING && (Boolean) this.enabledState.getValue() && (Map) this.mapState.getValue() != null) {
            // The phase is changed before any timer starts and before handleRollTap, which
            // receives this same phase holder.
            phase.setValue(GamePhase2.PLAYING);
            if (BoggleHelpers.isTimerRunning(this.timedState)) {
                // practiceSeconds is multiplied by the long 1000L, so 90 seconds gives 90000 ms
                // without int overflow.
                long durationMs = this.settings.practiceSeconds.g() * 1000L;
                Countdown countdown = this.timer;
                countdown.remainingState.g(durationMs);
                long ms = SystemClock.elapsedRealtime();
                // endTime adds remainingMillis(), read after the duration was stored, to the
                // current clock. If that returns 90000 at a clock of 5000, endTime is 95000.
                countdown.endTime = countdown.remainingMillis() + ms;
                countdown.setRunning(true);
            } else {
                Stopwatch stopwatch = this.stopwatch;
                stopwatch.getClass();
                // In an untimed game, the stopwatch start becomes the current clock and its
                // elapsed holder is reset to 0.
                stopwatch.startTime = SystemClock.elapsedRealtime();
                stopwatch.elapsedState.g(0L);
            }
            y.V_2 pauseOnStart = this.pauseOnStartState;
            if ((Boolean) pauseOnStart.getValue()) {
                // The flag is cleared before handleRollTap, which receives the same holder, so the
                // pause request is used once.
                pauseOnStart.setValue(false);
                y.V_2 paused = this.pausedState;
                y.V_2 timed = this.timedState;
                BoggleHelpers.handleRollTap(this.path, this.timer, this.stopwatch, this.phaseState, this.pauseOnStartState, paused, timed);
            }
        }
        return Z0.k_2.a;
    }
}
