/*
 * Draws a practice board and its letter tiles. PracticeScreen fills in defaulted arguments and
 * keeps a roll step that starts at -1. It starts AnimationLoop, keyed on the board seed and the
 * rolling flag, and drives an animated value toward 0 or 1. It then hands the path, colour,
 * handlers, step and that value to DiceBoardContent inside a layout built from the modifier.
 * LetterTile draws one tile: a gradient-filled, outlined shape with a lighter inner layer, and the
 * label rotated by quarter turns. Both functions store a lambda carrying their arguments on the
 * scope returned by endRestartGroup.
 */
package app.dice.game;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Density;
import app.ui.Bridges;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.scan.ConstantProvider;
import boggle.Board;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class PracticeScreenKt {
    /**
     * Holds exactly M, W and Z in insertion order. LetterTile gives a label found here the
     * Underline decoration and every other label none. Matching is on the whole label, so a
     * two-character label never matches.
     */
    public static final LinkedHashSet specialLetters;

    static {
        String[] letters = {"M", "W", "Z"};
        LinkedHashSet letterSet = new LinkedHashSet(MapsKt.mapCapacity(3));
        for (int i = 0; i < 3; i++) {
            letterSet.add(letters[i]);
        }
        specialLetters = letterSet;
    }

    /**
     * changed and changed1 are not read in this body; they are only passed on to PracticeScreenLambda.
     */
    public static final void PracticeScreen(Board board, Modifier modifier, boolean showLabel, String label, boolean rolling,
            Function0 onRolled, List path, long color, boolean interactive, Function1 onCell, Function0 onDragEnd, Composer composer,
            int changed, int changed1, int defaults) {
        composer.startRestartGroup(1369851062);
        // Bits of defaults pick which optional arguments are replaced: 64 path, 128 color, 256
        // interactive, 512 onCell, 1024 onDragEnd. For example, defaults 320 (64 + 256) swaps in
        // emptyList() and interactive = false, while color and both handlers come from the caller. No
        // other bit is read, so modifier, showLabel, label, rolling and onRolled are always used as
        // passed.
        List pathList = (defaults & 64) != 0 ? CollectionsKt.emptyList() : path;
        long resolvedColor = (defaults & 128) != 0 ? PaletteColors.tint11 : color;
        boolean resolvedInteractive = (defaults & 256) != 0 ? false : interactive;
        Function1 cellHandler = (defaults & 512) != 0 ? new NoCellAction() : onCell;
        Function0 dragEndHandler = (defaults & 1024) != 0 ? new ConstantProvider(1) : onDragEnd;
        composer.startReplaceableGroup(706200523);
        Object rememberedStep = composer.rememberedValue();
        Object emptyMarker = Composer.Companion.getEmpty();
        // A new roll step starting at -1 is made only when the stored slot equals emptyMarker.
        // The same rollStep object is given to both AnimationLoop and DiceBoardContent, so
        // both work on one value.
        if (rememberedStep == emptyMarker) {
            rememberedStep = SnapshotIntStateKt.mutableIntStateOf(-1);
            composer.updateRememberedValue(rememberedStep);
        }
        MutableIntState rollStep = (MutableIntState) rememberedStep;
        composer.endReplaceableGroup();
        // Each handler is wrapped by rememberUpdatedState, and the wrappers rather than the raw lambdas are
        // passed on. onRolled reaches only AnimationLoop, and the onCell and onDragEnd wrappers reach
        // only the content.
        State onRolledState = SnapshotStateKt.rememberUpdatedState(onRolled, composer, 0);
        State onCellState = SnapshotStateKt.rememberUpdatedState(cellHandler, composer, 0);
        State onDragEndState = SnapshotStateKt.rememberUpdatedState(dragEndHandler, composer, 0);
        // board may be null, so its seed is read only behind the check; without a board the first
        // key is null.
        EffectsKt.LaunchedEffect(board != null ? Long.valueOf(board.seed) : null, rolling, new AnimationLoop(rolling, board, rollStep, onRolledState), composer, 0);
        // Target is 1 only when showLabel is true and rolling is false: showLabel with rolling gives 0,
        // as does not showLabel.
        float target = (showLabel && !rolling) ? 1.0f : 0.0f;
        AnimationSpec spec = AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing());
        State labelAlpha = AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, "FloatAnimation", null, composer, 0, 0);
        BoxWithConstraintsKt.BoxWithConstraints(AspectRatioKt.aspectRatio(modifier, 1f, false), null, false, (Function3) ComposableLambdaKt.composableLambda(composer, 1408750880, true, new DiceBoardContent(pathList, board, resolvedColor, resolvedInteractive, onCellState, onDragEndState, rollStep, labelAlpha, label)), composer, 3072, 6);
        // When endRestartGroup returns a scope, PracticeScreenLambda is stored on it with the resolved
        // list, colour, interactive flag and handlers. It also gets the original defaults mask, so a
        // rerun resolves those bits again against values that are already resolved.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PracticeScreenLambda(board, modifier, showLabel, label, rolling, onRolled, pathList, resolvedColor, resolvedInteractive, cellHandler, dragEndHandler, changed, changed1, defaults));
        }
    }

    /**
     * quarterTurns turns the label 90 degrees per step. size sets the tile, its shape and its
     * offsets. fontBase scales the type. A null color leaves both gradient stops as plain palette
     * colours.
     */
    public static final void LetterTile(String text, final int quarterTurns, final float size, float fontBase, Color color, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "label");
        composer.startRestartGroup(1192119331);
        int dirty;
        // Each parameter owns a three-bit group in changed. When a group is 0 it is filled here: 4
        // if composer.changed(text) is true, else 2. The later groups use 32/16, 256/128, 2048/1024,
        // 16384/8192 and 131072/65536 in the same way. Groups the caller already set are copied
        // unchanged.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(quarterTurns) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.changed(fontBase) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composer.changed(color) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 32;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier sets 196608 (131072 + 65536). The skip test below only sees its
            // 65536 bit, so it counts the same as an unchanged modifier.
            dirty |= 196608;
            modifier2 = modifier;
        } else if ((458752 & changed) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        } else {
            modifier2 = modifier;
        }
        // 374491 keeps the two low bits of each of the six groups, plus bit 18. The result must
        // equal 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, the lower value of every group.
        // Example: a text for which composer.changed is true puts 4 in the first group; the mask drops
        // it, leaving 0 instead of 2, so the tile is drawn.
        if ((374491 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion baseModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                // The default modifier is applied only on a drawing pass. On a skipped pass
                // modifier2 stays the passed argument, and that is what LetterTileLambda receives.
                modifier2 = baseModifier;
            }
            // The shape is built from 20% of size: size 60 gives 12.
            final RoundedCornerShape shape = Bridges.RoundedCornerShape(0.2f * size);
            long topColor;
            // With a color, the top stop is tint7 combined with its value through lerp at 0.45,
            // and the bottom stop is tint8 at 0.55.
            if (color != null) {
                topColor = Bridges.lerp(PaletteColors.tint7, Bridges.colorValue(color), 0.45f);
            } else {
                topColor = PaletteColors.tint7;
            }
            long bottomColor = color != null ? Bridges.lerp(PaletteColors.tint8, Bridges.colorValue(color), 0.55f) : PaletteColors.tint8;
            final Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // A label longer than one character uses 0.42 of fontBase instead of 0.56. With
            // fontBase 40, a single letter gets 22.4 and a two-letter label 16.8; toSp
            // converts this below.
            final float fontSize = (text.length() > 1 ? 0.42f : 0.56f) * fontBase;
            // The 0.09 factor is applied to size together with the shape: size 60 gives 5.4.
            Modifier shadowedModifier = ClipKt.clip(Bridges.shadow(Bridges.size(modifier2, size), size * 0.09f, shape), shape);
            List gradientColors = CollectionsKt.listOf(new Color[]{Bridges.boxColor(topColor), Bridges.boxColor(bottomColor)});
            long gradientStart = Bridges.offsetZero();
            long gradientEnd = OffsetKt.Offset(fontBase, fontBase);
            Modifier tileModifier = Bridges.border(BackgroundKt.background(shadowedModifier, Bridges.linearGradient(gradientColors, gradientStart, gradientEnd), RectangleShapeKt.getRectangleShape(), 1f), 1, Bridges.withAlpha(Bridges.Black(), 0.18f), shape);
            Alignment centerAlignment = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(centerAlignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(tileModifier);
            boolean hasApplier = composer.getApplier() instanceof Applier;
            TextDecoration decoration = null;
            if (!hasApplier) {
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
            content.invoke(Bridges.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The inner layer is 80% of size with a shape from 30% of size, so size 60 gives 48
            // and 18. It is filled from shineBase at 0.35 to Transparent.
            Modifier shineModifier = ClipKt.clip(Bridges.size(baseModifier, 0.8f * size), Bridges.RoundedCornerShape(0.3f * size));
            Color[] shineColors = new Color[2];
            long shineBase = Bridges.White();
            long shineStart = Bridges.withAlpha(shineBase, 0.35f);
            shineColors[0] = Bridges.boxColor(shineStart);
            long shineEnd = Bridges.Transparent();
            shineColors[1] = Bridges.boxColor(shineEnd);
            BoxKt.Box(BackgroundKt.background(shineModifier, Bridges.verticalGradient(CollectionsKt.listOf(shineColors)), RectangleShapeKt.getRectangleShape(), 1f), composer, 0);
            // Rotation is quarterTurns × 90 degrees: 1 gives 90 and 3 gives 270. Larger values are
            // not reduced first.
            Modifier rotationModifier = RotateKt.rotate(Modifier.Companion, quarterTurns * 90.0f);
            Shadow defaultShadow = ComponentsKt.textShadow;
            FontFamily fontFamily = FontFamily.Companion.getSansSerif();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long fontSizeUnits = Bridges.toSp(density, fontSize);
            long textColor = PaletteColors.tint9;
            // Only an exact match in specialLetters picks Underline; every other label keeps the
            // null decoration.
            TextDecoration letterDecoration = specialLetters.contains(text) ? TextDecoration.Companion.getUnderline() : decoration;
            final Shadow textShadow = Bridges.Shadow(Bridges.withAlpha(shineBase, 0.6f), OffsetKt.Offset(0.0f, 1.5f), 1.0f);
            // dirty & 14 forwards only the text group to the text call.
            Bridges.Text(text, rotationModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Bridges.TextStyle(textColor, fontSizeUnits, fontWeight, fontFamily, letterDecoration, textShadow), composer, dirty & 14, 0, 65532);
            Bridges.endGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LetterTileLambda(text, quarterTurns, size, fontBase, color, modifier2, changed, defaults));
        }
    }
}
