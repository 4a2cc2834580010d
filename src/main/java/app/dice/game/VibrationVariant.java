/*
 * Appends haptic primitives to the VibrationEffect.Composition it receives and returns Unit.INSTANCE.
 * It never composes or plays anything itself; HapticFeedback.vibrate does that afterwards.
 */
package app.dice.game;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.os.VibrationEffect;

// Builds one of the haptic patterns on a vibration composition; the variant picks which.
public final class VibrationVariant implements Function1 {
    public final int variant;

    public VibrationVariant(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 adds primitive 1 at 0.75. 1 adds primitive 2 at full scale. 2 adds primitive 7 twice,
        // the second after a 90 ms delay. Any other value, negatives included, adds 1 and then 7
        // after 70 ms. Only IDs 1, 2 and 7 appear, the set HapticFeedback checks.
        switch (this.variant) {
            case 0:
                VibrationEffect.Composition composition = (VibrationEffect.Composition) obj;
                Intrinsics.checkNotNullParameter(composition, "it");
                composition.addPrimitive(1, 0.75f);
                break;
            case 1:
                VibrationEffect.Composition composition2 = (VibrationEffect.Composition) obj;
                Intrinsics.checkNotNullParameter(composition2, "it");
                composition2.addPrimitive(2, 1.0f);
                break;
            case 2:
                VibrationEffect.Composition composition3 = (VibrationEffect.Composition) obj;
                Intrinsics.checkNotNullParameter(composition3, "it");
                composition3.addPrimitive(7, 1.0f);
                composition3.addPrimitive(7, 1.0f, 90);
                break;
            default:
                VibrationEffect.Composition composition4 = (VibrationEffect.Composition) obj;
                Intrinsics.checkNotNullParameter(composition4, "it");
                composition4.addPrimitive(1, 1.0f);
                composition4.addPrimitive(7, 1.0f, 70);
                break;
        }
        return Unit.INSTANCE;
    }
}
