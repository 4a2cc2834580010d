/*
 * Wraps a plain callback as a two-argument suspend lambda that never suspends. invoke builds a
 * fresh instance through create and runs its body at once. The body rethrows a failed resume
 * result and otherwise calls the callback once.
 */
package app.scan;

import app.boggle.BoggleHelpers;

import core.Unit;

import coroutines.Continuation;

import functions.Function0;
import functions.Function2;

import scope.CoroutineScope;

import suspend.SuspendLambda;

public final class BackCoroutine extends SuspendLambda implements Function2 {
    public final Function0 callback;

    public BackCoroutine(Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each run gets its own instance tied to the given continuation; the scope argument is
        // ignored.
        return new BackCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        BackCoroutine coroutine = (BackCoroutine) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BoggleHelpers.rethrowFailure(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
