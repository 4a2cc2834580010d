/*
 * Stores the arguments of a ComponentsKt.StepperRow call and replays them in invoke: label and value as
 * text, the onMinus and onPlus callbacks, two booleans and a modifier. changed gets its low bit
 * set and passes through RecomposeScopeImplKt.updateChangedFlags, and defaults is passed as stored.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StepperLambda implements Function2 {
    public final String label;
    public final String value;
    public final Function0 onMinus;
    public final Function0 onPlus;
    public final boolean canDecrement;
    public final boolean canIncrement;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public StepperLambda(String label, String value, Function0 onMinus, Function0 onPlus, boolean canDecrement, boolean canIncrement, Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.onMinus = onMinus;
        this.onPlus = onPlus;
        this.canDecrement = canDecrement;
        this.canIncrement = canIncrement;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        // Only the two strings and the two callbacks go to Intrinsics.checkNotNullParameter; the booleans are primitives,
        // and modifier is passed with no check.
        Intrinsics.checkNotNullParameter(this.label, "$label");
        Intrinsics.checkNotNullParameter(this.value, "$value");
        Intrinsics.checkNotNullParameter(this.onMinus, "$onMinus");
        Intrinsics.checkNotNullParameter(this.onPlus, "$onPlus");
        ComponentsKt.StepperRow(this.label, this.value, this.onMinus, this.onPlus, this.canDecrement, this.canIncrement, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
