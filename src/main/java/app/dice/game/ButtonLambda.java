/*
 * Stores the ten arguments of a ComponentsKt.OptionCard call and replays them when invoke runs with a
 * composer. Only text and onClick go to Intrinsics.checkNotNullParameter first; label, modifier and the rest pass as
 * stored. changed gets its low bit set and goes through RecomposeScopeImplKt.updateChangedFlags, while changed2 goes last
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

public final class ButtonLambda implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final long duration;
    public final int size;
    public final String label;
    public final int color;
    public final int changed;
    public final int changed2;

    /**
     * The argument order here must match OptionCard's, since invoke forwards the fields in this same
     * order.
     */
    public ButtonLambda(String text, Function0 onClick, Modifier modifier, boolean enabled, long duration, int size, String label, int color, int changed, int changed2) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.duration = duration;
        this.size = size;
        this.label = label;
        this.color = color;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(this.text, "$text");
        Intrinsics.checkNotNullParameter(this.onClick, "$onClick");
        ComponentsKt.OptionCard(this.text, this.onClick, this.modifier, this.enabled, this.duration, this.size, this.label, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
        return Unit.INSTANCE;
    }
}
