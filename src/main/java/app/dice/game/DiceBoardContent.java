/*
 * Composable body that runs inside a BoxWithConstraints and lays out the game board from the box's
 * maximum width. It remembers a DiceGridLayout keyed on that width in pixels and a set of selected tile
 * indices keyed on the path list. It then emits, in order: a glowing bordered frame, an inner
 * gradient plate, 25 letter tiles, the path segments, an optional centred label plate and a
 * pointer-input layer. The tiles combine the board's seed, faces, letters and rotations with the
 * shared step counter to animate a roll. The drag handler receives the DiceGridLayout and the cell and
 * drag-end handler holders.
 */
package app.dice.game;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import app.ui.Bridges;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.random.Random;
import kotlin.random.RandomKt;


import boggle.Board;

import java.util.List;
import java.util.Set;

/** Board content: a framed background, the 25 letter tiles, lines along the selected path,
 *  a label overlay while the alpha value is visible and, when interactive, drag input. */
public final class DiceBoardContent implements Function3 {
    public final List path;
    public final Board board;
    public final long color;
    public final boolean interactive;
    public final State onCellState;
    public final State onDragEndState;
    public final MutableIntState rollStep;
    public final State labelAlpha;
    public final String label;

    public DiceBoardContent(List path, Board board, long color, boolean interactive, State onCellState, State onDragEndState, MutableIntState rollStep, State labelAlpha, String label) {
        this.path = path;
        this.board = board;
        this.color = color;
        this.interactive = interactive;
        this.onCellState = onCellState;
        this.onDragEndState = onDragEndState;
        this.rollStep = rollStep;
        this.labelAlpha = labelAlpha;
        this.label = label;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) arg1;
        Composer composer = (Composer) arg2;
        int changed = ((Number) arg3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");

        // When the bits under mask 14 are clear, they are filled with 4 or 2 according to
        // composer.changed of the scope.
        if ((changed & 14) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // When the bits under mask 91 equal 18 and getSkipping() is true, only skipToGroupEnd() runs
        // and nothing below is emitted.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            float maxWidthPx = Bridges.toPx(density, Bridges.maxWidth(boxScope));
            composer.startReplaceableGroup(-954903185);
            boolean changedWidth = composer.changed(maxWidthPx);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new DiceGridLayout is built only when composer.changed reports a width change or the
            // slot holds Composer.Empty. The tiles, path lines and drag handler then all use that one instance
            // for a given width.
            if (changedWidth || remembered == empty) {
                remembered = new DiceGridLayout(maxWidthPx);
                composer.updateRememberedValue(remembered);
            }
            DiceGridLayout geometry = (DiceGridLayout) remembered;
            composer.endReplaceableGroup();
            float tileSizeDp = Bridges.toDp(density, geometry.cellSize);
            // Corner size is 5% of the scope width, so a width of 300 gives 15. The same pad is
            // used for the glow shape and the border.
            RoundedCornerShape pad = Bridges.RoundedCornerShape(Bridges.maxWidth(boxScope) * 0.05F);
            Modifier base = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            Modifier boxMod = ClipKt.clip(Bridges.shadow(base, 10, pad), pad);
            Modifier drawGlow = ComponentsKt.woodGrain(boxMod, PaletteColors.tint3, 11, 1.0F);
            Color[] frameColors = new Color[2];
            // The frame brush runs between two colours at 25% and 50% alpha.
            long frameColor1 = Bridges.withAlpha(Bridges.White(), 0.25F);
            frameColors[0] = Bridges.boxColor(frameColor1);
            long frameColor2 = Bridges.withAlpha(Bridges.Black(), 0.5F);
            frameColors[1] = Bridges.boxColor(frameColor2);
            Brush frameBrush = Bridges.linearGradient(CollectionsKt.listOf(frameColors));
            Modifier border = Bridges.border(drawGlow, 3, frameBrush, pad);
            BoxKt.Box(border, composer, 0);
            // The inner plate inset is 45% of geometry.margin. The label plate below reuses the
            // same value.
            float insetPx = geometry.margin * 0.45F;
            Modifier plate = Bridges.padding(base, Bridges.toDp(density, insetPx));
            Modifier innerPlate = ClipKt.clip(plate, Bridges.RoundedCornerShape(Bridges.maxWidth(boxScope) * 0.035F));
            Color[] innerColors = new Color[2];
            long innerColor1 = PaletteColors.tint2;
            innerColors[0] = Bridges.boxColor(innerColor1);
            long innerBg = PaletteColors.tint1;
            innerColors[1] = Bridges.boxColor(innerBg);
            // Gradient from tint2 to tint1 with a parameter of 75% of the width in pixels, so a
            // width of 1000 gives 750.
            Brush innerWash = Bridges.verticalGradient(CollectionsKt.listOf(innerColors), maxWidthPx * 0.75F);
            Modifier washedPlate = BackgroundKt.background(innerPlate, innerWash, RectangleShapeKt.getRectangleShape(), 1f);

            BoxKt.Box(washedPlate, composer, 0);
            composer.startReplaceableGroup(-954871545);
            List path = this.path;
            boolean changedPath = composer.changed(path);
            Object selectedIds = composer.rememberedValue();
            // The list is turned into a Set only when it changes or the slot is empty. Each tile's
            // contains check then avoids rescanning the list.
            if (changedPath || selectedIds == empty) {
                selectedIds = CollectionsKt.toSet(path);
                composer.updateRememberedValue(selectedIds);
            }
            Set<Integer> selectedIndexSet = (Set<Integer>) selectedIds;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-954868515);
            long color = this.color;
            Board board = this.board;
            // With no board, no tiles, path lines or drag layer are emitted, while the frame,
            // plate and label still are.
            if (board != null) {
                // 25 tiles. While the roll step is below a tile's seeded landing step, its letter
                // and rotation come from a seeded random instead of the board.
                int tile = 0;
                while (tile < 25) {
                    long offset = geometry.cellOrigin(tile);
                    int seed = (int) board.seed;
                    // Each tile's landing step is 9 plus nextInt(0, 9) from a generator seeded with seed
                    // ^ (tile*7919). Multiplication binds first, so tile 2 uses seed ^ 15838. A
                    // given board therefore gives each tile a fixed landing step.
                    int landingStep = RandomKt.Random(seed ^ tile * 7919).nextInt(0, 9) + 9;
                    int step = this.rollStep.getIntValue();
                    // stillRolling is 1 only for steps from 0 to landingStep-1. A negative step
                    // turns the roll off, so the board's own letter and rotation are shown.
                    int stillRolling = step >= 0 && step < landingStep ? 1 : 0;
                    boolean landing;
                    // landing is true on exactly one step, the one equal to landingStep, and it is
                    // passed to TiltGraphicsLayer.
                    if (this.rollStep.getIntValue() >= 0 && this.rollStep.getIntValue() == landingStep) {
                        landing = true;
                    } else {
                        landing = false;
                    }

                    Random runRandom = null;
                    if (stillRolling != 0) {
                        // The per-step seed is tile*13 + step*977 + seed*31, so the shown face
                        // changes on every step. For example, tile 1 at step 2 with seed 0 gives
                        // 1967.
                        runRandom = RandomKt.Random((tile * 13) + (this.rollStep.getIntValue() * 977 + seed * 31));
                    }
                    int clampedStep = this.rollStep.getIntValue();
                    if (clampedStep < 0) {
                        clampedStep = 0;
                    }
                    // Strength falls from 1.0 by 0.65/18 per step: step 9 gives 0.675 and step 18
                    // gives 0.35. Negative steps are clamped to 0 and give 1.0.
                    float strength = 1.0F - clampedStep * 0.65F / 18.0F;
                    // While rolling, the letter is a random entry of that tile's faces list.
                    // Otherwise it is the board's letter for the tile.
                    String letter = runRandom != null
                            ? (String) ((List) board.dice.get(tile)).get(runRandom.nextInt(0, ((List) board.dice.get(tile)).size()))
                            : (String) board.tiles.get(tile);

                    // The same generator is drawn first for the face and then for the variant.
                    // Changing that order changes the values both of them get.
                    int variant = runRandom != null ? runRandom.nextInt(0, 4) : ((Number) board.quarterTurns.get(tile)).intValue();
                    Color tileColor = null;
                    // Only tiles whose index is in the selected set get the path colour. All other
                    // tiles get null.
                    if (selectedIndexSet.contains(tile)) {
                        tileColor = Bridges.boxColor(color);
                    }
                    Modifier tileOffset = Bridges.offset(Modifier.Companion, Bridges.toDp(density, Bridges.offsetX(offset)), Bridges.toDp(density, Bridges.offsetY(offset)));
                    Modifier tileModifier = GraphicsLayerModifierKt.graphicsLayer(tileOffset, new TiltGraphicsLayer(runRandom, strength, geometry, landing));
                    PracticeScreenKt.LetterTile(letter, variant, tileSizeDp, geometry.cellSize, tileColor, tileModifier, composer, 0, 0);

                    tile++;
                }
            }

            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-954811837);
            // Lines need at least two path entries and a board, which matches PathSegmentsDraw
            // drawing nothing for fewer entries.
            if (path.size() > 1 && board != null) {
                CanvasKt.Canvas(base, new PathSegmentsDraw(path, color, geometry), composer, 6);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-954795487);
            State alpha = this.labelAlpha;
            // The label plate appears only while alpha exceeds 0.01, and its alpha follows the
            // labelAlpha value.
            if (((Number) alpha.getValue()).floatValue() > 0.01F) {
                RoundedCornerShape glowPad = Bridges.RoundedCornerShape(Bridges.maxWidth(boxScope) * 0.035F);
                Modifier.Companion companion = Modifier.Companion;
                Modifier glowPlate = ComponentsKt.woodGrain(ClipKt.clip(Bridges.shadow(AlphaKt.alpha(Bridges.padding(base, Bridges.toDp(density, insetPx)), ((Number) alpha.getValue()).floatValue()), 6, glowPad), glowPad), PaletteColors.tint4, 23, 1.0F);
                Modifier labelPlate = Bridges.border(glowPlate, 2, Bridges.withAlpha(Bridges.Black(), 0.35F), glowPad);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                Function3 content = LayoutKt.modifierMaterializerOf(labelPlate);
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
                Bridges.updateNode(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                Bridges.updateNode(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    Bridges.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                Bridges.materializeContent(0, content, Bridges.SkippableUpdater(composer), composer, 2058660585);
                TextStyle labelStyle = Bridges.copy(ComponentsKt.createDefaultTextStyle(26, null, 0L, 6), ComponentsKt.textShadow);
                Modifier labelMod = Bridges.padding(companion, 24);
                TextAlign centered = Bridges.TextAlign(3);
                Bridges.Text(label, labelMod, 0L, 0L, null, null, null, 0L, null, centered, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65020);
                Bridges.endGroups(composer, false, true, false, false);
            }

            composer.endReplaceableGroup();
            // The drag layer is added only when the board is interactive and a board exists.
            if (this.interactive && board != null) {
                composer.startReplaceableGroup(-954763154);
                boolean changedKeys = composer.changed(geometry);
                State onCell = this.onCellState;
                changedKeys |= composer.changed(onCell);
                State onDragEnd = this.onDragEndState;
                changedKeys |= composer.changed(onDragEnd);
                Object rememberedHandler = composer.rememberedValue();
                // TraceGesture is rebuilt whenever the geometry or either handler holder changes, so
                // the handler always works with the current instances. The input element itself is
                // keyed on geometry.
                if (changedKeys || rememberedHandler == empty) {
                    rememberedHandler = new TraceGesture(geometry, onCell, onDragEnd);
                    composer.updateRememberedValue(rememberedHandler);
                }
                Function2 pointerInput = (Function2) rememberedHandler;
                composer.endReplaceableGroup();
                Modifier inputLayer = SuspendingPointerInputFilterKt.pointerInput(base, geometry, pointerInput);
                BoxKt.Box(inputLayer, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
