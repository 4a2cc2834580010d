/*
 * Suspendable body that reads two booleans captured when it was built. If either is true, it
 * performs one roll tap through BoggleHelpers.pausePractice on the shared path, timers and state
 * holders. create copies every captured value into a new instance bound to the given completion.
 * invoke builds such a copy and runs invokeSuspend on it directly with Unit.INSTANCE.
 */
package app.dice.game;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.boggle.BoggleHelpers;

/** Coroutine that calls pausePractice once when either of its two flags is set. */
public final class PhaseTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean showSettings;
    public final boolean inBackground;
    public final SnapshotStateList path;
    public final Countdown timer;
    public final Stopwatch stopwatch;
    public final MutableState phaseState;
    public final MutableState pauseOnStartState;
    public final MutableState pausedState;
    public final MutableState timedState;

    public PhaseTimerCoroutine(boolean showSettings, boolean inBackground,
                               SnapshotStateList path, Countdown timer, Stopwatch stopwatch, MutableState phaseState, MutableState pauseOnStartState, MutableState pausedState, MutableState timedState, Continuation completion) {
        super(2, completion);
        this.showSettings = showSettings;
        this.inBackground = inBackground;
        this.path = path;
        this.timer = timer;
        this.stopwatch = stopwatch;
        this.phaseState = phaseState;
        this.pauseOnStartState = pauseOnStartState;
        this.pausedState = pausedState;
        this.timedState = timedState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PhaseTimerCoroutine(this.showSettings, this.inBackground, this.path, this.timer, this.stopwatch, this.phaseState, this.pauseOnStartState, this.pausedState, this.timedState, completion);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        CoroutineScope scope = (CoroutineScope) arg1;
        PhaseTimerCoroutine coroutine = (PhaseTimerCoroutine) create(scope, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure runs first, so a failure result passed in ends the body before any shared
        // state is touched.
        ResultKt.throwOnFailure(obj);
        // The check uses the flags fixed at construction, not the current contents of
        // pauseOnStartState or any other holder. A change to those holders after this instance was
        // built does not affect the decision.
        if (this.showSettings || this.inBackground) {
            BoggleHelpers.pausePractice(this.path, this.timer, this.stopwatch, this.phaseState, this.pauseOnStartState, this.pausedState, this.timedState);
        }
        return Unit.INSTANCE;
    }
}
