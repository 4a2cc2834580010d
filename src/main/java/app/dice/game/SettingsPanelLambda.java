/*
 * Restartable wrapper that calls BoggleHelpers.gameBoardScreen again with the nine values captured
 * at construction and the composer it is given. Settings and both callbacks go through
 * Intrinsics.checkNotNullParameter before use. The stored changedBits has bit 0 set and passes
 * through updateChangedFlags, while flags is forwarded exactly as stored.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import boggle.Board;
import app.boggle.BoggleHelpers;
import app.scan.Settings;

public final class SettingsPanelLambda implements Function2 {
    public final Settings settings;
    public final boolean visible;
    public final Function0 onBack;
    public final Function0 onSettings;
    public final Board state;
    public final boolean active;
    public final boolean animated;
    public final int changedBits;
    public final int flags;

    public SettingsPanelLambda(Settings settings, boolean visible, Function0 onBack,
            Function0 onSettings, Board state, boolean active, boolean animated,
            int changedBits, int flags) {
        this.settings = settings;
        this.visible = visible;
        this.onBack = onBack;
        this.onSettings = onSettings;
        this.state = state;
        this.active = active;
        this.animated = animated;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        Settings settings = this.settings;
        Intrinsics.checkNotNullParameter(settings, "$settings");
        Function0 onBack = this.onBack;
        Intrinsics.checkNotNullParameter(onBack, "$onBack");
        Function0 onSettings = this.onSettings;
        Intrinsics.checkNotNullParameter(onSettings, "$onSettings");
        boolean visible = this.visible;
        Board state = this.state;
        boolean active = this.active;
        boolean animated = this.animated;
        // Only changedBits is altered here. The two integers sit in separate trailing positions of
        // the call, so swapping them would change what gameBoardScreen receives.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        int flags = this.flags;
        // The argument order follows gameBoardScreen's parameters: settings, visible, onBack,
        // onSettings, state, active, animated, then the composer and the two integers.
        BoggleHelpers.gameBoardScreen(settings, visible, onBack, onSettings, state, active, animated, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
