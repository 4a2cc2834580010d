/*
 * Composable body that draws one line of status text in a box, choosing by priority. The word
 * being spelled comes first, then the hint, then the verdict on the last word (only while fade
 * is above 0), and otherwise a dimmed "Drag across the dice" prompt. Only one of these texts is
 * emitted per call. Each branch runs inside its own keyed group, so the composer can tell which
 * branch was shown last time.
 */
package app.dice.game;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.Bridges;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WordStatusText implements Function2 {

    public final String current;
    public final String hint;
    public final WordCheckResult last;
    public final Animatable fade;
    public final Animatable shake;

    public WordStatusText(String current, String hint, WordCheckResult last, Animatable fade, Animatable shake) {
        this.current = current;
        this.hint = hint;
        this.last = last;
        this.fade = fade;
        this.shake = shake;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;

        // When the low change bits equal 2 and the composer reports it can skip (getSkipping),
        // skipToGroupEnd skips the body and nothing is emitted.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {

            composer.skipToGroupEnd();

        } else {

            Modifier.Companion modifier = Modifier.Companion;

            Alignment alignment = Alignment.Companion.getCenter();

            // Every group started with startReplaceableGroup is closed again. The branch groups end with
            // endReplaceableGroup, and the outer box groups end with the endGroups call at the end.
            composer.startReplaceableGroup(733328855);

            // Measure policy for a box whose children are placed with the centre alignment.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);

            composer.startReplaceableGroup(-1323940314);

            int compositeKey = composer.getCompoundKeyHash();

            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();

            Function0 constructor = ComposeUiNode.Companion.getConstructor();

            Function3 content = LayoutKt.modifierMaterializerOf(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));

            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            composer.startReusableNode();

            // getInserting is true while nodes are being inserted, and then the node is built with
            // constructor. Otherwise useNode reuses the existing node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Bridges.updateNode(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);

            Bridges.updateNode(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);

            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();

            // The composite key is written only on insertion or when the stored value differs from
            // compositeKey.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                Bridges.setKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }

            Bridges.materializeContent(0, content, Bridges.SkippableUpdater(composer), composer, 2058660585);

            String word = current;

            // An empty word is not shown; it falls through to the hint and later cases.
            if (word.length() > 0) {

                composer.startReplaceableGroup(520041052);

                String upper = word.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");

                TextStyle baseStyle = ComponentsKt.createTextStyle(28, FontWeight.Companion.getBold(), PaletteColors.tint11);
                Shadow stroke = ComponentsKt.textShadow;

                Bridges.Text(upper, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Bridges.copy(baseStyle, 0L, null, null, null, TextUnitKt.pack(4294967296L, 3.0F), null, stroke, 0L, null,
                        null, 16768895), composer, 0, 0, 65534);
                composer.endReplaceableGroup();

            } else {

                // A null hint falls through. An empty but non-null hint is still drawn, as an
                // empty text.
                String hint = this.hint;

                if (hint != null) {

                    composer.startReplaceableGroup(520049017);

                    String upper = hint.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");

                    Bridges.Text(upper, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            Bridges.copy(ComponentsKt.createTextStyle(26, FontWeight.Companion.getBold(), PaletteColors.tint10), 0L, null, null,
                            null, 0L, null, ComponentsKt.textShadow, 0L, null, null, 16769023), composer, 0, 0,
                            65534);
                    composer.endReplaceableGroup();

                } else {

                    WordCheckResult last = this.last;

                    // The verdict shows only while fade holds a value above 0. Once fade
                    // reads 0, or when last is null, the prompt is shown.
                    if (last != null && ((Number) fade.getValue()).floatValue() > 0.0F) {

                        composer.startReplaceableGroup(-1058177202);

                        // Text and colour for the verdict on the last word.
                        Pair line;
                        // Each of the four verdict ordinals gets the upper-cased word plus its own
                        // suffix. Ordinals 2 and 3 share a colour, and any other ordinal throws
                        // NoWhenBranchMatchedException.
                        switch (last.verdict.ordinal()) {
                            case 0: {
                                String upper = last.text.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                                String text = upper.concat("  \u2713");
                                Color color = Bridges.boxColor(ColorKt.Color(4289058471L));
                                line = new Pair(text, color);
                                break;
                            }
                            case 1: {
                                String upper = last.text.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                                String text = upper.concat(" \u00b7 already found");
                                Color color = Bridges.boxColor(ColorKt.Color(4294954112L));
                                line = new Pair(text, color);
                                break;
                            }
                            case 2: {
                                String upper = last.text.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                                String text = upper.concat(" \u00b7 not a word");
                                Color color = Bridges.boxColor(ColorKt.Color(4293892762L));
                                line = new Pair(text, color);
                                break;
                            }
                            case 3: {
                                String upper = last.text.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                                String text = upper.concat(" \u00b7 too short");
                                Color color = Bridges.boxColor(ColorKt.Color(4293892762L));
                                line = new Pair(text, color);
                                break;
                            }
                            default:
                                throw new NoWhenBranchMatchedException();
                        }

                        // line carries the chosen text in first and its colour in second.
                        String text = (String) line.getFirst();

                        long color = Bridges.colorValue((Color) line.getSecond());

                        TextStyle style = Bridges.copy(ComponentsKt.createTextStyle(22, FontWeight.Companion.getBold(), color), 0L, null, null,
                                null, 0L, null, ComponentsKt.textShadow, 0L, null, null, 16769023);

                        // The verdict text gets an alpha from fade and a graphics layer driven
                        // by shake, so both animate with those values.
                        Bridges.Text(text,
                                GraphicsLayerModifierKt.graphicsLayer(AlphaKt.alpha(modifier, ((Number) fade.getValue()).floatValue()),
                                new PracticeLambda(1, shake)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, style, composer, 0, 0, 65532);
                        composer.endReplaceableGroup();

                    } else {

                        composer.startReplaceableGroup(520080219);

                        // The prompt uses tint10 at 45% alpha and size 16.
                        TextStyle style = ComponentsKt.createTextStyle(16, FontWeight.Companion.getNormal(), Bridges.withAlpha(PaletteColors.tint10, 0.45F));

                        Bridges.Text("Drag across the dice", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, style, composer, 6, 0, 65534);
                        composer.endReplaceableGroup();

                    }
                }
            }
            // Closes the groups opened for the box and its content.
            Bridges.endGroups(composer, false, true, false, false);
        }

        return Unit.INSTANCE;
    }
}
