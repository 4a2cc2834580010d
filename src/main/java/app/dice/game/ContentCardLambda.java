/*
 * Stores the arguments of a ComponentsKt.ContentCard call and replays them when invoke runs with a
 * composer. changed gets its low bit set and passes through RecomposeScopeImplKt.updateChangedFlags, and defaults is passed on
 * as given.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContentCardLambda implements Function2 {
    public final Modifier modifier;
    public final long containerColor;
    public final int grainSeed;
    public final Shape shape;
    public final float elevation;
    /**
     * Declared as Function2 but filled from a ComposableLambda and cast back in invoke, so it always holds a ComposableLambda.
     */
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public ContentCardLambda(Modifier modifier, long containerColor, int grainSeed, Shape shape, float elevation, ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.grainSeed = grainSeed;
        this.shape = shape;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(this.content, "$content");
        ComposableLambda c = ((ComposableLambda) this.content);
        ComponentsKt.ContentCard(this.modifier, this.containerColor, this.grainSeed, this.shape, this.elevation, c, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
