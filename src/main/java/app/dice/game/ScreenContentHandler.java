/*
 * Renders one of two composables depending on kind. Kinds 0 and 1 draw the game screen through
 * gameScreen with the settings, the flag and the back and settings callbacks. Kind 2 draws a
 * result card with a title, subtitle, flag and click callback. The Object-typed fields hold
 * different types per kind and are cast back in each branch.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.boggle.BoggleHelpers;
import app.scan.Settings;
import app.scan.StateCallback;
import app.ui.UiUtils;

public final class ScreenContentHandler implements Function2 {

    public final int kind;
    public final Object settingsOrTitle;
    public final boolean showSettingsOrSelected;
    public final Function0 onAction;
    public final Object onSettingsOrSubtitle;
    public final int changedFlags;

    /**
     * Used for kinds 0 and 1. Here onSettings is kept in the onSettingsOrSubtitle field, so that field holds
     * a Function0, not a String. The kind argument should be 0 or 1, because any other value takes
     * the result-card branch, whose String casts fail on these fields.
     */
    public ScreenContentHandler(Settings settings, boolean showSettings, Function0 onBack, Function0 onSettings, int changedFlags, int kind) {
        this.kind = kind;
        this.settingsOrTitle = settings;
        this.showSettingsOrSelected = showSettings;
        this.onAction = onBack;
        this.onSettingsOrSubtitle = onSettings;
        this.changedFlags = changedFlags;
    }

    /**
     * Always sets kind 2, so this instance reaches the result-card branch. The title goes in the
     * settingsOrTitle field and the StateCallback goes in onAction.
     */
    public ScreenContentHandler(String title, String sub, boolean selected, StateCallback onClick, int changedFlags) {
        this.kind = 2;
        this.settingsOrTitle = title;
        this.onSettingsOrSubtitle = sub;
        this.showSettingsOrSelected = selected;
        this.onAction = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Settings settings = (Settings) this.settingsOrTitle;
                Intrinsics.checkNotNullParameter(settings, "$settings");
                Function0 onBack = this.onAction;
                Intrinsics.checkNotNullParameter(onBack, "$onBack");
                Function0 onSettings = (Function0) this.onSettingsOrSubtitle;
                Intrinsics.checkNotNullParameter(onSettings, "$onSettings");
                // Each branch forwards changedFlags with the lowest bit set. The Integer argument
                // is read but not used.
                BoggleHelpers.gameScreen(settings, this.showSettingsOrSelected, onBack, onSettings, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                Settings settings2 = (Settings) this.settingsOrTitle;
                Intrinsics.checkNotNullParameter(settings2, "$settings");
                Function0 onBack2 = this.onAction;
                Intrinsics.checkNotNullParameter(onBack2, "$onBack");
                Function0 onSettings2 = (Function0) this.onSettingsOrSubtitle;
                Intrinsics.checkNotNullParameter(onSettings2, "$onSettings");
                BoggleHelpers.gameScreen(settings2, this.showSettingsOrSelected, onBack2, onSettings2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                String title = (String) this.settingsOrTitle;
                Intrinsics.checkNotNullParameter(title, "$title");
                String sub = (String) this.onSettingsOrSubtitle;
                Intrinsics.checkNotNullParameter(sub, "$sub");
                Function0 onClick = this.onAction;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                // onClick is stored as a Function0 and cast back to StateCallback. The cast holds
                // when the second constructor built the instance.
                UiUtils.showOptionRow(title, sub, this.showSettingsOrSelected, (StateCallback) onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
