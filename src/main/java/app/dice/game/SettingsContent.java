/*
 * Supplies the composable bodies of three settings areas, chosen by kind. Kind 0 shows the group
 * round length as a stepper row. Kind 1 builds a column with the minimum word length stepper, the
 * practice timer switch and, only while the timer is on, the practice round length stepper. Any
 * other kind shows a title picked from the current ScanResult. Every stepper uses SettingsStepper
 * kinds on the same Settings object, so the values shown here and the ones the buttons change come
 * from the same state.
 */
package app.dice.game;

import app.scan.Settings;

import java.util.Arrays;

public final class SettingsContent implements m1.e_2 {
    public final int kind;
    public final Object target;

    /**
     * target is a Settings for kinds 0 and 1, and a y.V_2 holding a ScanResult for any other kind.
     */
    public SettingsContent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        K.i_2 modifier = K.i_2.b;
        Z0.k_2 unit = Z0.k_2.a;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                y.p_2 composer = (y.p_2) composerObject;
                // When changed masked with 11 equals 2 and composer.E() holds, only composer.S()
                // runs.
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.E()) {
                    composer.S();
                } else {
                    Object[] timeParts = new Object[2];
                    Settings settings = (Settings) target;
                    int seconds = settings.groupSeconds.g();
                    Q.x_2 stroke = ComponentsKt.borderStroke;
                    // Seconds are shown as minutes and zero-padded seconds: 90 gives 1:30 and 30
                    // gives 0:30.
                    timeParts[0] = seconds / 60;
                    timeParts[1] = seconds % 60;
                    String time = String.format("%d:%02d", Arrays.copyOf(timeParts, 2));
                    SettingsStepper decrease = new SettingsStepper(settings, 0);
                    SettingsStepper increase = new SettingsStepper(settings, 1);
                    y.a0_2 groupSeconds = settings.groupSeconds;
                    // Decrease is enabled only above 30 and increase only below 600, the same
                    // bounds SettingsStepper clamps to.
                    ComponentsKt.StepperRow("Round length", time, decrease, increase, groupSeconds.g() > 30, groupSeconds.g() < 600, androidx.compose.foundation.layout.a_2.f(modifier, 16, 8), composer, 1572870, 0);
                }
                return unit;
            case 1:
                y.p_2 composer2 = (y.p_2) composerObject;
                if ((((Number) changedObject).intValue() & 11) == 2 && composer2.E()) {
                    composer2.S();
                } else {
                    K.l_2 padded = androidx.compose.foundation.layout.a_2.f(modifier, 16, 10);
                    composer2.W(-483455358);
                    b0.D_2 columnPolicy = p.s_2.a(p.i_2.b, K.a_2.o, composer2);
                    composer2.W(-1323940314);
                    int keyHash = composer2.P;
                    y.g0_2 locals = composer2.p();
                    d0.j_2.b.getClass();
                    d0.n_2 factory = d0.i_2.b;
                    G.c_2 content = b0.Q_2.g(padded);
                    if (!(composer2.a instanceof y.d_2)) {
                        y.q_2.E();
                        throw null;
                    }
                    composer2.Y();
                    if (composer2.O) {
                        composer2.o(factory);
                    } else {
                        composer2.k0();
                    }
                    y.q_2.Q(columnPolicy, d0.i_2.e, composer2);
                    y.q_2.Q(locals, d0.i_2.d, composer2);
                    d0.h_2 setHash = d0.i_2.f;
                    if (composer2.O || !n1.h_2.a(composer2.N(), keyHash)) {
                        B1.e_2.l(keyHash, composer2, keyHash, setHash);
                    }
                    B1.e_2.k(0, content, new y.v0_2(composer2), composer2, 2058660585);
                    Settings settings2 = (Settings) target;
                    // The minimum length is shown as a bare number. Steppers 2 and 3 keep it
                    // within 3 to 8, matching the enabled checks passed below.
                    String minLengthText = String.valueOf(settings2.minLength.g());
                    SettingsStepper decrease2 = new SettingsStepper(settings2, 2);
                    SettingsStepper increase2 = new SettingsStepper(settings2, 3);
                    y.a0_2 minLength = settings2.minLength;
                    ComponentsKt.StepperRow("Min word length", minLengthText, decrease2, increase2, minLength.g() > 3, minLength.g() < 8, null, composer2, 6, 64);
                    // The switch calls updatePracticeTimerOn through SettingToggleReference, and
                    // the subtitle text follows the current getPracticeTimerOn value.
                    ComponentsKt.SettingItem("Timer", settings2.getPracticeTimerOn(), new SettingToggleReference(1, settings2, Settings.class, "updatePracticeTimerOn", "updatePracticeTimerOn(Z)V", 0, 2), null, settings2.getPracticeTimerOn() ? "Missed words revealed when time runs out" : "Untimed: tap End & reveal when done", composer2, 6);
                    // This W call runs on every pass, before the check, whether or not the row
                    // below is emitted.
                    composer2.W(72733057);
                    if (settings2.getPracticeTimerOn()) {
                        Object[] timeParts2 = new Object[2];
                        y.a0_2 practiceSeconds = settings2.practiceSeconds;
                        int seconds2 = practiceSeconds.g();
                        timeParts2[0] = seconds2 / 60;
                        timeParts2[1] = seconds2 % 60;
                        // Uses SettingsStepper kinds 4 and 5, which step practiceSeconds by 30
                        // within 30 to 600.
                        ComponentsKt.StepperRow("Round length", String.format("%d:%02d", Arrays.copyOf(timeParts2, 2)), new SettingsStepper(settings2, 4), new SettingsStepper(settings2, 5), practiceSeconds.g() > 30, practiceSeconds.g() < 600, null, composer2, 6, 64);
                    }
                    B1.e_2.o(composer2, false, false, true, false);
                    composer2.s(false);
                }
                return unit;
            default:
                y.p_2 composer3 = (y.p_2) composerObject;
                if ((((Number) changedObject).intValue() & 11) == 2 && composer3.E()) {
                    composer3.S();
                } else {
                    // The title depends only on the type of the current value. LineUpState and
                    // CheckLettersState each have their own text, and any other result shows "Scan
                    // a Board".
                    ScanResult value = (ScanResult) ((y.V_2) target).getValue();
                    w.n_2.b(value instanceof LineUpState ? "Line up the grid" : value instanceof CheckLettersState ? "Check the letters" : "Scan a Board", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j0.v_2.a(ComponentsKt.createDefaultTextStyle(22, null, 0L, 6), 0L, null, null, null, 0L, null, ComponentsKt.borderStroke, 0L, null, null, 16769023), composer3, 0, 0, 65534);
                }
                return unit;
        }
    }
}
