/*
 * Replays one of two calls, chosen by kind. Kind 0 treats payload as Settings and calls
 * BoggleHelpers.practiceSettingsCard; any other kind treats it as a String and calls
 * BoggleHelpers.titleText. Both branches pass changedFlags with its low bit set through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.boggle.BoggleHelpers;
import app.scan.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final int changedFlags;

    /**
     * The constructor takes changedFlags first, then kind and payload. The payload's type must
     * match kind, or the cast in invoke throws ClassCastException.
     */
    public SwitchLambda(int changedFlags, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        switch (kind) {
            case 0 -> {
                Settings settings = (Settings) this.payload;
                Intrinsics.checkNotNullParameter(settings, "$settings");
                BoggleHelpers.practiceSettingsCard(settings, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            }
            default -> {
                String text = (String) this.payload;
                Intrinsics.checkNotNullParameter(text, "$text");
                BoggleHelpers.titleText(text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            }
        }
        return Unit.INSTANCE;
    }
}
