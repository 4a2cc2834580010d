/*
 * Re-invokes ComponentsKt.ActionButton with the glyph, click handler and enabled flag captured at
 * construction, on the composer it is handed. Before the call, changedBits gets bit 0 set and goes
 * through RecomposeScopeImplKt.updateChangedFlags. The method always returns Unit.INSTANCE.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonLambda implements Function2 {
    public final String glyph;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changedBits;

    public ActionButtonLambda(String glyph, Function0 onClick, boolean enabled,
            int changedBits) {
        this.glyph = glyph;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        String glyph = this.glyph;
        Intrinsics.checkNotNullParameter(glyph, "$glyph");
        Function0 onClick = this.onClick;
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        boolean enabled = this.enabled;
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        ComponentsKt.ActionButton(glyph, onClick, enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
