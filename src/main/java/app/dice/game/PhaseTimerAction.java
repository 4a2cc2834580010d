/*
 * Click handler that runs the roll and pause flow through BoggleHelpers. It shares the caller's
 * path, Countdown, Stopwatch and four state holders (phase, pause-on-start, paused, timed) with
 * other code that changes them. The constructor that is used fixes mode, and the two constructors
 * differ only in argument order. invoke reads every field again on each click, so the current values in
 * the holders decide what happens.
 */
package app.dice.game;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.boggle.BoggleHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Click action. Mode 0 always calls pausePractice; mode 1 calls resumePractice while
 *  the paused flag is set and pausePractice otherwise. */
public final class PhaseTimerAction implements Function0 {
    /**
     * Set to 0 by the constructor that takes path first and to 1 by the one that takes pausedState
     * first. In invoke, every non-zero value takes the default branch.
     */
    public final int mode;
    public final SnapshotStateList path;
    public final Countdown timer;
    public final Stopwatch stopwatch;
    public final MutableState phaseState;
    public final MutableState pauseOnStartState;
    public final MutableState pausedState;
    public final MutableState timedState;

    /**
     * Mode 0 constructor. Its parameter order (path, timer, stopwatch, phase, pauseOnStart,
     * paused, timed) is the same order pausePractice takes.
     */
    public PhaseTimerAction(SnapshotStateList path, Countdown timer, Stopwatch stopwatch,
                            MutableState phaseState, MutableState pauseOnStartState,
                            MutableState pausedState, MutableState timedState) {
        this.mode = 0;
        this.path = path;
        this.timer = timer;
        this.stopwatch = stopwatch;
        this.phaseState = phaseState;
        this.pauseOnStartState = pauseOnStartState;
        this.pausedState = pausedState;
        this.timedState = timedState;
    }

    /**
     * Mode 1 constructor. Overload resolution picks it when a MutableState comes first and picks the mode
     * 0 constructor when a SnapshotStateList comes first. Reordering arguments at a call site therefore
     * changes which branch invoke takes, even though both store the same seven values.
     */
    public PhaseTimerAction(MutableState pausedState, Countdown timer,
                            Stopwatch stopwatch, MutableState timedState, SnapshotStateList path, MutableState phaseState, MutableState pauseOnStartState) {
        this.mode = 1;
        this.pausedState = pausedState;
        this.timer = timer;
        this.stopwatch = stopwatch;
        this.timedState = timedState;
        this.path = path;
        this.phaseState = phaseState;
        this.pauseOnStartState = pauseOnStartState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                SnapshotStateList path = this.path;
                Intrinsics.checkNotNullParameter(path, "$path");
                Countdown timer = this.timer;
                Intrinsics.checkNotNullParameter(timer, "$timer");
                Stopwatch stopwatch = this.stopwatch;
                Intrinsics.checkNotNullParameter(stopwatch, "$stopwatch");
                MutableState phase = this.phaseState;
                Intrinsics.checkNotNullParameter(phase, "$phase$delegate");
                MutableState pauseOnStart = this.pauseOnStartState;
                Intrinsics.checkNotNullParameter(pauseOnStart, "$pauseOnStart$delegate");
                MutableState paused = this.pausedState;
                Intrinsics.checkNotNullParameter(paused, "$paused$delegate");
                MutableState timed = this.timedState;
                Intrinsics.checkNotNullParameter(timed, "$timed$delegate");
                BoggleHelpers.pausePractice(path, timer, stopwatch, phase, pauseOnStart, paused, timed);
                return Unit.INSTANCE;
            }
            default: {
                MutableState paused = this.pausedState;
                Intrinsics.checkNotNullParameter(paused, "$paused$delegate");
                Countdown timer = this.timer;
                Intrinsics.checkNotNullParameter(timer, "$timer");
                Stopwatch stopwatch = this.stopwatch;
                Intrinsics.checkNotNullParameter(stopwatch, "$stopwatch");
                MutableState timed = this.timedState;
                Intrinsics.checkNotNullParameter(timed, "$timed$delegate");
                SnapshotStateList path = this.path;
                Intrinsics.checkNotNullParameter(path, "$path");
                MutableState phase = this.phaseState;
                Intrinsics.checkNotNullParameter(phase, "$phase$delegate");
                MutableState pauseOnStart = this.pauseOnStartState;
                Intrinsics.checkNotNullParameter(pauseOnStart, "$pauseOnStart$delegate");
                // While the paused flag is set, a click goes to resumePractice with only the
                // timer, stopwatch, paused and timed values. Path, phase and pauseOnStart are
                // still checked above, but they are used only when the flag is clear and the click
                // becomes a roll tap.
                if (BoggleHelpers.isFlagSet(paused)) {
                    BoggleHelpers.resumePractice(timer, stopwatch, paused, timed);
                } else {
                    BoggleHelpers.pausePractice(path, timer, stopwatch, phase, pauseOnStart, paused, timed);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
