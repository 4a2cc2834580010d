/*
 * Re-runs one of four composables with two captured arguments and the stored flags, chosen by
 * kind: lifecycleEffectHost, runTimer, showSettingsDialog or definitionPanel. Each call gets the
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

import app.dice.game.FrameTimer;
import app.dice.game.TimerComposables;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenInvoker implements Function2 {
    public final int kind;
    /**
     * Holds a Settings only for kinds 0 and 2; kind 1 stores a FrameTimer here and other kinds a
     * String word.
     */
    public final Object settings;
    /**
     * The second argument, matching kind: a SoundGenerator, the onFinish callback, the onDismiss
     * callback or a Dictionary.
     */
    public final Object target;
    public final int flags;

    /**
     * Argument order is flags, kind, first object, second object, which differs from the field
     * order.
     */
    public ScreenInvoker(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.settings = obj;
        this.target = obj2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (i) {
            case 0:
                {
                    Settings settings = (Settings) this.settings;
                    Intrinsics.checkNotNullParameter(settings, "$settings");
                    SoundGenerator soundGenerator = (SoundGenerator) this.target;
                    Intrinsics.checkNotNullParameter(soundGenerator, "$sounds");
                    BoggleHelpers.lifecycleEffectHost(settings, soundGenerator, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FrameTimer frameTimer = (FrameTimer) this.settings;
                    Intrinsics.checkNotNullParameter(frameTimer, "$timer");
                    Function0 onFinish = (Function0) this.target;
                    Intrinsics.checkNotNullParameter(onFinish, "$onFinish");
                    TimerComposables.runTimer(frameTimer, onFinish, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Settings settings2 = (Settings) this.settings;
                    Intrinsics.checkNotNullParameter(settings2, "$settings");
                    Function0 onDismiss = (Function0) this.target;
                    Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
                    UiUtils.showSettingsDialog(settings2, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    return Unit.INSTANCE;
                }
            // Any kind above 2 draws the definition panel, and the word is passed without a null
            // check.
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    BoggleHelpers.definitionPanel((String) this.settings, (Dictionary) this.target, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
