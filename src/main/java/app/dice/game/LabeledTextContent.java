/*
 * Draws a horizontally centred column with a large bold title and an optional small subtitle, and
 * can make the whole column clickable. When onClick is present, a remembered InteractionSource and
 * the click action are passed with the modifier to a_2.c; otherwise the plain modifier is used.
 * The title is drawn in a fixed ARGB colour when error is true and in tint10 otherwise. The
 * subtitle uses tint10 at 70% alpha and is left out when null.
 */
package app.dice.game;

import arrange.Arrangements;
import arrange.Columns;
import font.FontWeight;
import functions.Function0;
import functions.Function2;
import graphics.Color;
import graphics.ColorFactory;
import groups.ComposeGroups;
import interaction.InteractionSource;
import jvm.Intrinsics;
import kt.Unit;
import lambdas.ComposableContent;
import material.Texts;
import measure.Layouts;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.ComposerUpdater;
import runtime.LocalMap;
import runtime.Marker;
import runtime.NodeApplier;
import text.TextStyle;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

public final class LabeledTextContent implements Function2 {
   /**
    * Null means the column gets no click handling. The constructor only accepts a TapAction here.
    */
   public final Function0 onClick;
   public final String title;
   public final boolean error;
   /**
    * May be null; in that case only the title is drawn.
    */
   public final String subtitle;

   public LabeledTextContent(TapAction onClick, String title, boolean error, String subtitle) {
      this.onClick = onClick;
      this.title = title;
      this.error = error;
      this.subtitle = subtitle;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer)o1;
      // Nothing is emitted when the masked changed bits equal 2 and the composer allows skipping.
      if ((((Number)o2).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier modifier = ModifierCompanion.instance;
         // Clickable only when a click action was given
         composer.startReplaceableGroup(158515566);
         if (onClick != null) {
            composer.startReplaceableGroup(158516753);
            // The InteractionSource is created once for this slot and then reused, so its
            // interaction state persists across recompositions.
            Object remembered = composer.rememberedValue();
            if (remembered == Marker.empty) {
               remembered = new InteractionSource();
               composer.updateRememberedValue(remembered);
            }
            InteractionSource interactions = (InteractionSource)remembered;
            composer.endGroup(false);
            modifier = androidx.compose.foundation.a_2.c(modifier, interactions, false, null, onClick, 28);
         }
         composer.endGroup(false);
         Modifier padded = androidx.compose.foundation.layout.a_2.f(modifier, 28, 6);
         // Children are centred horizontally; the dialog columns elsewhere in this package align
         // them to the start.
         HorizontalAlignment alignment = Alignments.centerHorizontally;
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, alignment, composer);
         composer.startReplaceableGroup(-1323940314);
         int keyHash = composer.compoundKeyHash;
         LocalMap localMap = composer.currentCompositionLocalMap();
         UiNode.companion.getClass();
         NodeFactory factory = NodeOps.constructor;
         ComposableContent content = Layouts.materializerOf(padded);
         if (!(composer.applier instanceof NodeApplier)) {
            ComposerKt.invalidApplier();
            throw null;
         }
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposerKt.setNodeValue(columnPolicy, NodeOps.setMeasurePolicy, composer);
         ComposerKt.setNodeValue(localMap, NodeOps.setLocalMap, composer);
         NodeSetter setKey = NodeOps.setKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeGroups.setKeyHash(keyHash, composer, keyHash, setKey);
         }
         ComposeGroups.materialize(0, content, new ComposerUpdater(composer), composer, 2058660585);
         // Size 54 and bold in both cases; error changes only the colour.
         TextStyle titleStyle = TextStyle.copy(ComponentsKt.createTextStyle(54, FontWeight.bold,
                 error ? ColorFactory.fromArgb(4294937189L) : PaletteColors.tint10), 0L, null, null, null, 0L, null,
                 ComponentsKt.borderStroke, 0L, null, null, 16769023);
         String title = this.title;
         Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                 0, 65534);
         composer.startReplaceableGroup(-730453843);
         String subtitle = this.subtitle;
         // A null subtitle adds nothing, leaving the title alone in the column.
         if (subtitle != null) {
            Texts.text(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComponentsKt.createTextStyle(12, FontWeight.normal, Color.withAlpha(PaletteColors.tint10, 0.7F)), composer,
                    0, 0, 65534);
         }
         ComposeGroups.endNode(composer, false, false, true, false);
         composer.endGroup(false);
      }

      return Unit.instance;
   }
}
