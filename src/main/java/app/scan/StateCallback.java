/*
 * Small no-argument actions, chosen by kind, that change screen state. Kind 0 returns to the home
 * screen and drops any scanned board. Kind 1 switches the dice set and saves it, and kind 2 passes
 * the back callback and the step state to UiUtils.handleBack.
 */
package app.scan;

import app.ui.UiUtils;

import boggle.DiceSet;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

public final class StateCallback implements Function0 {
    public final int kind;
    public final Object value;
    public final Object other;

    public StateCallback(Object value, int kind, Object other) {
        this.kind = kind;
        this.value = value;
        this.other = other;
    }

    /**
     * Always kind 2; onBack goes into other and the step state into value, which is where the
     * default branch reads them.
     */
    public StateCallback(Function0 onBack, MutableState stepDelegate) {
        this.kind = 2;
        this.other = onBack;
        this.value = stepDelegate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    MutableState screenDelegate = (MutableState) this.value;
                    Intrinsics.checkNotNullParameter(screenDelegate, "$screen$delegate");
                    MutableState scannedDelegate = (MutableState) this.other;
                    Intrinsics.checkNotNullParameter(scannedDelegate, "$scanned$delegate");
                    // The screen is set to home before the scanned pair is cleared.
                    screenDelegate.setValue("home");
                    scannedDelegate.setValue(null);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Settings settings = (Settings) this.value;
                    Intrinsics.checkNotNullParameter(settings, "$settings");
                    DiceSet wordCategory = (DiceSet) this.other;
                    Intrinsics.checkNotNullParameter(wordCategory, "$set");
                    // The live state is updated first so the UI changes at once, then the enum
                    // name is written under "dice". apply saves in the background, and Settings
                    // reads the name back with valueOf on the next start.
                    settings.dice.setValue(wordCategory);
                    settings.prefs.edit().putString("dice", wordCategory.name()).apply();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 onBack = (Function0) this.other;
                    Intrinsics.checkNotNullParameter(onBack, "$onBack");
                    MutableState stepDelegate = (MutableState) this.value;
                    Intrinsics.checkNotNullParameter(stepDelegate, "$step$delegate");
                    UiUtils.handleBack(onBack, stepDelegate);
                    return Unit.INSTANCE;
                }
        }
    }
}
