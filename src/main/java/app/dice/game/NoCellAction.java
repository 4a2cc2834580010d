/*
 * Accepts a number and returns Unit.INSTANCE, changing no state itself.
 */
package app.dice.game;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoCellAction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        ((Number) value).getClass();
        return Unit.INSTANCE;
    }
}
