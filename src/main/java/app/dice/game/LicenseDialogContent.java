/*
 * Renders a licence dialog. The default kind draws a card with the tint4 background, and its
 * content is a kind-0 instance of the same class. Kind 0 lays out a padded column: a fixed
 * "WordNet license" heading, a 380-tall vertically scrolling box that shows the title string as
 * body text, and a Close card. The title string and the state are the only inputs. The state is
 * given to a remembered StateAction, which becomes the Close card's click action. Both kinds
 * return Unit and emit nothing when the composer reports the group can be skipped.
 */
package app.dice.game;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import app.scan.StateAction;
import arrange.Arrangements;
import arrange.Boxes;
import arrange.Columns;
import font.FontWeight;
import functions.Function0;
import functions.Function2;
import groups.ComposeGroups;
import jvm.Intrinsics;
import kt.Unit;
import lambdas.ComposableContent;
import lambdas.ComposableLambdas;
import material.Texts;
import measure.Layouts;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;
import runtime.ComposeState;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.ComposerUpdater;
import runtime.LocalMap;
import runtime.Marker;
import runtime.NodeApplier;
import text.TextStyle;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import widgets.Scrolling;
import widgets.Spacers;

/**
 * The composer calls this Function2 with the Composer and the changed flags, and kind picks the
 * outer card or the inner column.
 */
public final class LicenseDialogContent implements Function2 {
   /**
    * 0 draws the inner column body; any other value draws the outer card, which nests a kind-0
    * instance.
    */
   public final int kind;
   /**
    * Shown as the scrollable body text, not as the heading; the heading is always the fixed
    * string.
    */
   public final String title;
   public final ComposeState state;

   public LicenseDialogContent(String title, ComposeState state, int kind) {
      this.kind = kind;
      this.title = title;
      this.state = state;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch(this.kind) {
         case 0: {
            Composer mx = (Composer)o;
            // When the masked changed bits equal 2 and the composer says it may skip, nothing is
            // emitted and the earlier output stays in place.
            if ((((Number)o1).intValue() & 0xb) == 2 && mx.getSkipping()) {
               mx.skipToGroupEnd();
            } else {
               // Column: heading, scrollable licence text, close button
               ModifierCompanion companion = ModifierCompanion.instance;
               Modifier padded = androidx.compose.foundation.layout.a_2.e(companion, 20);
               mx.startReplaceableGroup(-483455358);
               MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, mx);
               mx.startReplaceableGroup(-1323940314);
               int keyHash = mx.compoundKeyHash;
               LocalMap localMap = mx.currentCompositionLocalMap();
               UiNode.companion.getClass();
               NodeFactory factory = NodeOps.constructor;
               ComposableContent content = Layouts.materializerOf(padded);
               // Checked once here and reused for the nested box node below, because both nodes go
               // to the same applier.
               boolean validApplier = mx.applier instanceof NodeApplier;
               if (!validApplier) {
                  ComposerKt.invalidApplier();
                  // invalidApplier is expected to throw; this line only makes clear that execution
                  // does not go on past it.
                  throw null;
               }
               mx.startReusableNode();
               // On first composition a new layout node is created; on recomposition the node
               // already in this slot is reused.
               if (mx.inserting) {
                  mx.createNode(factory);
               } else {
                  mx.useNode();
               }
               NodeSetter setPolicy = NodeOps.setMeasurePolicy;
               ComposerKt.setNodeValue(columnPolicy, setPolicy, mx);
               NodeSetter setLocals = NodeOps.setLocalMap;
               ComposerKt.setNodeValue(localMap, setLocals, mx);
               NodeSetter setKey = NodeOps.setKeyHash;
               // The compound key hash is written only when the node is new or the stored hash
               // differs, so an unchanged node gets no extra update.
               if (mx.inserting || !Intrinsics.areEqual(mx.rememberedValue(), keyHash)) {
                  ComposeGroups.setKeyHash(keyHash, mx, keyHash, setKey);
               }
               ComposeGroups.materialize(0, content, new ComposerUpdater(mx), mx, 2058660585);
               Texts.text("WordNet license", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                       null,
                       TextStyle.copy(ComponentsKt.createDefaultTextStyle(22, null, 0L, 6), 0L, null, null, null, 0L, null,
                       ComponentsKt.borderStroke, 0L, null, null, 16769023), mx, 6, 0, 65534);
               Spacers.spacer(androidx.compose.foundation.layout.a_2.c(companion, 10), mx);
               // The box height is fixed at 380, and its scroll state is remembered, so the scroll
               // position survives recomposition.
               Modifier scrollBox = Scrolling.verticalScroll(androidx.compose.foundation.layout.a_2.c(companion, 380),
                       Scrolling.rememberScrollState(mx));
               mx.startReplaceableGroup(733328855);
               MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false, mx);
               mx.startReplaceableGroup(-1323940314);
               int boxKeyHash = mx.compoundKeyHash;
               LocalMap boxLocalMap = mx.currentCompositionLocalMap();
               ComposableContent boxContent = Layouts.materializerOf(scrollBox);
               if (!validApplier) {
                  ComposerKt.invalidApplier();
                  throw null;
               }
               mx.startReusableNode();
               if (mx.inserting) {
                  mx.createNode(factory);
               } else {
                  mx.useNode();
               }
               ComposerKt.setNodeValue(boxPolicy, setPolicy, mx);
               ComposerKt.setNodeValue(boxLocalMap, setLocals, mx);
               if (mx.inserting || !Intrinsics.areEqual(mx.rememberedValue(), boxKeyHash)) {
                  ComposeGroups.setKeyHash(boxKeyHash, mx, boxKeyHash, setKey);
               }
               ComposeGroups.materialize(0, boxContent, new ComposerUpdater(mx), mx, 2058660585);
               TextStyle bodyStyle = ComponentsKt.createDefaultTextStyle(13, FontWeight.normal, 0L, 4);
               Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, mx, 6,
                       0, 65534);
               // Closes the scroll box node. It must come before the spacer and Close card, or
               // those would sit inside the scrolling box with the text.
               ComposeGroups.endNode(mx, false, true, false, false);
               Spacers.spacer(androidx.compose.foundation.layout.a_2.c(companion, 14), mx);
               mx.startReplaceableGroup(2062003252);
               Object remembered = mx.rememberedValue();
               // Marker.empty means nothing has been remembered yet. The action is built once and
               // then reused, so the Close card gets the same callback instance on every
               // recomposition.
               if (remembered == Marker.empty) {
                  remembered = new StateAction(16, state);
                  mx.updateRememberedValue(remembered);
               }
               Function0 onClose = (Function0)remembered;
               mx.endGroup(false);
               ComponentsKt.OptionCard("Close", onClose, new HorizontalAlignElement(), false, PaletteColors.tint5, 18, null, 0, mx,
                       221238, 200);
               // Closes the outer column node opened at the start of this branch.
               ComposeGroups.endNode(mx, false, true, false, false);
            }

            return Unit.instance;
         }
         default: {
            Composer mx = (Composer)o;
            if ((((Number)o1).intValue() & 0xb) == 2 && mx.getSkipping()) {
               mx.skipToGroupEnd();
            } else {
               long background = PaletteColors.tint4;
               // The inner content is a kind-0 copy that shares title and state. It is remembered
               // under a fixed key, so the lambda is not rebuilt on every pass.
               ComposableContent content = ComposableLambdas.remember(mx, -1361324105, new LicenseDialogContent(title, state, 0));
               ComponentsKt.ContentCard(androidx.compose.foundation.layout.a_2.a, background, 83, null, 0.0F, content, mx, 197046,
                       24);
            }

            return Unit.instance;
         }
      }
   }
}
