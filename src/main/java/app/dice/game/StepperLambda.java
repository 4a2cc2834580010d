/*
 * Stores the arguments of a ComponentsKt.stepperRow call and replays them in j: label and value as
 * text, the onMinus and onPlus callbacks, two booleans and a modifier. changed gets its low bit
 * set and passes through RecomposeScopeImplKt.updateChangedFlags, and changed2 is passed as stored.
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
    public final boolean enabled;
    public final boolean flag;
    public final Modifier modifier;
    public final int changed;
    public final int changed2;

    public StepperLambda(String label, String value, Function0 onMinus, Function0 onPlus, boolean enabled, boolean flag, Modifier modifier, int changed, int changed2) {
        this.label = label;
        this.value = value;
        this.onMinus = onMinus;
        this.onPlus = onPlus;
        this.enabled = enabled;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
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
        ComponentsKt.StepperRow(this.label, this.value, this.onMinus, this.onPlus, this.enabled, this.flag, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
        return Unit.INSTANCE;
    }
}
