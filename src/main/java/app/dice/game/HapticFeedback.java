/*
 * Plays short haptic effects for the game. The constructor decides once whether composed effects
 * can be used. vibrate then either builds a pattern from a caller-supplied builder such as
 * VibrationVariant and plays it on the system Vibrator, or uses the view's own feedback constant.
 * It does nothing while settings.hapticsOn is false.
 */
package app.dice.game;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.ui.Bridges;
import kotlin.ResultKt;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import app.scan.Settings;
import app.sound.SoundGenerator;

public final class HapticFeedback {
    public final boolean canVibrate;
    public final Settings settings;
    public final SoundGenerator sounds;
    public final View view;
    public final Vibrator vibrator;

    public HapticFeedback(View view, Settings settings, SoundGenerator soundGenerator) {
        boolean areAllPrimitivesSupported;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(soundGenerator, "sounds");
        this.view = view;
        this.settings = settings;
        this.sounds = soundGenerator;
        Vibrator vibrator = (Vibrator) view.getContext().getSystemService(Vibrator.class);
        this.vibrator = vibrator;
        // canVibrate needs API 30 or later, a Vibrator service that reports hardware, and support
        // for primitives 1, 7 and 2, the ones VibrationVariant uses. It is fixed here and never
        // rechecked.
        if (Build.VERSION.SDK_INT >= 30 && vibrator != null && vibrator.hasVibrator() && vibrator.areAllPrimitivesSupported(1, 7, 2)) {
            areAllPrimitivesSupported = true;
        } else {
            areAllPrimitivesSupported = false;
        }
        this.canVibrate = areAllPrimitivesSupported;
    }

    public final void vibrate(int feedbackConstant, Function1 pattern) {
        Settings settings = this.settings;
        if (!((Boolean) settings.hapticsOn.getValue()).booleanValue()) {
            return;
        }
        View view = this.view;
        if (this.canVibrate && Build.VERSION.SDK_INT >= 30) {
            VibrationEffect.Composition composition = VibrationEffect.startComposition();
            Intrinsics.checkNotNullExpressionValue(composition, "startComposition(...)");
            pattern.invoke(composition);
            Object result;
            // Exceptions from compose or vibrate are caught and passed to createFailure instead of
            // leaving vibrate. A null vibrator leaves result null.
            try {
                Vibrator vibrator = this.vibrator;
                if (vibrator != null) {
                    vibrator.vibrate(composition.compose());
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            // Fall back to the view's haptic feedback when the composed effect could not be played.
            Throwable failure = Bridges.exceptionOrNull(result);
            // hapticsOn is read again before the view fallback. On success, or with haptics off,
            // nothing more happens.
            if (failure != null && ((Boolean) settings.hapticsOn.getValue()).booleanValue()) {
                view.performHapticFeedback(feedbackConstant);
                return;
            }
            return;
        }
        // Below API 30, or without full primitive support, only the view constant is used and
        // pattern is never called.
        if (((Boolean) settings.hapticsOn.getValue()).booleanValue()) {
            view.performHapticFeedback(feedbackConstant);
        }
    }
}
