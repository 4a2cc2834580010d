/*
 * Holds the composable bodies for two definition-related pieces of UI, chosen by kind, each run as
 * a function taking the composer and its change flags. Kind 0 connects the activity's sound
 * generator to the settings through appRoot. Any other kind draws the definition
 * panel. With no word it shows a hint box; with a word it shows a vertically scrolling column
 * holding the word in upper case and one styled paragraph per Sense in the payload list. The
 * fields carry different types per kind, so the casts in each branch must match what the creator
 * passed.
 */
package app.scan;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.boggle.BoggleHelpers;
import app.sound.SoundGenerator;
import app.ui.Bridges;

import boggle.Sense;

import dev.boggle.practice.MainActivity;

import app.dice.game.ComponentsKt;
import app.dice.game.PaletteColors;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DefinitionContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the sound hookup, anything else for the definition
     * panel.
     */
    public final int kind;
    /**
     * A Settings for kind 0; for other kinds the word to define, or null when nothing is selected.
     */
    public final Object word;
    /**
     * The MainActivity whose sounds are used for kind 0; for other kinds a List of Sense entries,
     * which must not be null.
     */
    public final Object payload;

    /**
     * Argument order is word, kind, payload, which differs from the field order.
     */
    public DefinitionContent(Object word, int kind, Object payload) {
        this.kind = kind;
        this.word = word;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The body is skipped only when the masked flags equal 2 and the composer
                    // allows skipping. For p1 = 2, 2 & 11 = 2 and 2 ^ 2 = 0, so it may skip; for
                    // p1 = 3, 3 & 11 = 3 and 3 ^ 2 = 1, so it always runs.
                    if (((((Number) changedArg).intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SoundGenerator soundGenerator = ((MainActivity) this.payload).sounds;
                        // The activity's sounds field must be set before this content composes, or
                        // the access fails with an uninitialized-property error naming sounds.
                        if (soundGenerator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sounds");
                            throw null;
                        }
                        BoggleHelpers.appRoot((Settings) this.word, soundGenerator, composer, 72);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if (((((Number) changedArg).intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Both branches start from this fill-max-size modifier; the word branch wraps
                        // it further with scrolling.
                        Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        String word = (String) this.word;
                        if (word == null) {
                            // No word selected yet: show a hint inside a box.
                            composer.startReplaceableGroup(551310520);
                            Alignment boxAlignment = Alignment.Companion.getCenter();
                            composer.startReplaceableGroup(733328855);
                            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 0);
                            composer.startReplaceableGroup(-1323940314);
                            int keyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                            Function3 materializeModifier = LayoutKt.materializerOf(fillSize);
                            // Nodes can only be emitted through an Applier; any other applier
                            // is reported by invalidApplier before a node is touched.
                            if (!(composer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            // On first composition a new node is built from the factory; on later
                            // passes the node already at this position is reused and only its
                            // setters run.
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            // Pushes the box measure policy and the current composition locals
                            // onto the node.
                            Bridges.updateNode(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                            Bridges.updateNode(currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            // Store the key hash only when it changed or the node is new.
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                                Bridges.setKeyHash(keyHash, composer, keyHash, keyHashSetter);
                            }
                            // Applies the materialized modifier to the node; the hint text after
                            // it is emitted as the node's child.
                            Bridges.materializeContent(0, materializeModifier, Bridges.SkippableUpdater(composer), composer, 2058660585);
                            Bridges.Text("Tap any word below to see its definition", null, 0L, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null,
                                    ComponentsKt.createTextStyle(15, FontWeight.Companion.getNormal(), Bridges.withAlpha(PaletteColors.tint10, 0.55F)),
                                    composer, 6, 0, 65534);
                            // Closes the node groups opened above, and endReplaceableGroup then closes the
                            // branch group. Every startReplaceableGroup here needs a matching close, or the
                            // composer's group structure breaks.
                            Bridges.endGroups(composer, false, true, false, false);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(551588559);
                            // The scroll state is remembered, so the scroll position survives
                            // recomposition.
                            Modifier columnModifier = Bridges.padding(
                                    ScrollKt.verticalScroll(fillSize, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 14, 8);
                            composer.startReplaceableGroup(-483455358);
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                            composer.startReplaceableGroup(-1323940314);
                            int keyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                            Function3 materializeModifier = LayoutKt.materializerOf(columnModifier);
                            if (!(composer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Bridges.updateNode(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                            Bridges.updateNode(currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                                Bridges.setKeyHash(keyHash, composer, keyHash, keyHashSetter);
                            }
                            Bridges.materializeContent(0, materializeModifier, Bridges.SkippableUpdater(composer), composer, 2058660585);
                            String upperCase = word.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            Bridges.Text(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    Bridges.copy(ComponentsKt.createTextStyle(22, FontWeight.Companion.getBold(), PaletteColors.tint11), 0L,
                                            null, null, null, 0L, null, ComponentsKt.textShadow, 0L, null, null, 16769023),
                                    composer, 0, 0, 65534);
                            // The optional message has its own group, so the slots after it keep
                            // the same positions whether or not it is shown.
                            composer.startReplaceableGroup(-493835812);
                            List list = (List) this.payload;
                            // An empty list shows this message, and the loop below then emits
                            // nothing, leaving only the heading and the message.
                            if (list.isEmpty()) {
                                Bridges.Text("No definition available", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null,
                                        ComponentsKt.createTextStyle(14, FontWeight.Companion.getNormal(), Bridges.withAlpha(PaletteColors.tint10, 0.7F)),
                                        composer, 6, 0, 65534);
                            }
                            composer.endReplaceableGroup();
                            composer.startReplaceableGroup(-493829128);
                            // index counts from zero; number counts from one and is shown before
                            // each sense.
                            Iterator iterator = list.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int number = index + 1;
                                // The index goes negative only after passing Integer.MAX_VALUE
                                // entries, which is reported as an overflow.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                Sense sense = (Sense) item;
                                // Builds one paragraph per sense: an optional number, the part of
                                // speech as a styled span, two spaces, then the sense text.
                                AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                                // Numbers appear only when there are two or more senses; a single
                                // sense is shown bare.
                                if (list.size() > 1) {
                                    builder.append(number + ". ");
                                }
                                // An empty part of speech adds neither the span nor the two
                                // spaces. Example: the second of three senses with pos "noun" and
                                // text "x" builds "2. noun  x", with the span opened at offset 3
                                // and closed at 7.
                                if (sense.pos.length() > 0) {
                                    long color = PaletteColors.tint6;
                                    SpanStyle spanStyle = Bridges.SpanStyle(color, 0L, null, 1, null, null,
                                            null, 0L, null, null, null, 0L, null, null, 65526);
                                    builder.pushStyle(spanStyle);
                                    builder.append(sense.pos);
                                    builder.pop();
                                    builder.append("  ");
                                }
                                builder.append(sense.text);
                                AnnotatedString annotatedString = builder.toAnnotatedString();
                                TextStyle bodyStyle = ComponentsKt.createTextStyle(15, FontWeight.Companion.getNormal(), PaletteColors.tint10);
                                // Each paragraph uses the body style in bodyStyle, while the
                                // part-of-speech span keeps its own colour over its offsets.
                                Bridges.annotatedText(annotatedString,
                                        Bridges.padding(Modifier.Companion, 0.0F, 2, 0.0F, 0.0F), 0L,
                                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, bodyStyle, composer,
                                        48, 0, 131068);
                                index = number;
                            }
                            // Together these calls close the loop group, the column node groups
                            // and the branch group opened above; their count must match those
                            // startReplaceableGroup calls.
                            Bridges.endGroups(composer, false, false, true, false);
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
