/*
 * Holds the composable bodies for two definition-related pieces of UI, chosen by kind, each run as
 * a function taking the composer and its change flags. Kind 0 connects the activity's sound
 * generator to the settings through lifecycleEffectHost. Any other kind draws the definition
 * panel. With no word it shows a hint box; with a word it shows a vertically scrolling column
 * holding the word in upper case and one styled paragraph per Sense in the payload list. The
 * fields carry different types per kind, so the casts in each branch must match what the creator
 * passed.
 */
package app.scan;

import androidx.compose.foundation.layout.FillElement;

import app.boggle.BoggleHelpers;
import app.sound.SoundGenerator;

import boggle.Sense;

import core.Unit;

import dev.boggle.practice.MainActivity;

import font.FontStyle;
import font.Weights;

import functions.Function2;

import app.dice.game.PaletteColors;
import game.TextStyles;

import graphics.Colors;

import internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import lambda.ComposableContent;

import layout.Arrangements;
import layout.Boxes;
import layout.Columns;

import material.Texts;

import measure.LayoutPolicy;
import measure.Materializers;

import node.KeyHashSetter;
import node.NodeCompanion;
import node.NodeFactory;
import node.UiNode;

import outline.ComposeOutlines;

import runtime.ComposerEngine;
import runtime.LocalMap;
import runtime.NodeApplier;
import runtime.RuntimeFunctions;
import runtime.UpdaterScope;

import support.ListUtils;
import support.Scrolling;

import text.StyleRange;
import text.StyledText;
import text.TextSpanStyle;
import text.TextStyleValue;

import ui.Alignments;
import ui.BiasPosition;
import ui.ModifierChain;
import ui.ModifierRoot;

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
    public DefinitionContent(Object obj, int i, Object obj2) {
        this.kind = i;
        this.word = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                {
                    ComposerEngine composer2 = (ComposerEngine) p0;
                    // The body is skipped only when the masked flags equal 2 and the composer
                    // allows skipping. For p1 = 2, 2 & 11 = 2 and 2 ^ 2 = 0, so it may skip; for
                    // p1 = 3, 3 & 11 = 3 and 3 ^ 2 = 1, so it always runs.
                    if (((((Number) p1).intValue() & 11) ^ 2) == 0 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        SoundGenerator soundGenerator = ((MainActivity) this.payload).sounds;
                        // The activity's sounds field must be set before this content composes, or
                        // the access fails with an uninitialized-property error naming sounds.
                        if (soundGenerator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sounds");
                            throw null;
                        }
                        BoggleHelpers.lifecycleEffectHost((Settings) this.word, soundGenerator, composer2, 72);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerEngine composer3 = (ComposerEngine) p0;
                    if (((((Number) p1).intValue() & 11) ^ 2) == 0 && composer3.isSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        // Both branches start from this fill-width modifier; the word branch wraps
                        // it further with scrolling.
                        FillElement fillWidth = androidx.compose.foundation.layout.a_2.b;
                        String str = (String) this.word;
                        if (str == null) {
                            // No word selected yet: show a hint inside a box.
                            composer3.startGroup(551310520);
                            BiasPosition boxAlignment = Alignments.boxAlignment;
                            composer3.startGroup(733328855);
                            LayoutPolicy boxPolicy = Boxes.rememberBoxPolicy(boxAlignment, false, composer3);
                            composer3.startGroup(-1323940314);
                            int i2 = composer3.compoundKeyHash;
                            LocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                            UiNode.COMPANION.getClass();
                            NodeFactory nodeFactory = NodeCompanion.CONSTRUCTOR;
                            ComposableContent materializeModifier = Materializers.materializerOf(fillWidth);
                            // Nodes can only be emitted through a NodeApplier; any other applier
                            // is reported by invalidApplier before a node is touched.
                            if (!(composer3.applier instanceof NodeApplier)) {
                                RuntimeFunctions.invalidApplier();
                                throw null;
                            }
                            composer3.prepareNode();
                            // On first composition a new node is built from the factory; on later
                            // passes the node already at this position is reused and only its
                            // setters run.
                            if (composer3.inserting) {
                                composer3.createNode(nodeFactory);
                            } else {
                                composer3.useNode();
                            }
                            // Pushes the box measure policy and the current composition locals
                            // onto the node.
                            RuntimeFunctions.applySetter(boxPolicy, NodeCompanion.SET_MEASURE_POLICY, composer3);
                            RuntimeFunctions.applySetter(currentCompositionLocalMap, NodeCompanion.SET_LOCAL_MAP, composer3);
                            KeyHashSetter keyHashSetter = NodeCompanion.SET_KEY_HASH;
                            // Store the key hash only when it changed or the node is new.
                            if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(i2))) {
                                ComposeOutlines.applyKeyHash(i2, composer3, i2, keyHashSetter);
                            }
                            // Applies the materialized modifier to the node; the hint text after
                            // it is emitted as the node's child.
                            ComposeOutlines.invokeMaterializer(0, materializeModifier, new UpdaterScope(composer3), composer3, 2058660585);
                            Texts.text("Tap any word below to see its definition", null, 0L, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null,
                                    TextStyles.textStyle(15, Weights.body, Colors.withAlpha(PaletteColors.tint10, 0.55F)),
                                    composer3, 6, 0, 65534);
                            // Closes the node groups opened above, and endGroup then closes the
                            // branch group. Every startGroup here needs a matching close, or the
                            // composer's group structure breaks.
                            ComposeOutlines.endNodeGroups(composer3, false, true, false, false);
                            composer3.endGroup(false);
                        } else {
                            composer3.startGroup(551588559);
                            // The scroll state is remembered, so the scroll position survives
                            // recomposition.
                            ModifierChain then = androidx.compose.foundation.layout.a_2.f(
                                    Scrolling.verticalScroll(fillWidth, Scrolling.rememberScroll(composer3)), 14, 8);
                            composer3.startGroup(-483455358);
                            LayoutPolicy columnPolicy = Columns.columnPolicy(Arrangements.top, Alignments.columnAlignment, composer3);
                            composer3.startGroup(-1323940314);
                            int i3 = composer3.compoundKeyHash;
                            LocalMap currentCompositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
                            UiNode.COMPANION.getClass();
                            NodeFactory nodeFactory2 = NodeCompanion.CONSTRUCTOR;
                            ComposableContent materializeModifier2 = Materializers.materializerOf(then);
                            if (!(composer3.applier instanceof NodeApplier)) {
                                RuntimeFunctions.invalidApplier();
                                throw null;
                            }
                            composer3.prepareNode();
                            if (composer3.inserting) {
                                composer3.createNode(nodeFactory2);
                            } else {
                                composer3.useNode();
                            }
                            RuntimeFunctions.applySetter(columnPolicy, NodeCompanion.SET_MEASURE_POLICY, composer3);
                            RuntimeFunctions.applySetter(currentCompositionLocalMap2, NodeCompanion.SET_LOCAL_MAP, composer3);
                            KeyHashSetter keyHashSetter2 = NodeCompanion.SET_KEY_HASH;
                            if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(i3))) {
                                ComposeOutlines.applyKeyHash(i3, composer3, i3, keyHashSetter2);
                            }
                            ComposeOutlines.invokeMaterializer(0, materializeModifier2, new UpdaterScope(composer3), composer3, 2058660585);
                            String upperCase = str.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            Texts.text(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    TextStyleValue.copyWith(TextStyles.textStyle(22, Weights.title, PaletteColors.tint11), 0L,
                                            null, null, null, 0L, null, TextStyles.titleShadow, 0L, null, null, 16769023),
                                    composer3, 0, 0, 65534);
                            // The optional message has its own group, so the slots after it keep
                            // the same positions whether or not it is shown.
                            composer3.startGroup(-493835812);
                            List list = (List) this.payload;
                            // An empty list shows this message, and the loop below then emits
                            // nothing, leaving only the heading and the message.
                            if (list.isEmpty()) {
                                Texts.text("No definition available", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null,
                                        TextStyles.textStyle(14, Weights.body, Colors.withAlpha(PaletteColors.tint10, 0.7F)),
                                        composer3, 6, 0, 65534);
                            }
                            composer3.endGroup(false);
                            composer3.startGroup(-493829128);
                            // i4 is the zero-based index and i5 the one-based number shown before
                            // each sense.
                            Iterator iterator = list.iterator();
                            int i4 = 0;
                            while (iterator.hasNext()) {
                                Object obj = iterator.next();
                                int i5 = i4 + 1;
                                // The index goes negative only after passing Integer.MAX_VALUE
                                // entries, which is reported as an overflow.
                                if (i4 < 0) {
                                    ListUtils.throwIndexOverflow();
                                    throw null;
                                }
                                Sense sense = (Sense) obj;
                                // Builds one paragraph per sense: an optional number, the part of
                                // speech as a styled span, two spaces, then the sense text.
                                StringBuilder builder = new StringBuilder(16);
                                ArrayList arrayList = new ArrayList<>();
                                ArrayList arrayList2 = new ArrayList<>();
                                ArrayList arrayList3 = new ArrayList<>();
                                // Stack of open style ranges.
                                ArrayList arrayList4 = new ArrayList<>();
                                // Numbers appear only when there are two or more senses; a single
                                // sense is shown bare.
                                if (list.size() > 1) {
                                    builder.append(i5 + ". ");
                                }
                                // An empty part of speech adds neither the span nor the two
                                // spaces. Example: the second of three senses with pos "noun" and
                                // text "x" builds "2. noun  x", with the span opened at offset 3
                                // and closed at 7.
                                if (sense.pos.length() > 0) {
                                    long color = PaletteColors.tint6;
                                    TextSpanStyle spanStyle = new TextSpanStyle(color, 0L, null, new FontStyle(1), null, null,
                                            null, 0L, null, null, null, 0L, null, null, 65526);
                                    StyleRange styleRange = new StyleRange(spanStyle, builder.length(), 0, 12);
                                    // The range goes both onto the open-range stack and into the
                                    // first range list, so closing it below updates the same
                                    // object that later becomes part of the text.
                                    arrayList4.add(styleRange);
                                    arrayList.add(styleRange);
                                    arrayList4.size();
                                    builder.append(sense.pos);
                                    // One range was just pushed, so the stack is not empty here;
                                    // the check only guards the pop.
                                    if (arrayList4.isEmpty()) {
                                        throw new IllegalStateException("Nothing to pop.".toString());
                                    }
                                    ((StyleRange) arrayList4.remove(arrayList4.size() - 1)).end = builder.length();
                                    builder.append("  ");
                                }
                                builder.append(sense.text);
                                String c = builder.toString();
                                // Each recorded range is turned into a final range using the full
                                // text length, and a list with no ranges is passed on as null.
                                ArrayList arrayList5 = new ArrayList<>(arrayList.size());
                                int size = arrayList.size();
                                for (int i6 = 0; i6 < size; i6++) {
                                    arrayList5.add(((StyleRange) arrayList.get(i6)).toRange(builder.length()));
                                }
                                if (arrayList5.isEmpty()) {
                                    arrayList5 = null;
                                }
                                ArrayList arrayList6 = new ArrayList<>(arrayList2.size());
                                int size2 = arrayList2.size();
                                for (int i7 = 0; i7 < size2; i7++) {
                                    arrayList6.add(((StyleRange) arrayList2.get(i7)).toRange(builder.length()));
                                }
                                if (arrayList6.isEmpty()) {
                                    arrayList6 = null;
                                }
                                ArrayList arrayList7 = new ArrayList<>(arrayList3.size());
                                int size3 = arrayList3.size();
                                for (int i8 = 0; i8 < size3; i8++) {
                                    arrayList7.add(((StyleRange) arrayList3.get(i8)).toRange(builder.length()));
                                }
                                if (arrayList7.isEmpty()) {
                                    arrayList7 = null;
                                }
                                StyledText annotatedString = new StyledText(c, arrayList5, arrayList6, arrayList7);
                                TextStyleValue ts = TextStyles.textStyle(15, Weights.body, PaletteColors.tint10);
                                // Each paragraph uses the body style in ts, while the
                                // part-of-speech span keeps its own colour over its offsets.
                                Texts.annotatedText(annotatedString,
                                        androidx.compose.foundation.layout.a_2.h(ModifierRoot.INSTANCE, 0.0F, 2, 0.0F, 13), 0L,
                                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ts, composer3,
                                        48, 0);
                                i4 = i5;
                            }
                            // Together these calls close the loop group, the column node groups
                            // and the branch group opened above; their count must match those
                            // startGroup calls.
                            ComposeOutlines.endNodeGroups(composer3, false, false, true, false);
                            composer3.endGroup(false);
                            composer3.endGroup(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
