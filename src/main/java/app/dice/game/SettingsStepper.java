/*
 * Handles six settings stepper buttons, and kind chooses which integer state is read, moved by a
 * fixed step, clamped, written back through setIntValue and then saved under the matching key with the prefs
 * editor. Kinds 0 and 1 lower and raise groupSeconds by 30, kinds 2 and 3 lower and raise
 * minLength by 1, and kind 4 lowers practiceSeconds by 30 while any other kind raises it by 30.
 */
package app.dice.game;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.scan.Settings;

public final class SettingsStepper implements Function0 {
    public final int kind;
    public final Settings settings;

    public SettingsStepper(Settings settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Settings settings = this.settings;
                Intrinsics.checkNotNullParameter(settings, "$settings");
                MutableIntState state = settings.groupSeconds;
                // Decreasing checks only the lower bound: 45 becomes 15 and is raised to 30, while
                // a stored 700 would drop to 670 without being clamped.
                int value = state.getIntValue() - 30;
                if (value < 30) {
                    value = 30;
                }
                state.setIntValue(value);
                // The state is set before the preference write, so the new value is visible at
                // once, and apply() queues the write without waiting for it.
                settings.prefs.edit().putInt("groupSeconds", value).apply();
                return Unit.INSTANCE;
            case 1:
                Settings settings2 = this.settings;
                Intrinsics.checkNotNullParameter(settings2, "$settings");
                MutableIntState state2 = settings2.groupSeconds;
                int value2 = state2.getIntValue() + 30;
                if (value2 > 600) {
                    value2 = 600;
                }
                state2.setIntValue(value2);
                settings2.prefs.edit().putInt("groupSeconds", value2).apply();
                return Unit.INSTANCE;
            case 2:
                Settings settings3 = this.settings;
                Intrinsics.checkNotNullParameter(settings3, "$settings");
                MutableIntState state3 = settings3.minLength;
                int value3 = state3.getIntValue() - 1;
                // minLength never goes below 3 through this path: 3 gives 2, which is raised back
                // to 3.
                if (value3 < 3) {
                    value3 = 3;
                }
                state3.setIntValue(value3);
                settings3.prefs.edit().putInt("minLength", value3).apply();
                return Unit.INSTANCE;
            case 3:
                Settings settings4 = this.settings;
                Intrinsics.checkNotNullParameter(settings4, "$settings");
                MutableIntState state4 = settings4.minLength;
                int value4 = state4.getIntValue() + 1;
                // minLength stops at 8, the same bound SettingsContent uses to enable the increase
                // button.
                if (value4 > 8) {
                    value4 = 8;
                }
                state4.setIntValue(value4);
                settings4.prefs.edit().putInt("minLength", value4).apply();
                return Unit.INSTANCE;
            case 4:
                Settings settings5 = this.settings;
                Intrinsics.checkNotNullParameter(settings5, "$settings");
                MutableIntState state5 = settings5.practiceSeconds;
                int value5 = state5.getIntValue() - 30;
                if (value5 < 30) {
                    value5 = 30;
                }
                state5.setIntValue(value5);
                settings5.prefs.edit().putInt("practiceSeconds", value5).apply();
                return Unit.INSTANCE;
            default:
                Settings settings6 = this.settings;
                Intrinsics.checkNotNullParameter(settings6, "$settings");
                MutableIntState state6 = settings6.practiceSeconds;
                int value6 = state6.getIntValue() + 30;
                // Any kind above 4 lands here, and 590 + 30 = 620 is cut to 600.
                if (value6 > 600) {
                    value6 = 600;
                }
                state6.setIntValue(value6);
                settings6.prefs.edit().putInt("practiceSeconds", value6).apply();
                return Unit.INSTANCE;
        }
    }
}
