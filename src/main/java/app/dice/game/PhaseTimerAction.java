/*
 * Click handler that runs the roll and pause flow through BoggleHelpers. It shares the caller's
 * path, Countdown, Stopwatch and four state holders (phase, pause-on-start, paused, timed) with
 * other code that changes them. The constructor that is used fixes mode, and the two constructors
 * differ only in argument order. d reads every field again on each click, so the current values in
 * the holders decide what happens.
 */
package app.dice.game;

import app.boggle.BoggleHelpers;

/** Click action. Mode 0 always calls handleRollTap; mode 1 calls pauseOrResumeTimer while
 *  the paused flag is set and handleRollTap otherwise. */
public final class PhaseTimerAction implements m1.a_2 {
    /**
     * Set to 0 by the constructor that takes path first and to 1 by the one that takes pausedState
     * first. In d, every non-zero value takes the default branch.
     */
    public final int mode;
    public final I.u_2 path;
    public final Countdown timer;
    public final Stopwatch stopwatch;
    public final y.V_2 phaseState;
    public final y.V_2 pauseOnStartState;
    public final y.V_2 pausedState;
    public final y.V_2 timedState;

    /**
     * Mode 0 constructor. Its parameter order (path, timer, stopwatch, phase, pauseOnStart,
     * paused, timed) is the same order handleRollTap takes.
     */
    public PhaseTimerAction(I.u_2 path, Countdown timer, Stopwatch stopwatch,
                            y.V_2 phaseState, y.V_2 pauseOnStartState,
                            y.V_2 pausedState, y.V_2 timedState) {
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
     * Mode 1 constructor. Overload resolution picks it when a y.V_2 comes first and picks the mode
     * 0 constructor when an I.u_2 comes first. Reordering arguments at a call site therefore
     * changes which branch d takes, even though both store the same seven values.
     */
    public PhaseTimerAction(y.V_2 pausedState, Countdown timer,
                            Stopwatch stopwatch, y.V_2 timedState, I.u_2 path, y.V_2 phaseState, y.V_2 pauseOnStartState) {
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
    public final Object d() {
        switch (mode) {
            case 0: {
                I.u_2 path = this.path;
                n1.h_2.e(path, "$path");
                Countdown timer = this.timer;
                n1.h_2.e(timer, "$timer");
                Stopwatch stopwatch = this.stopwatch;
                n1.h_2.e(stopwatch, "$stopwatch");
                y.V_2 phase = this.phaseState;
                n1.h_2.e(phase, "$phase$delegate");
                y.V_2 pauseOnStart = this.pauseOnStartState;
                n1.h_2.e(pauseOnStart, "$pauseOnStart$delegate");
                y.V_2 paused = this.pausedState;
                n1.h_2.e(paused, "$paused$delegate");
                y.V_2 timed = this.timedState;
                n1.h_2.e(timed, "$timed$delegate");
                BoggleHelpers.handleRollTap(path, timer, stopwatch, phase, pauseOnStart, paused, timed);
                return Z0.k_2.a;
            }
            default: {
                y.V_2 paused = this.pausedState;
                n1.h_2.e(paused, "$paused$delegate");
                Countdown timer = this.timer;
                n1.h_2.e(timer, "$timer");
                Stopwatch stopwatch = this.stopwatch;
                n1.h_2.e(stopwatch, "$stopwatch");
                y.V_2 timed = this.timedState;
                n1.h_2.e(timed, "$timed$delegate");
                I.u_2 path = this.path;
                n1.h_2.e(path, "$path");
                y.V_2 phase = this.phaseState;
                n1.h_2.e(phase, "$phase$delegate");
                y.V_2 pauseOnStart = this.pauseOnStartState;
                n1.h_2.e(pauseOnStart, "$pauseOnStart$delegate");
                // While the paused flag is set, a click goes to pauseOrResumeTimer with only the
                // timer, stopwatch, paused and timed values. Path, phase and pauseOnStart are
                // still checked above, but they are used only when the flag is clear and the click
                // becomes a roll tap.
                if (BoggleHelpers.isFlagSet(paused)) {
                    BoggleHelpers.pauseOrResumeTimer(timer, stopwatch, paused, timed);
                } else {
                    BoggleHelpers.handleRollTap(path, timer, stopwatch, phase, pauseOnStart, paused, timed);
                }
                return Z0.k_2.a;
            }
        }
    }
}
