/*
 * Suspendable body that moves the game from rolling into play when it runs. create copies it for
 * each completion, and invoke builds a copy and runs invokeSuspend on it with Unit.INSTANCE.
 * invokeSuspend reads the phase, revealed and
 * solutions holders at that moment and does nothing unless all three conditions hold. The shared
 * Countdown or Stopwatch is then started from the SystemClock.elapsedRealtime clock.
 */
package app.dice.game;

import android.os.SystemClock;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.boggle.BoggleHelpers;
import app.scan.Settings;

import java.util.Map;

/** When the phase is ROLLING, the revealed flag is set and the solutions are present: switches to
 *  PLAYING, starts the countdown (timed) or resets the stopwatch, and calls pausePractice if
 *  pause-on-start was set. */
public final class RollingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Countdown timer;
    public final Settings settings;
    public final Stopwatch stopwatch;
    public final MutableState phaseState;
    public final MutableState revealedState;
    public final MutableState solutionsState;
    public final MutableState timedState;
    public final MutableState pauseOnStartState;
    public final SnapshotStateList path;
    public final MutableState pausedState;

    public RollingCoroutine(Countdown timer, Settings settings,
                            Stopwatch stopwatch, MutableState phaseState, MutableState revealedState, MutableState solutionsState, MutableState timedState, MutableState pauseOnStartState, SnapshotStateList path, MutableState pausedState, Continuation completion) {
        super(2, completion);
        this.timer = timer;
        this.settings = settings;
        this.stopwatch = stopwatch;
        this.phaseState = phaseState;
        this.revealedState = revealedState;
        this.solutionsState = solutionsState;
        this.timedState = timedState;
        this.pauseOnStartState = pauseOnStartState;
        this.path = path;
        this.pausedState = pausedState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RollingCoroutine(this.timer, this.settings, this.stopwatch, this.phaseState, this.revealedState, this.solutionsState, this.timedState, this.pauseOnStartState, this.path, this.pausedState, completion);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        CoroutineScope scope = (CoroutineScope) arg1;
        RollingCoroutine coroutine = (RollingCoroutine) create(scope, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableState phase = this.phaseState;
        // All three conditions use the holders' current values. A null map leaves the phase as
        // ROLLING and starts no timer.
        if ((PracticePhase) phase.getValue() == PracticePhase.ROLLING && (Boolean) this.revealedState.getValue() && (Map) this.solutionsState.getValue() != null) {
            // The phase is changed before any timer starts and before pausePractice, which
            // receives this same phase holder.
            phase.setValue(PracticePhase.PLAYING);
            if (BoggleHelpers.isTimed(this.timedState)) {
                // practiceSeconds is multiplied by the long 1000L, so 90 seconds gives 90000 ms
                // without int overflow.
                long durationMs = this.settings.practiceSeconds.getIntValue() * 1000L;
                Countdown countdown = this.timer;
                countdown.clock.setLongValue(durationMs);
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
                stopwatch.elapsed = SystemClock.elapsedRealtime();
                stopwatch.clock.setLongValue(0L);
            }
            MutableState pauseOnStart = this.pauseOnStartState;
            if ((Boolean) pauseOnStart.getValue()) {
                // The flag is cleared before pausePractice, which receives the same holder, so the
                // pause request is used once.
                pauseOnStart.setValue(false);
                MutableState paused = this.pausedState;
                MutableState timed = this.timedState;
                BoggleHelpers.pausePractice(this.path, this.timer, this.stopwatch, this.phaseState, this.pauseOnStartState, paused, timed);
            }
        }
        return Unit.INSTANCE;
    }
}
