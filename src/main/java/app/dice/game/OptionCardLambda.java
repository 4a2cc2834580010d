/*
 * Stores the ten arguments of a ComponentsKt.OptionCard call and replays them when invoke runs with a
 * composer. Only label and onClick go to Intrinsics.checkNotNullParameter first; description, modifier and the rest pass as
 * stored. changed gets its low bit set and goes through RecomposeScopeImplKt.updateChangedFlags, while defaults goes last
 * unchanged.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OptionCardLambda implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final long accentColor;
    public final int labelSize;
    public final String description;
    public final int grainSeed;
    public final int changed;
    public final int defaults;

    /**
     * The argument order here must match OptionCard's, since invoke forwards the fields in this same
     * order.
     */
    public OptionCardLambda(String label, Function0 onClick, Modifier modifier, boolean enabled, long accentColor, int labelSize, String description, int grainSeed, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.accentColor = accentColor;
        this.labelSize = labelSize;
        this.description = description;
        this.grainSeed = grainSeed;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(this.label, "$text");
        Intrinsics.checkNotNullParameter(this.onClick, "$onClick");
        ComponentsKt.OptionCard(this.label, this.onClick, this.modifier, this.enabled, this.accentColor, this.labelSize, this.description, this.grainSeed, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
