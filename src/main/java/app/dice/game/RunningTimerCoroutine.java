/*
 * Runs once per launch. If either pause flag is set and the phase is RUNNING, it passes the
 * countdown and phase to togglePauseTimer; otherwise it does nothing. invoke builds a fresh instance
 * through create with the given continuation and runs invokeSuspend right away.
 */
package app.dice.game;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.boggle.BoggleHelpers;

public final class RunningTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean showSettings;
    public final boolean inBackground;
    public final MutableState phase;
    public final Countdown timer;

    public RunningTimerCoroutine(boolean showSettings, boolean inBackground, MutableState phase, Countdown timer, Continuation continuation) {
        super(2, continuation);
        this.showSettings = showSettings;
        this.inBackground = inBackground;
        this.phase = phase;
        this.timer = timer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunningTimerCoroutine(this.showSettings, this.inBackground, this.phase, this.timer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        RunningTimerCoroutine coroutine = (RunningTimerCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // With both flags false, the phase is not read at all.
        if (this.showSettings || this.inBackground) {
            MutableState phase = this.phase;
            if (phase.getValue() == GamePhase.RUNNING) {
                BoggleHelpers.togglePauseTimer(this.timer, phase);
            }
        }
        return Unit.INSTANCE;
    }
}
