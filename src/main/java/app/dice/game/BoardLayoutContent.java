/*
 * Builds the content of two BoxWithConstraints blocks, chosen by kind, from the size the receiver
 * scope offers. Kind 0 scales a ScannedPhoto photo's full buffer to fit and centre in the box. It
 * then attaches a DragLauncher as pointer input and draws DiceOverlayDrawer with the same offsets
 * and scale. Any other kind lays out a 5x5 grid of clickable LetterTile boxes, and each click goes
 * to a BucketToggleAction for that tile's index. toOffset maps a point through a Homography into a
 * packed offset.
 */
package app.dice.game;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import app.ui.Bridges;
import app.nn.decode.Homography;
import app.nn.decode.PixelBuffer;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields change type with kind. For kind 0, target is a ScannedPhoto and extra is a MutableIntState
 * selection. For any other kind, target is the Function1 tile click callback and extra is a List of
 * Boolean highlight flags, one per tile.
 */
public final class BoardLayoutContent implements Function3 {
    public final int kind;
    public final Object target;
    public final List letters;
    public final Object extra;

    public BoardLayoutContent(Object target, SnapshotStateList letters, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.letters = letters;
        this.extra = extra;
    }

    /**
     * Projects (px, py) with homography.project, reads the first and second parts of the result as
     * doubles, narrows them to float and packs them with OffsetKt.Offset.
     */
    public static final long toOffset(Homography homography, double px, double py) {
        Pair point = homography.project(px, py);
        return OffsetKt.Offset((float) ((Number) point.getFirst()).doubleValue(), (float) ((Number) point.getSecond()).doubleValue());
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                // If the caller left the low bits of changed unset, they are filled from
                // composer.changed(scope): 4 when true, 2 otherwise. When the masked value equals 18
                // and composer.getSkipping() holds, only composer.skipToGroupEnd() runs and nothing below is built.
                if ((((changed & 14) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    float width = Bridges.toPx(density, Bridges.maxWidth(scope));
                    long constraints = Bridges.constraints(scope);
                    float maxHeight;
                    // If hasBoundedHeight(constraints) is false the height is infinite, so height divided
                    // by the shape height is infinite and the fit below falls back to the width
                    // ratio.
                    if (Bridges.hasBoundedHeight(constraints)) {
                        int heightPx = Bridges.maxHeight(constraints);
                        maxHeight = Bridges.toDp(density, heightPx);
                    } else {
                        maxHeight = Float.POSITIVE_INFINITY;
                    }
                    float height = Bridges.toPx(density, maxHeight);
                    ScannedPhoto photo = (ScannedPhoto) target;
                    PixelBuffer pixels = photo.fullPixels;
                    // Fit the board into the available space, keeping its aspect ratio
                    float scale = Math.min(width / pixels.width, height / pixels.height);
                    PixelBuffer pixels2 = photo.fullPixels;
                    // Example: width 300, height 400 and a 600x400 shape give scale min(0.5, 1.0)
                    // = 0.5. That makes a 300x200 board with offsets (0, 100), so the spare height
                    // is split evenly above and below.
                    float boardWidth = pixels2.width * scale;
                    float boardHeight = pixels2.height * scale;
                    float half = 2;
                    float offsetX = (width - boardWidth) / half;
                    float offsetY = (height - boardHeight) / half;
                    float handleRadius = Bridges.toPx(density, 14);
                    float snapPx = Bridges.toPx(density, 40);
                    // The pointer input element is keyed on scale and offsets, so a new handler
                    // block takes over whenever the fitted size or placement changes.
                    Object[] pointerKey = {scale, offsetX, offsetY};
                    MutableIntState dragging = (MutableIntState) extra;
                    List corners = this.letters;
                    // The handler gets the same offsetX, offsetY, scale and corners as
                    // DiceOverlayDrawer. Changing how the board is placed in one but not the other
                    // would make touches map to cells other than those drawn.
                    DragLauncher pointerHandler = new DragLauncher(offsetX, corners, scale, offsetY, snapPx, photo, dragging);
                    Modifier element = SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, pointerKey, pointerHandler);
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                    Modifier modifier = fillModifier.then(element);
                    // The sequence from here to the closing Bridges.endGroups call must stay complete
                    // and in this order for the box below: the replaceable groups, startReusableNode,
                    // then createNode(factory) or useNode(), the node updates and the hash check.
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    Function3 content = LayoutKt.modifierMaterializerOf(modifier);
                    // invalidApplier() runs when the applier is not an Applier, and the throw null is
                    // reached only if that call returns.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // When the composer is inserting the box is created through createNode(factory),
                    // otherwise useNode() is called instead.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Bridges.updateNode(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    Bridges.updateNode(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // setKeyHash runs when the composer is inserting or the remembered value differs
                    // from keyHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Bridges.setKeyHash(keyHash, composer, keyHash, setHash);
                    }
                    content.invoke(Bridges.SkippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    // The cells use the plain fill modifier inside the box, while the pointer
                    // element sits only on the outer box modifier.
                    CanvasKt.Canvas(fillModifier, new DiceOverlayDrawer(photo, offsetX, offsetY, boardWidth, boardHeight, corners, scale, handleRadius, dragging), composer, 6);
                    Bridges.endGroups(composer, false, true, false, false);
                }
                return unit;
            default:
                BoxWithConstraintsScope scope2 = (BoxWithConstraintsScope) receiver;
                Composer composer2 = (Composer) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$BoxWithConstraints");
                if ((((changed2 & 14) == 0 ? changed2 | (composer2.changed(scope2) ? 4 : 2) : changed2) & 91) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Density density2 = (Density) composer2.consume(CompositionLocalsKt.getLocalDensity());
                    // Each tile fills 88% of a fifth of the width. For maxWidth 250, cellSize is 50,
                    // tileSize 44 and the inset 3, so index 7 (row 1, column 2) is placed at (103,
                    // 53).
                    float cellSize = Bridges.maxWidth(scope2) / 5;
                    float tileSize = 0.88f * cellSize;
                    // 5x5 grid of tiles
                    for (int index = 0; index < 25; index++) {
                        int row = index / 5;
                        float cellX = index % 5 * cellSize;
                        float inset = (cellSize - tileSize) / 2;
                        Modifier tileModifier = Bridges.size(Bridges.offset(Modifier.Companion, cellX + inset, row * cellSize + inset), tileSize);
                        composer2.startReplaceableGroup(427002552);
                        // A new MutableInteractionSource is made only when rememberedValue() returns
                        // the Empty marker, and is then passed to updateRememberedValue.
                        Object source = composer2.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (source == empty) {
                            source = InteractionSourceKt.MutableInteractionSource();
                            composer2.updateRememberedValue(source);
                        }
                        MutableInteractionSource interactionSource = (MutableInteractionSource) source;
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(427004446);
                        Function1 onTileClick = (Function1) target;
                        // The bitwise | makes both composer.changed calls run every time. A new
                        // BucketToggleAction is built when either reports true or nothing was stored
                        // yet.
                        boolean clickChanged = composer2.changed(onTileClick) | composer2.changed(index);
                        Object remembered = composer2.rememberedValue();
                        if (clickChanged || remembered == empty) {
                            remembered = new BucketToggleAction(index, onTileClick);
                            composer2.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer2.endReplaceableGroup();
                        Modifier clickable = Bridges.clickable(tileModifier, interactionSource, true, null, onClick);
                        composer2.startReplaceableGroup(733328855);
                        MeasurePolicy boxPolicy2 = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int keyHash2 = composer2.getCompoundKeyHash();
                        CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                            Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                        Function3 content2 = LayoutKt.modifierMaterializerOf(clickable);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory2);
                        } else {
                            composer2.useNode();
                        }
                        Bridges.updateNode(boxPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy(), composer2);
                        Bridges.updateNode(locals2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2);
                        Function2 setHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash2)) {
                            Bridges.setKeyHash(keyHash2, composer2, keyHash2, setHash2);
                        }
                        Bridges.materializeContent(0, content2, Bridges.SkippableUpdater(composer2), composer2, 2058660585);
                        Object letterValue;
                        // A letters list shorter than 25 still renders, because positions past its
                        // end show "?" instead of calling get.
                        if (index >= 0) {
                            List letters2 = this.letters;
                            if (index < letters2.size()) {
                                letterValue = letters2.get(index);
                            } else {
                                letterValue = "?";
                            }
                        } else {
                            letterValue = "?";
                        }
                        String letter = (String) letterValue;
                        float tilePx = Bridges.toPx(density2, tileSize);
                        Object highlighted;
                        // Missing flags count as not highlighted, so a short or empty flags list
                        // leaves the remaining tiles without a tint.
                        if (index >= 0) {
                            List flags = (List) extra;
                            if (index < flags.size()) {
                                highlighted = flags.get(index);
                            } else {
                                highlighted = Boolean.FALSE;
                            }
                        } else {
                            highlighted = Boolean.FALSE;
                        }
                        Color tint;
                        // Highlighted tiles pass PaletteColors.tint13 wrapped in a Color to
                        // LetterTile, and all others pass null.
                        if ((Boolean) highlighted) {
                            long color = PaletteColors.tint13;
                            tint = Bridges.boxColor(color);
                        } else {
                            tint = null;
                        }
                        PracticeScreenKt.LetterTile(letter, 0, tileSize, tilePx, tint, null, composer2, 48, 32);
                        // These closing calls pair with the groups opened earlier in this loop
                        // pass and must change together with them.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                    }
                }
                return unit;
        }
    }
}
