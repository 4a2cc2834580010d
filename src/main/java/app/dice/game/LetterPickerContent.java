/*
 * Renders a letter chooser. Kind 0 builds a padded column with a heading, a gap and a flow of
 * fixed-size letter tiles, and any other kind wraps that same kind-0 content in a ContentCard.
 * Each tile is clickable and hands its letter to onSelect through a WordClickAction. The tile
 * whose text matches selected gets an extra modifier. selected and onSelect pass unchanged from
 * the card to the inner content, so both kinds mark the same choice.
 */
package app.dice.game;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import app.ui.Bridges;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * selected is checked against each tile's text with Intrinsics.areEqual, and the tiles carry strings such as
 * "A" and "Qu".
 */
public final class LetterPickerContent implements Function2 {
    public final int kind;
    public final String selected;
    public final Function1 onSelect;

    public LetterPickerContent(int kind, String selected, Function1 onSelect) {
        this.kind = kind;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                // When changed masked with 11 equals 2 and composer.getSkipping() holds, only
                // composer.skipToGroupEnd() runs and no tiles are built.
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier padded = Bridges.padding(modifier, 18);
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    Function3 columnContent = LayoutKt.modifierMaterializerOf(padded);
                    // The applier check is done once and reused for the column, the flow and
                    // every tile box below.
                    boolean hasApplier = composer.getApplier() instanceof Applier;
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // setPolicy, setLocals and setHash are read once and reused by the flow
                    // layout's own updates further down.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Bridges.updateNode(columnPolicy, setPolicy, composer);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Bridges.updateNode(locals, setLocals, composer);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Bridges.setKeyHash(keyHash, composer, keyHash, setHash);
                    }
                    Bridges.materializeContent(0, columnContent, Bridges.SkippableUpdater(composer), composer, 2058660585);
                    Bridges.Text("Which letter is it?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Bridges.copy(ComponentsKt.createDefaultTextStyle(22, null, 0L, 6), ComponentsKt.textShadow), composer, 6, 0, 65534);
                    SpacerKt.Spacer(Bridges.height(modifier, 12), composer, 0);
                    float spacing = 8;
                    Arrangement.HorizontalOrVertical horizontalSpacing = Bridges.spacedBy(spacing);
                    Arrangement.HorizontalOrVertical verticalSpacing = Bridges.spacedBy(spacing);
                    composer.startReplaceableGroup(1098475987);
                    // The same 8 is used for both spacing arguments.
                    MeasurePolicy flowPolicy = FlowLayoutKt.rowMeasurementHelper(horizontalSpacing, verticalSpacing, Integer.MAX_VALUE, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int flowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap flowLocals = composer.getCurrentCompositionLocalMap();
                    Function3 flowContent = LayoutKt.modifierMaterializerOf(modifier);
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Bridges.updateNode(flowPolicy, setPolicy, composer);
                    Bridges.updateNode(flowLocals, setLocals, composer);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), flowHash)) {
                        Bridges.setKeyHash(flowHash, composer, flowHash, setHash);
                    }
                    Bridges.materializeContent(0, flowContent, Bridges.SkippableUpdater(composer), composer, 2058660585);
                    composer.startReplaceableGroup(539638494);
                    // Letters A to P, then "Qu", then R to Z
                    ArrayList firstLetters = new ArrayList<>(16);
                    // The bounds 16 and 9 equal the lengths of the two source strings, so charAt
                    // never runs past their ends. Changing either string means changing its bound
                    // too.
                    for (int index = 0; index < 16; index++) {
                        firstLetters.add(String.valueOf("ABCDEFGHIJKLMNOP".charAt(index)));
                    }
                    List withQu = CollectionsKt.plus(firstLetters, "Qu");
                    ArrayList lastLetters = new ArrayList<>(9);
                    for (int index = 0; index < 9; index++) {
                        lastLetters.add(String.valueOf("RSTUVWXYZ".charAt(index)));
                    }
                    // One tile is emitted per entry, in list order, so the list order is the order
                    // the tiles appear in the flow.
                    for (String letter : (List<String>) CollectionsKt.plus(withQu, lastLetters)) {
                        // The density is read again for each letter and is only used to turn
                        // tileSize into the size value passed to LetterTile.
                        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                        float tileSize = 46;
                        // Every tile gets tileSize through size. When areEqual(letter, selected) is
                        // true, the border modifier built from 3, PaletteColors.tint11 and
                        // RoundedCornerShape(10) is added, otherwise the plain modifier adds nothing.
                        Modifier tileModifier = Bridges.size(modifier, tileSize).then(Intrinsics.areEqual(letter, this.selected) ? Bridges.border(modifier, 3, PaletteColors.tint11, Bridges.RoundedCornerShape(10)) : modifier);
                        composer.startReplaceableGroup(-1336447316);
                        Object source = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Each tile gets its own MutableInteractionSource, created only when
                        // rememberedValue() returns the Empty marker and then remembered.
                        if (source == empty) {
                            source = InteractionSourceKt.MutableInteractionSource();
                            composer.updateRememberedValue(source);
                        }
                        MutableInteractionSource interactionSource = (MutableInteractionSource) source;
                        composer.endReplaceableGroup();
                        composer.startReplaceableGroup(-1336445422);
                        Function1 callback = this.onSelect;
                        // Both composer.changed calls run because | does not short-circuit. A new
                        // WordClickAction is built when the callback or the letter reports
                        // true, or nothing was stored yet.
                        boolean clickChanged = composer.changed(callback) | composer.changed(letter);
                        Object remembered = composer.rememberedValue();
                        if (clickChanged || remembered == empty) {
                            remembered = new WordClickAction(1, letter, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceableGroup();
                        Modifier clickable = Bridges.clickable(tileModifier, interactionSource, true, null, onClick);
                        composer.startReplaceableGroup(733328855);
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
                        Function3 boxContent = LayoutKt.modifierMaterializerOf(clickable);
                        if (!hasApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(boxFactory);
                        } else {
                            composer.useNode();
                        }
                        Bridges.updateNode(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                        Bridges.updateNode(boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                        Function2 boxSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                            Bridges.setKeyHash(boxHash, composer, boxHash, boxSetHash);
                        }
                        Bridges.materializeContent(0, boxContent, Bridges.SkippableUpdater(composer), composer, 2058660585);
                        PracticeScreenKt.LetterTile(letter, 0, tileSize, Bridges.toPx(density, tileSize), null, null, composer, 25008, 32);
                        // Pairs with the box set-up started for this tile, and it runs once per
                        // letter.
                        Bridges.endGroups(composer, false, true, false, false);
                    }
                    // These two calls follow the loop and pair with the flow and column set-ups
                    // opened above it.
                    Bridges.endGroups(composer, false, false, true, false);
                    Bridges.endGroups(composer, false, false, true, false);
                    composer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    long background = PaletteColors.tint4;
                    // The inner content is a new kind-0 instance with the same selected and
                    // onSelect, built through composableLambda with a fixed key, so the card shows the
                    // picker itself.
                    ComposableLambda content = ComposableLambdaKt.composableLambda(composer2, -974690685, true, new LetterPickerContent(0, this.selected, this.onSelect));
                    ComponentsKt.ContentCard(SizeKt.fillMaxWidth(Modifier.Companion, 1f), background, 71, null, 0.0f, content, composer2, 197046, 24);
                }
                return Unit.INSTANCE;
        }
    }
}
