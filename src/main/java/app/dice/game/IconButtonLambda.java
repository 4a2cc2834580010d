/*
 * Keeps the glyph, click handler, modifier and size for an icon button. Each time invoke runs with a
 * composer, it forwards them to ComponentsKt.IconButton after ORing the stored changedBits with 1 and
 * passing it through RecomposeScopeImplKt.updateChangedFlags. The result is always Unit.INSTANCE.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Restartable wrapper that calls ComponentsKt.IconButton again with the captured arguments. */
public final class IconButtonLambda implements Function2 {
    public final String glyph;
    public final Function0 onClick;
    public final Modifier modifier;
    public final float size;
    public final int changedBits;

    public IconButtonLambda(String glyph, Function0 onClick, Modifier modifier,
            float size, int changedBits) {
        this.glyph = glyph;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        String glyph = this.glyph;
        Intrinsics.checkNotNullParameter(glyph, "$glyph");
        Function0 onClick = this.onClick;
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        Modifier modifier = this.modifier;
        // Modifier and size are forwarded without going through Intrinsics.checkNotNullParameter, unlike glyph and
        // onClick.
        float size = this.size;
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        ComponentsKt.IconButton(glyph, onClick, modifier, size, composer, changed);
        return Unit.INSTANCE;
    }
}
