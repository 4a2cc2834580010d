/*
 * Supplies the composable bodies of three settings areas, chosen by kind. Kind 0 shows the group
 * round length as a stepper row. Kind 1 builds a column with the minimum word length stepper, the
 * practice timer switch and, only while the timer is on, the practice round length stepper. Any
 * other kind shows a title picked from the current ScanResult. Every stepper uses SettingsStepper
 * kinds on the same Settings object, so the values shown here and the ones the buttons change come
 * from the same state.
 */
package app.dice.game;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.scan.Settings;
import app.ui.Bridges;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsContent implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * target is a Settings for kinds 0 and 1, and a MutableState holding a ScanResult for any other kind.
     */
    public SettingsContent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                // When changed masked with 11 equals 2 and composer.getSkipping() holds, only
                // composer.skipToGroupEnd() runs.
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Object[] timeParts = new Object[2];
                    Settings settings = (Settings) target;
                    int seconds = settings.groupSeconds.getIntValue();
                    // Seconds are shown as minutes and zero-padded seconds: 90 gives 1:30 and 30
                    // gives 0:30.
                    timeParts[0] = seconds / 60;
                    timeParts[1] = seconds % 60;
                    String time = String.format("%d:%02d", Arrays.copyOf(timeParts, 2));
                    SettingsStepper decrease = new SettingsStepper(settings, 0);
                    SettingsStepper increase = new SettingsStepper(settings, 1);
                    MutableIntState groupSeconds = settings.groupSeconds;
                    // Decrease is enabled only above 30 and increase only below 600, the same
                    // bounds SettingsStepper clamps to.
                    ComponentsKt.StepperRow("Round length", time, decrease, increase, groupSeconds.getIntValue() > 30, groupSeconds.getIntValue() < 600, Bridges.padding(modifier, 16, 8), composer, 1572870, 0);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier padded = Bridges.padding(modifier, 16, 10);
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int keyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    Function3 content = LayoutKt.materializerOf(padded);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    Bridges.updateNode(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer2);
                    Bridges.updateNode(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        Bridges.setKeyHash(keyHash, composer2, keyHash, setHash);
                    }
                    Bridges.materializeContent(0, content, Bridges.SkippableUpdater(composer2), composer2, 2058660585);
                    Settings settings2 = (Settings) target;
                    // The minimum length is shown as a bare number. Steppers 2 and 3 keep it
                    // within 3 to 8, matching the enabled checks passed below.
                    String minLengthText = String.valueOf(settings2.minLength.getIntValue());
                    SettingsStepper decrease2 = new SettingsStepper(settings2, 2);
                    SettingsStepper increase2 = new SettingsStepper(settings2, 3);
                    MutableIntState minLength = settings2.minLength;
                    ComponentsKt.StepperRow("Min word length", minLengthText, decrease2, increase2, minLength.getIntValue() > 3, minLength.getIntValue() < 8, null, composer2, 6, 64);
                    // The switch calls updatePracticeTimerOn through SettingToggleAdapter, and
                    // the subtitle text follows the current isPracticeTimerOn value.
                    ComponentsKt.SettingsItem("Timer", settings2.isPracticeTimerOn(), new SettingToggleAdapter(1, settings2, Settings.class, "updatePracticeTimerOn", "updatePracticeTimerOn(Z)V", 0, 2), null, settings2.isPracticeTimerOn() ? "Missed words revealed when time runs out" : "Untimed: tap End & reveal when done", composer2, 6);
                    // This startReplaceableGroup call runs on every pass, before the check, whether or not the row
                    // below is emitted.
                    composer2.startReplaceableGroup(72733057);
                    if (settings2.isPracticeTimerOn()) {
                        Object[] timeParts2 = new Object[2];
                        MutableIntState practiceSeconds = settings2.practiceSeconds;
                        int seconds2 = practiceSeconds.getIntValue();
                        timeParts2[0] = seconds2 / 60;
                        timeParts2[1] = seconds2 % 60;
                        // Uses SettingsStepper kinds 4 and 5, which step practiceSeconds by 30
                        // within 30 to 600.
                        ComponentsKt.StepperRow("Round length", String.format("%d:%02d", Arrays.copyOf(timeParts2, 2)), new SettingsStepper(settings2, 4), new SettingsStepper(settings2, 5), practiceSeconds.getIntValue() > 30, practiceSeconds.getIntValue() < 600, null, composer2, 6, 64);
                    }
                    Bridges.endGroups(composer2, false, false, true, false);
                    composer2.endReplaceableGroup();
                }
                return unit;
            default:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The title depends only on the type of the current value. PhotoReady and
                    // PhotoRectified each have their own text, and any other result shows "Scan
                    // a Board".
                    ScanResult value = (ScanResult) ((MutableState) target).getValue();
                    Bridges.Text(value instanceof PhotoReady ? "Line up the grid" : value instanceof PhotoRectified ? "Check the letters" : "Scan a Board", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Bridges.copy(ComponentsKt.createDefaultTextStyle(22, null, 0L, 6), 0L, null, null, null, 0L, null, ComponentsKt.textShadow, 0L, null, null, 16769023), composer3, 0, 0, 65534);
                }
                return unit;
        }
    }
}
