/*
 * Builds the game's shared on-screen pieces: a round gradient button, a label with minus and plus
 * stepper, wood-grained option and content cards, a round glyph button, a toggle row and a top
 * bar, plus a duration formatter and text-style helpers. Each composable packs one 3-bit slot per
 * parameter into $dirty, filling any slot the caller left at zero from the composer. It calls
 * composer.skipToGroupEnd() instead of its body when every slot holds its low value and composer.getSkipping() returns
 * true. Otherwise the body emits nested layout nodes in a fixed open-and-close sequence, and a
 * lambda carrying the original arguments and $changed is handed to the object composer.endRestartGroup()
 * returns. Larger pieces reuse smaller ones by shifting their own slot bits into the callee's
 * positions: StepperRow calls ActionButton twice and TopBar calls IconButton twice.
 */
package app.dice.game;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.Bridges;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import java.util.Arrays;

/**
 * Holds only static members and no mutable field, so every composable takes its per-call state
 * from its parameters and from values it stores through the composer.
 */
public abstract class ComponentsKt {
    // Soft dark drop shadow applied to button and card labels.
    public static final Shadow textShadow = Bridges.Shadow(Bridges.withAlpha(ColorKt.Color(0xFF000000L), 0.55F), OffsetKt.Offset(0.0F, 2.0F), 3.0F);

    /**
     * Shows label centered in a circular button filled with a tint7-to-tint8 gradient. $changed
     * holds label in mask 14, onClick in 112 and enabled in 896, each 3 bits wide.
     */
    public static final void ActionButton(final String label, final Function0 onClick, final boolean enabled, Composer composer, final int $changed) {
        int i;
        composer.startRestartGroup(-237847301);
        // A slot the caller left at zero is filled here with 4 when composer.changed(label) is true and
        // 2 otherwise; a slot the caller already set keeps its bits, and the trailing | 0 changes
        // nothing.
        if (($changed & 14) == 0) {
            i = ($changed | (composer.changed(label) ? 4 : 2)) | 0;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            i |= composer.changed(enabled) ? 256 : 128;
        }
        int $dirty = i;
        // 731 keeps bit 0 plus the 2/8, 16/64 and 128/512 bits of the three slots, so equality
        // with 146 needs bit 0 clear and every slot at its low value. Slots 2, 16 and 128 sum to
        // 146 and skip the body, while label at 4 leaves bit 2 clear and forces the full body.
        if (($dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-732753330);
            // The MutableInteractionSource is created only when composer.rememberedValue() returns the marker Composer.Companion.getEmpty() and is then
            // stored with composer.updateRememberedValue. Later calls reuse the stored object, so isPressed keeps
            // reading the same source across calls.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(rememberedValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
            composer.endReplaceableGroup();
            State isPressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6);
            // enabled sets the first factor on the base modifier, 1.0 or 0.35, and the same flag
            // is passed again to the click handling below; a disabled button still takes its place
            // in the layout.
            Modifier modifier = Bridges.size(AlphaKt.alpha(Modifier.Companion, enabled ? 1.0f : 0.35f), 40);
            // The float paired with the circle shape drops from 3 to 0 while isPressed reads true,
            // so a press changes only that value and leaves the rest of the chain untouched.
            float f = ((Boolean) isPressed.getValue()).booleanValue() ? (float) 0 : 3;
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            Modifier clipped = ClipKt.clip(Bridges.shadow(modifier, f, shape), shape);
            Color[] gradientColors = new Color[2];
            long backlightStartColor = PaletteColors.tint7;
            gradientColors[0] = Bridges.boxColor(backlightStartColor);
            long backlightEndColor = PaletteColors.tint8;
            gradientColors[1] = Bridges.boxColor(backlightEndColor);
            // The gradient goes on after the shape steps and before the click handling, so it
            // wraps the chain built so far, not the text.
            Modifier bg = BackgroundKt.background(clipped, Bridges.verticalGradient(CollectionsKt.listOf(gradientColors)), RectangleShapeKt.getRectangleShape(), 1.0f);
            // Click handling comes last in the chain, receives enabled and onClick, and uses role
            // Role(0), the same role that OptionCard and IconButton pass.
            Modifier modifier3 = Bridges.clickable(bg, interactionSource, enabled, Bridges.Role(0), onClick);
            Alignment center = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifier3);
            // If composer.getApplier() is not a an Applier, ComposablesKt.invalidApplier() is called and, should it return, throw null
            // raises a NullPointerException; every node emitted in this file repeats this guard
            // before composer.startReusableNode().
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // composer.getInserting() is read here and again before Bridges.setKeyHash. When it is true, o(constructor)
            // runs and Bridges.setKeyHash runs whatever composer.rememberedValue() returns.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updateNode(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            Bridges.updateNode(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Bridges.setKeyHash runs when composer.getInserting() is true or when composer.rememberedValue() differs from composer.getCompoundKeyHash().
            // That value was captured before the node calls, so it reflects the state at the start
            // of this node.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bridges.setKeyHash(keyHash, composer, keyHash, nodeSetter);
            }
            Bridges.materializeContent(0, materializerOf, Bridges.SkippableUpdater(composer), composer, 2058660585);
            // Only label's own slot, $dirty & 14, is forwarded. The style uses size 22 with mask
            // 2, which takes the default weight but keeps PaletteColors.tint9 as its color.
            Bridges.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, createDefaultTextStyle(22, null, PaletteColors.tint9, 2), composer, $dirty & 14, 0, 65534);
            // The remember block's composer.startReplaceableGroup was closed earlier by composer.endReplaceableGroup(); the two
            // node startReplaceableGroup calls and the node itself are closed together here, so any startReplaceableGroup added above
            // needs its own matching close.
            Bridges.endGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda receives the original $changed, not $dirty, so a repeated call recomputes
            // every slot from the composer.
            endRestartGroup.updateScope(new ActionButtonLambda(label, onClick, enabled, $changed));
        }
    }

    /**
     * Lays out in one vertically centered row the label with RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), a minus ActionButton,
     * a box passed 76 holding the centered value text, and a plus ActionButton. Slots: label 14,
     * value 112, onMinus 896, onPlus 7168, canDecrement 57344, canIncrement 458752, modifier
     * 3670016. $default bit 64 marks modifier as omitted.
     */
    public static final void StepperRow(final String label, final String value, final Function0 onMinus, final Function0 onPlus, final boolean canDecrement, final boolean canIncrement, Modifier modifier, Composer composer, final int $changed, final int $default) {
        int i;
        Intrinsics.checkNotNullParameter(value, "value");
        composer.startRestartGroup(1153464897);
        if (($changed & 14) == 0) {
            i = ($changed | (composer.changed(label) ? 4 : 2)) | 0;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= composer.changed(value) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            i |= composer.changedInstance(onMinus) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            i |= composer.changedInstance(onPlus) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            i |= composer.changed(canDecrement) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            i |= composer.changed(canIncrement) ? 131072 : 65536;
        }
        // An omitted modifier fills its slot with 1572864 (3 << 19), which sets that slot's low
        // bit and clears its high bit, so the skip test treats it like an unchanged argument.
        // Modifier.Companion replaces it in the body.
        if (($default & 64) != 0) {
            i |= 1572864;
        } else if (($changed & 3670016) == 0) {
            i |= composer.changed(modifier) ? 1048576 : 524288;
        }
        int $dirty = i;
        // 599186 is the low value of all seven slots (2+16+128+1024+8192+65536+524288). Any slot
        // at its high value, or bit 0 set, runs the body.
        if (($dirty & 2995931) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (($default & 64) != 0) {
                modifier = Modifier.Companion;
            }
            // The caller's modifier comes first and SizeKt.fillMaxWidth(Modifier.Companion, 1.0f) is
            // appended after it.
            Modifier rowModifier = modifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializerOf2 = LayoutKt.modifierMaterializerOf(rowModifier);
            // The applier check runs once here, and the same boolean guards the nested value box
            // below.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updateNode(measurePolicy, setMeasurePolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updateNode(rowLocalMap, setLocalMap, composer);
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Bridges.setKeyHash(rowKeyHash, composer, rowKeyHash, nodeSetter);
            }
            Bridges.materializeContent(0, materializerOf2, Bridges.SkippableUpdater(composer), composer, 2058660585);
            // The label uses size 18 with mask 6, so both weight and color take their defaults,
            // matching SettingsItem's label.
            TextStyle labelStyle = createDefaultTextStyle(18, null, 0L, 6);
            Bridges.Text(label, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, $dirty & 14, 0, 65532);
            // onMinus sits in bits 7-9 and canDecrement in bits 13-15. Shifting right by 3 and by
            // 6 moves them into ActionButton's onClick slot (112) and enabled slot (896), and 6
            // fills the label slot with fixed bits for the constant minus sign.
            ActionButton("−", onMinus, canDecrement, composer, (($dirty >> 3) & 112) | 6 | (($dirty >> 6) & 896));
            Modifier valueBoxModifier = Bridges.width(Modifier.Companion, 76);
            Alignment center = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy2 = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function3 materializerOf3 = LayoutKt.modifierMaterializerOf(valueBoxModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updateNode(measurePolicy2, setMeasurePolicy, composer);
            Bridges.updateNode(localMap, setLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bridges.setKeyHash(keyHash, composer, keyHash, nodeSetter);
            }
            Bridges.materializeContent(0, materializerOf3, Bridges.SkippableUpdater(composer), composer, 2058660585);
            // ($dirty >> 3) & 14 moves value's slot from 112 down to the first slot. The style is
            // the size-22 default with textShadow copied in through TextStyle.a, the same as
            // IconButton's glyph.
            Bridges.Text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Bridges.copy(createDefaultTextStyle(22, null, 0L, 6), textShadow), composer, ($dirty >> 3) & 14, 0, 65534);
            Bridges.endGroups(composer, false, true, false, false);
            // onPlus (bits 10-12) and canIncrement (bits 16-18) are shifted by 6 and by 9 into the
            // same two ActionButton slots.
            ActionButton("+", onPlus, canIncrement, composer, (($dirty >> 6) & 112) | 6 | (($dirty >> 9) & 896));
            // The value box was closed before the plus button, so this close ends the outer row
            // opened with composer.startReplaceableGroup(693286680), and both buttons are children of the row, not of
            // the box.
            Bridges.endGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // $default travels with $changed so an omitted modifier is still treated as omitted on
            // the next call, even though modifier may already have been replaced by Modifier.Companion in the
            // body.
            endRestartGroup.updateScope(new StepperLambda(label, value, onMinus, onPlus, canDecrement, canIncrement, modifier, $changed, $default));
        }
    }

    /**
     * Draws a rounded wood-grained card with corner 14 that reacts to presses, with label centered
     * in a column and an optional description below it. Defaults through $default: bit 4 gives
     * modifier Modifier.Companion, bit 8 gives enabled true, bit 16 gives accentColor PaletteColors.tint5,
     * bit 64 gives description null, bit 128 gives grainSeed label.hashCode(). labelSize has no
     * default.
     */
    public static final void OptionCard(final String label, final Function0 onClick, Modifier modifier, boolean enabled, long accentColor, final int labelSize, String description, int grainSeed, Composer composer, final int $changed, final int $default) {
        int i;
        Modifier modifier2;
        String description2;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1819089038);
        if (($changed & 14) == 0) {
            i = ($changed | (composer.changed(label) ? 4 : 2)) | 0;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            i |= 384;
        } else if (($changed & 896) == 0) {
            i |= composer.changed(modifier) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            i |= 3072;
        } else if (($changed & 7168) == 0) {
            i |= composer.changed(enabled) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            i |= 24576;
        } else if (($changed & 57344) == 0) {
            i |= composer.changed(accentColor) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            i |= composer.changed(labelSize) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            i |= 1572864;
        } else if (($changed & 3670016) == 0) {
            i |= composer.changed(description) ? 1048576 : 524288;
        }
        if (($changed & 29360128) == 0) {
            // A grainSeed whose default bit is set always gets 4194304, whatever composer.changed
            // returns. That slot is later cleared with -29360129, the complement of its 3-bit mask
            // at bit 22.
            i |= ($default & 128) == 0 && composer.changed(grainSeed) ? 8388608 : 4194304;
        }
        int $dirty = i;
        // 4793490 is the low value of all eight slots, 599186 plus 4194304, and it also needs bit
        // 0 clear.
        if (($dirty & 23967451) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            description2 = description;
        } else {
            composer.startDefaults();
            Modifier.Companion companionModifier = Modifier.Companion;
            // When bit 0 of $changed is set and composer.getDefaultsInvalid() returns false, no default is applied
            // and the passed values are kept. Only the grainSeed slot is still cleared if its
            // default bit is set.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                description2 = description;
                if (($default & 128) != 0) {
                    $dirty &= -29360129;
                }
            } else {
                if (($default & 4) != 0) {
                    modifier2 = companionModifier;
                } else {
                    modifier2 = modifier;
                }
                if (($default & 8) != 0) {
                    enabled = true;
                }
                if (($default & 16) != 0) {
                    accentColor = PaletteColors.tint5;
                }
                if (($default & 64) != 0) {
                    description2 = null;
                } else {
                    description2 = description;
                }
                if (($default & 128) != 0) {
                    // Seeding from label.hashCode() ties the grain to the label, so two cards with
                    // the same label draw the same grain unless a seed is passed.
                    grainSeed = label.hashCode();
                    $dirty &= -29360129;
                }
            }
            // Default resolution has to stay between composer.startDefaults(-127, ...) and this call, because
            // the skip branch above calls composer.skipToGroupEnd() inside the same section.
            composer.endDefaults();
            composer.startReplaceableGroup(1700057692);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(rememberedValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
            composer.endReplaceableGroup();
            State isPressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6);
            // cornerRadius is used twice: as the shape's radius, and as the last value passed with
            // 18 when a description is present.
            float cornerRadius = 14;
            RoundedCornerShape shape = Bridges.RoundedCornerShape(cornerRadius);
            // Pressed cards get their wood tint darkened slightly toward black.
            long grainColor = ((Boolean) isPressed.getValue()).booleanValue() ? Bridges.lerp(accentColor, ColorKt.Color(0xFF000000L), 0.18F) : accentColor;
            // Chain order: a factor from enabled (1.0 or 0.45), then the pressed-dependent 1 or 5
            // with the shape, then the shape again, then woodGrain at alpha 0.8 in grainColor.
            Modifier grained = woodGrain(ClipKt.clip(Bridges.shadow(AlphaKt.alpha(modifier2, enabled ? 1.0f : 0.45f), ((Boolean) isPressed.getValue()).booleanValue() ? (float) 1 : 5, shape), shape), grainColor, grainSeed, 0.8F);
            float borderWidth = 2;
            Color[] borderColors = new Color[2];
            // The border gradient runs from ColorKt.Color(0xFFFFFFFFL) at 0.35 to ColorKt.Color(0xFF000000L) at 0.4 and is 2 wide, drawn
            // in the same shape as the card.
            long borderStartColor = Bridges.withAlpha(ColorKt.Color(0xFFFFFFFFL), 0.35F);
            borderColors[0] = Bridges.boxColor(borderStartColor);
            long borderEndColor = Bridges.withAlpha(ColorKt.Color(0xFF000000L), 0.4F);
            borderColors[1] = Bridges.boxColor(borderEndColor);
            Brush borderBrush = Bridges.linearGradient(CollectionsKt.listOf(borderColors));
            // The border and the click handling wrap the grained chain, and then 18 is passed with
            // either 12 or 14. For example, a card with description2 set gets 18 and 14, and one
            // without gets 18 and 12.
            Modifier cardModifier = Bridges.padding(Bridges.clickable(grained.then(Bridges.BorderModifierNodeElement(borderWidth, borderBrush, shape)), interactionSource, enabled, Bridges.Role(0), onClick), 18, description2 == null ? 12 : cornerRadius);
            Alignment center = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(cardModifier);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updateNode(measurePolicy, setMeasurePolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updateNode(localMap, setLocalMap, composer);
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bridges.setKeyHash(keyHash, composer, keyHash, nodeSetter);
            }
            Bridges.materializeContent(0, materializerOf, Bridges.SkippableUpdater(composer), composer, 2058660585);
            // The inner column aligns with Alignment.Companion.getCenterHorizontally() and is given the bare Modifier.Companion, not
            // cardModifier, so the card's chain is applied only once, on the outer box.
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Function3 materializerOf2 = LayoutKt.modifierMaterializerOf(companionModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updateNode(measurePolicy2, setMeasurePolicy, composer);
            Bridges.updateNode(localMap2, setLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                Bridges.setKeyHash(keyHash2, composer, keyHash2, nodeSetter);
            }
            Bridges.materializeContent(0, materializerOf2, Bridges.SkippableUpdater(composer), composer, 2058660585);
            // The label style is the default at labelSize with textShadow copied in, and
            // TextAlign.Center is passed to both the label and the description text.
            TextStyle labelTextStyle = Bridges.copy(createDefaultTextStyle(labelSize, null, 0L, 6), textShadow);
            Bridges.Text(label, null, 0L, 0L, null, null, null, 0L, null, Bridges.TextAlign(3), 0L, 0, false, 0, 0, null, labelTextStyle, composer, $dirty & 14, 0, 65022);
            composer.startReplaceableGroup(-1186432086);
            // The description uses size 13, weight FontWeight.Companion.getNormal() and tint10 at 0.85. Its slot, in bits
            // 19-21, is shifted right by 18 into the first slot, and 48 fills the modifier slot.
            if (description2 != null) {
                TextStyle descriptionStyle = createTextStyle(13, FontWeight.Companion.getNormal(), Bridges.withAlpha(PaletteColors.tint10, 0.85F));
                Bridges.Text(description2, Bridges.padding(companionModifier, 0.0f, borderWidth, 0.0f, 0.0f), 0L, 0L, null, null, null, 0L, null, Bridges.TextAlign(3), 0L, 0, false, 0, 0, null, descriptionStyle, composer, ($dirty >> 18) & 14 | 48, 0, 65020);
            }
            Bridges.endGroups(composer, false, false, true, false);
            Bridges.endGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // modifier2 and description2 carry the resolved values, and enabled, accentColor and
            // grainSeed were reassigned in place, so the lambda gets resolved values together with
            // the original $default.
            endRestartGroup.updateScope(new OptionCardLambda(label, onClick, modifier2, enabled, accentColor, labelSize, description2, grainSeed, $changed, $default));
        }
    }

    /**
     * Draws glyph centered on a round wood-grained button whose color, and the value paired with
     * its shape, switch on press. Only glyph (14) and onClick (112) are read from $changed; the
     * next two slots are set to fixed bits by 3456 (384 | 3072).
     */
    public static final void IconButton(final String glyph, final Function0 onClick, Modifier modifier, float size, Composer composer, final int $changed) {
        int i;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1684759289);
        if (($changed & 14) == 0) {
            i = ($changed | (composer.changed(glyph) ? 4 : 2)) | 0;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int $dirty = i | 3456;
        // 5851 covers bit 0 and four slots. The fixed 3456 bits contribute 128+1024 under that
        // mask, so the test equals 1170 only when glyph and onClick are at 2 and 16.
        if (($dirty & 5851) != 1170 || !composer.getSkipping()) {
            Modifier.Companion companionModifier = Modifier.Companion;
            size = 44;
            composer.startReplaceableGroup(-1685170251);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(rememberedValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
            composer.endReplaceableGroup();
            State isPressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6);
            Modifier sized = Bridges.size(companionModifier, size);
            float f = ((Boolean) isPressed.getValue()).booleanValue() ? (float) 1 : 4;
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            // Pressed picks PaletteColors.tint3 and released picks tint4. glyph.hashCode() seeds
            // the grain at alpha 1.0, so each glyph keeps one stable pattern. Bridges.border then adds
            // 1.5 in ColorKt.Color(0xFF000000L) at 0.35 before the click handling.
            Modifier buttonModifier = Bridges.clickable(Bridges.border(woodGrain(ClipKt.clip(Bridges.shadow(sized, f, shape), shape), ((Boolean) isPressed.getValue()).booleanValue() ? PaletteColors.tint3 : PaletteColors.tint4, glyph.hashCode(), 1.0f), (float) 1.5, Bridges.withAlpha(ColorKt.Color(0xFF000000L), 0.35f), shape), interactionSource, true, Bridges.Role(0), onClick);
            Alignment center = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(buttonModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updateNode(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            Bridges.updateNode(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bridges.setKeyHash(keyHash, composer, keyHash, nodeSetter);
            }
            Bridges.materializeContent(0, materializerOf, Bridges.SkippableUpdater(composer), composer, 2058660585);
            // The glyph uses the same size-22 default style with textShadow as the stepper's
            // value text.
            Bridges.Text(glyph, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Bridges.copy(createDefaultTextStyle(22, null, 0L, 6), textShadow), composer, $dirty & 14, 0, 65534);
            Bridges.endGroups(composer, false, true, false, false);
            modifier2 = companionModifier;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IconButtonLambda(glyph, onClick, modifier2, size, $changed));
        }
    }

    /**
     * Wraps content in a wood-grained box with a 2-wide gradient border. shape defaults to
     * Bridges.RoundedCornerShape(16) through $default bit 8 and elevation to 6 through bit 16. Slots: modifier 14,
     * containerColor 112, grainSeed 896, shape 7168, elevation 57344, content 458752.
     */
    public static final void ContentCard(final Modifier modifier, final long containerColor, final int grainSeed, Shape shape, float elevation, final ComposableLambda content, Composer composer, final int $changed, final int $default) {
        int i;
        composer.startRestartGroup(588304859);
        if (($changed & 14) == 0) {
            i = ($changed | (composer.changed(modifier) ? 4 : 2)) | 0;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= composer.changed(containerColor) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            i |= composer.changed(grainSeed) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            // A defaulted shape reads 1024 whatever composer.changed returns. The body clears that slot
            // with -7169, the complement of 7168, after choosing the default shape.
            i |= ($default & 8) == 0 && composer.changed(shape) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            i |= 24576;
        } else if (($changed & 57344) == 0) {
            i |= composer.changed(elevation) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            i |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // 374491 keeps bit 0 and both bits of each of the six slots, and 74898 is their low values
        // 2+16+128+1024+8192+65536.
        if ((i & 374491) != 74898 || !composer.getSkipping()) {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 8) != 0) {
                    i &= -7169;
                }
            } else {
                if (($default & 8) != 0) {
                    shape = Bridges.RoundedCornerShape(16);
                    i &= -7169;
                }
                if (($default & 16) != 0) {
                    elevation = 6;
                }
            }
            composer.endDefaults();
            // Grain runs at alpha 1.0 over the caller's modifier after the elevation value and the
            // shape. The border, from ColorKt.Color(0xFFFFFFFFL) at 0.25 to ColorKt.Color(0xFF000000L) at 0.35, is appended after the
            // grain.
            Modifier grained = woodGrain(ClipKt.clip(Bridges.shadow(modifier, elevation, shape), shape), containerColor, grainSeed, 1.0F);
            Color[] borderColors = new Color[2];
            long backlightStartColor = Bridges.withAlpha(ColorKt.Color(0xFFFFFFFFL), 0.25f);
            borderColors[0] = Bridges.boxColor(backlightStartColor);
            long cardBorderColor = Bridges.withAlpha(ColorKt.Color(0xFF000000L), 0.35f);
            borderColors[1] = Bridges.boxColor(cardBorderColor);
            Brush cardBorderBrush = Bridges.linearGradient(CollectionsKt.listOf(borderColors));
            Modifier modifier2 = grained.then(Bridges.BorderModifierNodeElement(2, cardBorderBrush, shape));
            composer.startReplaceableGroup(733328855);
            // This box aligns with Alignment.Companion.getTopStart(), while the other boxes in this file use Alignment.Companion.getCenter().
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifier2);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updateNode(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            Bridges.updateNode(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bridges.setKeyHash(keyHash, composer, keyHash, nodeSetter);
            }
            Bridges.materializeContent(0, materializerOf, Bridges.SkippableUpdater(composer), composer, 2058660585);
            // content's slot in bits 16-18 is shifted right by 15 into bits 1-3, the single slot
            // that content.invoke reads.
            content.invoke(composer, (i >> 15) & 14);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // shape and elevation are the resolved values, and $default still marks which of them
            // were omitted.
            endRestartGroup.updateScope(new ContentCardLambda(modifier, containerColor, grainSeed, shape, elevation, content, $changed, $default));
        }
    }

    /**
     * A row that toggles when clicked anywhere: label and optional description fill a weighted
     * column, and a 58-by-32 pill track with a 26-wide gradient knob sits after it. A click runs a
     * ToggleAction built from onCheckedChange and checked. The modifier slot is set to fixed bits
     * by 3072.
     */
    public static final void SettingsItem(final String label, final boolean checked, final Function1 onCheckedChange, Modifier modifier, final String description, Composer composer, final int $changed) {
        int i;
        Modifier modifier2;
        composer.startRestartGroup(-222368);
        if (($changed & 14) == 0) {
            i = ($changed | (composer.changed(label) ? 4 : 2)) | 0;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= composer.changed(checked) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            i |= composer.changedInstance(onCheckedChange) ? 256 : 128;
        }
        i |= 3072;
        if (($changed & 57344) == 0) {
            i |= composer.changed(description) ? 16384 : 8192;
        }
        int $dirty = i;
        // 46811 covers bit 0 and five slots. The fixed 3072 contributes 1024, so equality with
        // 9362 (2+16+128+1024+8192) needs label, checked, onCheckedChange and description at their
        // low values.
        if (($dirty & 46811) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            Modifier.Companion companionModifier = Modifier.Companion;
            composer.startReplaceableGroup(1591656574);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(rememberedValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
            composer.endReplaceableGroup();
            Role role = Bridges.Role(2);
            composer.startReplaceableGroup(1591659117);
            // The toggle action is recreated when either the callback or the checked state changed.
            boolean invalid = true;
            // The non-short-circuit & always evaluates both tests. For example, slots 128 and 16
            // leave invalid false, so the stored ToggleAction is reused, while checked's slot at
            // 32 alone rebuilds it.
            if ((($dirty & 896) != 256) & (($dirty & 112) != 32)) {
                invalid = false;
            }
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid || rememberedValue2 == empty) {
                rememberedValue2 = new ToggleAction(onCheckedChange, checked);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onClick = (Function0) rememberedValue2;
            composer.endReplaceableGroup();
            // The click handling gets role Role(2), where the buttons pass Role(0), and the
            // same MutableInteractionSource stored above.
            Modifier clickable = Bridges.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), interactionSource, true, role, onClick);
            // The row is built on the click chain with 6 as the second value, and its children are
            // aligned with Alignment.Companion.getCenterVertically().
            Modifier rowModifier = Bridges.padding(clickable, 0.0f, 6);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(rowModifier);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updateNode(measurePolicy, setMeasurePolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updateNode(localMap, setLocalMap, composer);
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bridges.setKeyHash(keyHash, composer, keyHash, nodeSetter);
            }
            Bridges.materializeContent(0, materializerOf, Bridges.SkippableUpdater(composer), composer, 2058660585);
            Modifier textColumnModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Function3 materializerOf2 = LayoutKt.modifierMaterializerOf(textColumnModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updateNode(measurePolicy2, setMeasurePolicy, composer);
            Bridges.updateNode(localMap2, setLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                Bridges.setKeyHash(keyHash2, composer, keyHash2, nodeSetter);
            }
            Bridges.materializeContent(0, materializerOf2, Bridges.SkippableUpdater(composer), composer, 2058660585);
            // The label uses size 18 with both defaults. The description uses size 13, weight
            // FontWeight.Companion.getNormal() and tint10 at 0.75, fainter than OptionCard's 0.85, and its slot is shifted
            // down from bits 13-15 by 12.
            Bridges.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, createDefaultTextStyle(18, null, 0L, 6), composer, $dirty & 14, 0, 65534);
            composer.startReplaceableGroup(-686174470);
            if (description != null) {
                Bridges.Text(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, createTextStyle(13, FontWeight.Companion.getNormal(), Bridges.withAlpha(PaletteColors.tint10, 0.75f)), composer, ($dirty >> 12) & 14, 0, 65534);
            }
            // The column is closed here, before the track opens, so the track becomes the row's
            // second child instead of a column child.
            Bridges.endGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            // All four corners share one CornerSize(50), which gives the track its pill shape.
            CornerSize cornerSize = CornerSizeKt.CornerSize(50);
            RoundedCornerShape pillShape = new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
            // The track is PaletteColors.tint12 when checked and tint1 at 0.7 otherwise. Bridges.border
            // adds 1.5 in ColorKt.Color(0xFF000000L) at 0.4, and a final 3 is passed last.
            Modifier trackModifier = Bridges.padding(Bridges.border(Bridges.background(ClipKt.clip(Bridges.size(Modifier.Companion, 58, 32), pillShape), checked ? PaletteColors.tint12 : Bridges.withAlpha(PaletteColors.tint1, 0.7f)), (float) 1.5, Bridges.withAlpha(ColorKt.Color(0xFF000000L), 0.4f), pillShape), 3);
            // The knob sits at the end of the track when checked, at the start otherwise.
            Alignment alignment = checked ? Alignment.Companion.getCenterEnd() : Alignment.Companion.getCenterStart();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy3 = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Function3 materializerOf3 = LayoutKt.modifierMaterializerOf(trackModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updateNode(measurePolicy3, setMeasurePolicy, composer);
            Bridges.updateNode(localMap3, setLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                Bridges.setKeyHash(keyHash3, composer, keyHash3, nodeSetter);
            }
            Bridges.materializeContent(0, materializerOf3, Bridges.SkippableUpdater(composer), composer, 2058660585);
            // The knob is passed 26, then 2 with the circle shape, and is filled with a three-stop
            // gradient whose middle stop is PaletteColors.tint11. BoxKt.Box draws it with no
            // children.
            Modifier knobSize = Bridges.size(companionModifier, 26);
            RoundedCornerShape knobShape = RoundedCornerShapeKt.getCircleShape();
            Modifier knob = ClipKt.clip(Bridges.shadow(knobSize, 2, knobShape), knobShape);
            Color[] knobColors = new Color[3];
            long knobLightColor = ColorKt.Color(4294960808L);
            knobColors[0] = Bridges.boxColor(knobLightColor);
            long knobMidColor = PaletteColors.tint11;
            knobColors[1] = Bridges.boxColor(knobMidColor);
            long knobDarkColor = ColorKt.Color(4288311070L);
            knobColors[2] = Bridges.boxColor(knobDarkColor);
            BoxKt.Box(BackgroundKt.background(knob, Bridges.verticalGradient(CollectionsKt.listOf(knobColors)), RectangleShapeKt.getRectangleShape(), 1.0f), composer, 0);
            // These closes unwind the track box, the row and the remaining groups, so their order
            // must mirror the opens above.
            composer.endReplaceableGroup();
            composer.endNode();
            Bridges.endGroups(composer, false, false, false, true);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            modifier2 = companionModifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FormFieldLambda(label, checked, onCheckedChange, modifier2, description, $changed));
        }
    }

    /**
     * A row of a back IconButton, a weighted centered box that runs trailing, and a settings
     * IconButton, spaced by Arrangement.INSTANCE.getSpaceBetween() and passed 12 and 6. Slots: onBack 14, onSettings 112,
     * trailing 896.
     */
    public static final void TopBar(final Function0 onBack, final Function0 onSettings, final ComposableLambda trailing, Composer composer, final int $changed) {
        int i;
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onSettings, "onSettings");
        composer.startRestartGroup(150092697);
        if (($changed & 14) == 0) {
            i = ($changed | (composer.changedInstance(onBack) ? 4 : 2)) | 0;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= composer.changedInstance(onSettings) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            i |= composer.changedInstance(trailing) ? 256 : 128;
        }
        int $dirty = i;
        if (($dirty & 731) != 146 || !composer.getSkipping()) {
            float barHPad = 12;
            float barVPad = 6;
            Modifier barModifier = Bridges.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), barHPad, barVPad);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical spacedBy = Arrangement.INSTANCE.getSpaceBetween();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacedBy, centerVertically, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(barModifier);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updateNode(measurePolicy, setMeasurePolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updateNode(localMap, setLocalMap, composer);
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bridges.setKeyHash(keyHash, composer, keyHash, nodeSetter);
            }
            Bridges.materializeContent(0, materializerOf, Bridges.SkippableUpdater(composer), composer, 2058660585);
            // onBack sits in bits 1-3, so << 3 moves it into IconButton's onClick slot 112, and 6
            // fills the glyph slot for the constant back arrow.
            IconButton("‹", onBack, null, 0.0f, composer, 6 | (($dirty << 3) & 112));
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            Alignment center = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy2 = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Function3 materializerOf2 = LayoutKt.modifierMaterializerOf(weight);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updateNode(measurePolicy2, setMeasurePolicy, composer);
            Bridges.updateNode(localMap2, setLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                Bridges.setKeyHash(keyHash2, composer, keyHash2, nodeSetter);
            }
            Bridges.materializeContent(0, materializerOf2, Bridges.SkippableUpdater(composer), composer, 2058660585);
            // trailing's slot moves from bits 7-9 down by 6 into the single slot that content.invoke
            // reads.
            trailing.invoke(composer, ($dirty >> 6) & 14);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // onSettings already sits in bits 4-6, so the zero shift leaves it in IconButton's
            // onClick slot.
            IconButton("⚙", onSettings, null, 0.0f, composer, 6 | (($dirty << 0) & 112));
            Bridges.endGroups(composer, false, true, false, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DialogLambda(onBack, onSettings, trailing, $changed, 2));
        }
    }

    // Formats milliseconds as m:ss, rounding partial seconds up.
    public static final String formatDuration(long durationMs) {
        // Adding 999 before dividing rounds any partial second up for non-negative input: 61001 ms
        // gives 62, 60000 ms gives exactly 60, and 1 ms gives 1.
        int totalSeconds = (int) ((999 + durationMs) / 1000);
        // Negative input can still give a negative quotient, for example -5000 gives -4001 / 1000
        // = -4, which is clamped to 0, while -500 already gives 499 / 1000 = 0.
        if (totalSeconds < 0) {
            totalSeconds = 0;
        }
        // Minutes are never wrapped into hours, so 3600000 ms prints 60:00, and seconds always
        // print as two digits, so 5000 ms prints 0:05.
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        String format = String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
        return format;
    }

    // Draws a seeded wood-grain texture in the given color behind the content.
    public static final Modifier woodGrain(Modifier modifier, final long color, final int seed, float alpha) {
        Intrinsics.checkNotNullParameter(modifier, "$this$woodGrain");
        // Each call builds a new WaveBrushDrawer from seed, alpha and color. Callers pass 0.8 for
        // option cards and 1.0 for icon buttons and content cards.
        return DrawModifierKt.drawWithCache(modifier, new WaveBrushDrawer(seed, alpha, color));
    }

    /**
     * Every style uses the fixed family FontFamily.Companion.getSansSerif(). fontSize goes through TextUnitKt.getSp, and only color,
     * size, weight and family are set here.
     */
    public static final TextStyle createTextStyle(int fontSize, FontWeight weight, long color) {
        Intrinsics.checkNotNullParameter(weight, "weight");
        GenericFontFamily fontFamily = FontFamily.Companion.getSansSerif();
        long fontSizeSp = TextUnitKt.getSp(fontSize);
        return Bridges.TextStyle(color, fontSizeSp, weight, fontFamily);
    }

    // Bit 2 of the mask selects the default weight, bit 4 the default text color.
    public static TextStyle createDefaultTextStyle(int fontSize, FontWeight weight, long color, int mask) {
        // ActionButton passes mask 2, so the weight becomes FontWeight.Companion.getSemiBold() but its tint9 color is kept.
        // Mask 6 replaces both, and mask 0 passes weight and color through unchanged.
        if ((mask & 2) != 0) {
            weight = FontWeight.Companion.getSemiBold();
        }
        if ((mask & 4) != 0) {
            color = PaletteColors.tint10;
        }
        return createTextStyle(fontSize, weight, color);
    }
}
