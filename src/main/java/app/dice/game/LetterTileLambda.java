/*
 * Stores the eight arguments of a PracticeScreenKt.LetterTile call and replays them when invoke runs
 * with a composer. Only text is passed to Intrinsics.checkNotNullParameter beforehand. The stored changed bits get their
 * low bit set and go through RecomposeScopeImplKt.updateChangedFlags, while defaults is passed on unchanged as the final argument, so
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

public final class LetterTileLambda implements Function2 {
    public final String text;
    public final int quarterTurns;
    public final float size;
    public final float fontBase;
    public final Color color;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public LetterTileLambda(String text, int quarterTurns, float size, float fontBase, Color color, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.quarterTurns = quarterTurns;
        this.size = size;
        this.fontBase = fontBase;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(this.text, "$label");
        PracticeScreenKt.LetterTile(this.text, this.quarterTurns, this.size, this.fontBase, this.color, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
