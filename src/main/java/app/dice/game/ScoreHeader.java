/*
 * Draws the heading above the board, choosing a branch by the ordinal of the phase value. Ordinal
 * 0 shows a fixed title, ordinal 3 an end-of-round heading, and every other phase a tappable clock
 * column. The column reads the timed state to choose between a countdown from timer and the
 * elapsed value of stopwatch, and reads paused to choose the paused hint. A tap on the column
 * runs PhaseTimerAction with the phase, timer, stopwatch, path and the three flag states.
 */
package app.dice.game;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.boggle.BoggleHelpers;
import app.scan.Settings;
import app.ui.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreHeader implements Function2 {
    public final Countdown timer;
    public final MutableState phase;
    public final SnapshotStateList path;
    public final Stopwatch stopwatch;
    public final Settings settings;
    public final MutableState paused;
    public final MutableState showWords;
    public final MutableState pauseOnStart;
    public final MutableState timed;

    public ScoreHeader(MutableState phase, MutableState showWords, MutableState paused, Countdown timer, Stopwatch stopwatch, MutableState timed, SnapshotStateList path, MutableState pauseOnStart, Settings settings) {
        this.phase = phase;
        this.showWords = showWords;
        this.paused = paused;
        this.timer = timer;
        this.stopwatch = stopwatch;
        this.timed = timed;
        this.path = path;
        this.pauseOnStart = pauseOnStart;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Drawing is skipped only when changed masked by 11 equals 2 and composer.getSkipping() is
        // true; any other value draws.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State phaseState = this.phase;
            int ordinal = ((PracticePhase) phaseState.getValue()).ordinal();
            // Phases are matched by ordinal number, so reordering the PracticePhase constants changes
            // which branch a phase gets.
            if (ordinal == 0) {
                composer.startReplaceableGroup(2141766654);
                TextStyle titleStyle = Bridges.copy(ComponentsKt.createDefaultTextStyle(22, null, 0L, 6), 0L, null, null, null, 0L, null, ComponentsKt.textShadow, 0L, null, null, 16769023);
                Bridges.Text("Solo Practice", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65534);
                composer.endReplaceableGroup();
            } else if (ordinal != 3) {
                composer.startReplaceableGroup(2141775051);
                Modifier.Companion baseModifier = Modifier.Companion;
                composer.startReplaceableGroup(2141775298);
                Object remembered = composer.rememberedValue();
                // The interaction source is made only when the slot holds the empty marker
                // Composer.Companion.getEmpty().
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(remembered);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
                composer.endReplaceableGroup();
                // PhaseTimerAction receives paused, timer, stopwatch, timed, path, phase
                // and pauseOnStart in that order, which differs from this class's field order.
                Modifier clickableModifier = Bridges.clickable(baseModifier, interactionSource, false, null, new PhaseTimerAction(this.paused, this.timer, this.stopwatch, this.timed, this.path, this.phase, this.pauseOnStart), 28);
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                Function3 content = LayoutKt.modifierMaterializerOf(clickableModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Bridges.updateNode(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                Bridges.updateNode(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    Bridges.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                Bridges.materializeContent(0, content, Bridges.SkippableUpdater(composer), composer, 2058660585);
                MutableState timedState = this.timed;
                // The Boolean in timed drives two choices. Through isFlagSet it picks the
                // countdown or the stopwatch here, and read directly below it picks the tap hint.
                boolean timed = BoggleHelpers.isFlagSet(timedState);
                PracticePhase rolling = PracticePhase.ROLLING;
                MutableState pausedState = this.paused;
                State timedValue;
                if (timed) {
                    composer.startReplaceableGroup(337808320);
                    long millis;
                    // While ROLLING, the countdown shows the whole configured round:
                    // practiceSeconds.getIntValue() of 90 gives 90000 ms. In every other phase it shows
                    // timer.remainingMillis().
                    if ((PracticePhase) phaseState.getValue() == rolling) {
                        millis = this.settings.practiceSeconds.getIntValue() * 1000L;
                    } else {
                        millis = this.timer.remainingMillis();
                    }
                    // The colour test applied to this value includes exactly 10000. It also
                    // requires the phase to be PLAYING and isFlagSet(paused) to be false.
                    String time = ComponentsKt.formatDuration(millis);
                    // The countdown turns red in the last ten seconds of a running round.
                    TextStyle timeStyle = Bridges.copy(ComponentsKt.createTextStyle(30, FontWeight.Companion.getBold(),
                            (PracticePhase) phaseState.getValue() == PracticePhase.PLAYING && !BoggleHelpers.isFlagSet(pausedState) && millis <= 10000L
                            ? ColorKt.Color(4294937189L) : PaletteColors.tint10), 0L, null, null, null, 0L, null, ComponentsKt.textShadow, 0L, null, null, 16769023);
                    timedValue = timedState;
                    Bridges.Text(time, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0, 65534);
                    composer.endReplaceableGroup();
                } else {
                    timedValue = timedState;
                    composer.startReplaceableGroup(338227967);
                    MutableLongState clockState = this.stopwatch.clock;
                    // The elapsed value is the long value of the stopwatch clock state. During
                    // ROLLING the text is fixed at 0:00, whatever that value is.
                    String time = ComponentsKt.formatDuration(clockState.getLongValue());
                    Bridges.Text((PracticePhase) phaseState.getValue() == rolling ? "0:00" : time, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Bridges.copy(ComponentsKt.createDefaultTextStyle(28, FontWeight.Companion.getBold(), 0L, 4), 0L, null, null, null, 0L, null, ComponentsKt.textShadow, 0L, null, null, 16769023), composer, 0, 0, 65534);
                    composer.endReplaceableGroup();
                }
                // The hint has a fixed priority. isFlagSet(paused) being true shows the paused
                // text first; otherwise the Boolean in timed selects the timed or the untimed
                // hint.
                Bridges.Text(BoggleHelpers.isFlagSet(pausedState) ? "paused \u00b7 tap to resume"
                        : ((Boolean) timedValue.getValue()).booleanValue() ? "tap to pause" : "untimed \u00b7 tap to pause",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComponentsKt.createTextStyle(11, FontWeight.Companion.getNormal(), Bridges.withAlpha(PaletteColors.tint10, 0.6f)), composer, 0, 0, 65534);
                Bridges.endGroups(composer, false, true, false, false);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2141769917);
                // Shows Board words when isFlagSet(showWords) is true, and Round over otherwise.
                String heading = BoggleHelpers.isFlagSet(this.showWords) ? "Board words" : "Round over";
                TextStyle headingStyle = Bridges.copy(ComponentsKt.createDefaultTextStyle(22, null, 0L, 6), 0L, null, null, null, 0L, null, ComponentsKt.textShadow, 0L, null, null, 16769023);
                Bridges.Text(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 65534);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
