/*
 * Suspendable body that reads two booleans captured when it was built. If either is true, it
 * performs one roll tap through BoggleHelpers.handleRollTap on the shared path, timers and state
 * holders. b copies every captured value into a new instance bound to the given completion. j
 * builds such a copy and runs r on it directly with Z0.k_2.a.
 */
package app.dice.game;

import app.boggle.BoggleHelpers;

/** Coroutine that calls handleRollTap once when either of its two flags is set. */
public final class PhaseTimerCoroutine extends f1.i_2 implements m1.e_2 {
    public final boolean isPlaying;
    public final boolean pauseOnStart;
    public final I.u_2 path;
    public final Countdown timer;
    public final Stopwatch stopwatch;
    public final y.V_2 phaseState;
    public final y.V_2 pauseOnStartState;
    public final y.V_2 pausedState;
    public final y.V_2 timedState;

    public PhaseTimerCoroutine(boolean isPlaying, boolean pauseOnStart,
                               I.u_2 path, Countdown timer, Stopwatch stopwatch, y.V_2 phaseState, y.V_2 pauseOnStartState, y.V_2 pausedState, y.V_2 timedState, d1.d_2 completion) {
        super(2, completion);
        this.isPlaying = isPlaying;
        this.pauseOnStart = pauseOnStart;
        this.path = path;
        this.timer = timer;
        this.stopwatch = stopwatch;
        this.phaseState = phaseState;
        this.pauseOnStartState = pauseOnStartState;
        this.pausedState = pausedState;
        this.timedState = timedState;
    }

    @Override
    public final d1.d_2 b(d1.d_2 completion, Object obj) {
        y.V_2 timed1 = timedState;
        d1.d_2 completion1 = completion;
        return new PhaseTimerCoroutine(this.isPlaying, this.pauseOnStart, this.path, this.timer, this.stopwatch, this.phaseState, this.pauseOnStartState, this.pausedState, timed1, completion1);
    }

    @Override
    public final Object j(Object arg1, Object arg2) {
        w1.w_2 scope = (w1.w_2) arg1;
        PhaseTimerCoroutine coroutine = (PhaseTimerCoroutine) b((d1.d_2) arg2, scope);
        Z0.k_2 unit = Z0.k_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        // rethrowFailure runs first, so a failure result passed in ends the body before any shared
        // state is touched.
        BoggleHelpers.rethrowFailure(obj);
        // The check uses the flags fixed at construction, not the current contents of
        // pauseOnStartState or any other holder. A change to those holders after this instance was
        // built does not affect the decision.
        if (this.isPlaying || this.pauseOnStart) {
            BoggleHelpers.handleRollTap(this.path, this.timer, this.stopwatch, this.phaseState, this.pauseOnStartState, this.pausedState, this.timedState);
        }
        return Z0.k_2.a;
    }
}
