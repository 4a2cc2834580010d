/*
 * Stores the eight arguments of a PracticeScreenKt.LetterTile call and replays them when invoke runs
 * with a composer. Only label is passed to Intrinsics.checkNotNullParameter beforehand. The stored changed bits get their
 * low bit set and go through RecomposeScopeImplKt.updateChangedFlags, while flags is passed on unchanged as the final argument, so
 * its value reaches LetterTile exactly as captured.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LabelLambda implements Function2 {
    public final String label;
    public final int index;
    public final float width;
    public final float height;
    public final Color tint;
    public final Modifier modifier;
    public final int changed;
    public final int flags;

    public LabelLambda(String label, int index, float width, float height, Color tint, Modifier modifier, int changed, int flags) {
        this.label = label;
        this.index = index;
        this.width = width;
        this.height = height;
        this.tint = tint;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(this.label, "$label");
        PracticeScreenKt.LetterTile(this.label, this.index, this.width, this.height, this.tint, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
