/*
 * Each time invoke runs, it passes the negation of the value captured at construction to onChange.
 * Value itself never changes, so every click on the same instance sends the same boolean.
 */
package app.dice.game;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Calls onChange with the opposite of value. */
public final class ToggleAction implements Function0 {
    public final Function1 onChange;
    public final boolean value;

    public ToggleAction(Function1 onChange, boolean value) {
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Function1 onChange = this.onChange;
        Intrinsics.checkNotNullParameter(onChange, "$onChange");
        onChange.invoke(!value);
        return Unit.INSTANCE;
    }
}
