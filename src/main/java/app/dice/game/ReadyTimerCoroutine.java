/*
 * Resets the countdown while the game waits to start. If the phase is READY, it stops the
 * countdown and reloads the duration from settings; in any other phase it does nothing. invoke builds a
 * fresh instance through create and runs its body invokeSuspend immediately.
 */
package app.dice.game;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.scan.Settings;

public final class ReadyTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Countdown timer;
    public final Settings settings;
    public final MutableState phase;

    public ReadyTimerCoroutine(Countdown timer, Settings settings, MutableState phase, Continuation continuation) {
        super(2, continuation);
        this.timer = timer;
        this.settings = settings;
        this.phase = phase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadyTimerCoroutine(this.timer, this.settings, this.phase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        ReadyTimerCoroutine coroutine = (ReadyTimerCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (phase.getValue() == GamePhase.READY) {
            // A 90-second setting gives a duration of 90000 ms. The deadline is not touched here.
            long ms = settings.groupSeconds.getIntValue() * 1000L;
            Countdown countdown = timer;
            countdown.setRunning(false);
            countdown.clock.setLongValue(ms);
        }
        return Unit.INSTANCE;
    }
}
