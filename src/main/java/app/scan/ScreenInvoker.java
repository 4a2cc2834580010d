/*
 * Re-runs one of four composables with two captured arguments and the stored flags, chosen by
 * kind: appRoot, runTimer, showSettingsDialog or definitionPanel. Each call gets the
 * flags with the lowest bit set, passed through updateChangedFlags. The integer argument is read
 * but not used. Null captured arguments fail their checks before the composable runs.
 */
package app.scan;

import app.boggle.BoggleHelpers;
import app.sound.SoundGenerator;
import app.ui.UiUtils;

import boggle.Dictionary;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dice.game.Countdown;
import app.dice.game.TimerComposables;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenInvoker implements Function2 {
    public final int kind;
    /**
     * Holds a Settings only for kinds 0 and 2; kind 1 stores a Countdown here and other kinds a
     * String word.
     */
    public final Object first;
    /**
     * The second argument, matching kind: a SoundGenerator, the onFinish callback, the onDismiss
     * callback or a Dictionary.
     */
    public final Object second;
    public final int flags;

    /**
     * Argument order is flags, kind, first object, second object, which differs from the field
     * order.
     */
    public ScreenInvoker(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                {
                    Settings settings = (Settings) this.first;
                    Intrinsics.checkNotNullParameter(settings, "$settings");
                    SoundGenerator soundGenerator = (SoundGenerator) this.second;
                    Intrinsics.checkNotNullParameter(soundGenerator, "$sounds");
                    BoggleHelpers.appRoot(settings, soundGenerator, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Countdown frameTimer = (Countdown) this.first;
                    Intrinsics.checkNotNullParameter(frameTimer, "$timer");
                    Function0 onFinish = (Function0) this.second;
                    Intrinsics.checkNotNullParameter(onFinish, "$onFinish");
                    TimerComposables.runTimer(frameTimer, onFinish, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Settings settings = (Settings) this.first;
                    Intrinsics.checkNotNullParameter(settings, "$settings");
                    Function0 onDismiss = (Function0) this.second;
                    Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
                    UiUtils.showSettingsDialog(settings, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    return Unit.INSTANCE;
                }
            // Any kind above 2 draws the definition panel, and the word is passed without a null
            // check.
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    BoggleHelpers.definitionPanel((String) this.first, (Dictionary) this.second, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
