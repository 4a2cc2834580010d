/*
 * Renders a licence dialog. The default kind draws a card with the tint4 background, and its
 * content is a kind-0 instance of the same class. Kind 0 lays out a padded column: a fixed
 * "WordNet license" heading, a 380-tall vertically scrolling box that shows the text string as
 * body text, and a Close card. The text string and the state are the only inputs. The state is
 * given to a remembered ScreenStateSetter, which becomes the Close card's click action. Both kinds
 * return Unit and emit nothing when the composer reports the group can be skipped.
 */
package app.dice.game;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import app.scan.ScreenStateSetter;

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
   public final String text;
   public final MutableState showLicense;

   public LicenseDialogContent(String text, MutableState showLicense, int kind) {
      this.kind = kind;
      this.text = text;
      this.showLicense = showLicense;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch(this.kind) {
         case 0: {
            Composer composer = (Composer)o;
            // When the masked changed bits equal 2 and the composer says it may skip, nothing is
            // emitted and the earlier output stays in place.
            if ((((Number)o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Column: heading, scrollable licence text, close button
               Modifier.Companion companion = Modifier.Companion;
               Modifier padded = Bridges.padding(companion, 20);
               composer.startReplaceableGroup(-483455358);
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               composer.startReplaceableGroup(-1323940314);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               Function3 content = LayoutKt.modifierMaterializerOf(padded);
               // Checked once here and reused for the nested box node below, because both nodes go
               // to the same applier.
               boolean validApplier = composer.getApplier() instanceof Applier;
               if (!validApplier) {
                  ComposablesKt.invalidApplier();
                  // invalidApplier is expected to throw; this line only makes clear that execution
                  // does not go on past it.
                  throw null;
               }
               composer.startReusableNode();
               // On first composition a new layout node is created; on recomposition the node
               // already in this slot is reused.
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               Bridges.updateNode(columnPolicy, setPolicy, composer);
               Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               Bridges.updateNode(localMap, setLocals, composer);
               Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The compound key hash is written only when the node is new or the stored hash
               // differs, so an unchanged node gets no extra update.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  Bridges.setKeyHash(keyHash, composer, keyHash, setKey);
               }
               Bridges.materializeContent(0, content, Bridges.SkippableUpdater(composer), composer, 2058660585);
               Bridges.Text("WordNet license", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                       null,
                       Bridges.copy(ComponentsKt.createDefaultTextStyle(22, null, 0L, 6),
                       ComponentsKt.textShadow), composer, 6, 0, 65534);
               SpacerKt.Spacer(Bridges.height(companion, 10), composer, 0);
               // The box height is fixed at 380, and its scroll state is remembered, so the scroll
               // position survives recomposition.
               Modifier scrollBox = ScrollKt.verticalScroll(Bridges.height(companion, 380),
                       ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
               composer.startReplaceableGroup(733328855);
               MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
               composer.startReplaceableGroup(-1323940314);
               int boxKeyHash = composer.getCompoundKeyHash();
               CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
               Function3 boxContent = LayoutKt.modifierMaterializerOf(scrollBox);
               if (!validApplier) {
                  ComposablesKt.invalidApplier();
                  throw null;
               }
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               Bridges.updateNode(boxPolicy, setPolicy, composer);
               Bridges.updateNode(boxLocalMap, setLocals, composer);
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                  Bridges.setKeyHash(boxKeyHash, composer, boxKeyHash, setKey);
               }
               Bridges.materializeContent(0, boxContent, Bridges.SkippableUpdater(composer), composer, 2058660585);
               TextStyle bodyStyle = ComponentsKt.createDefaultTextStyle(13, FontWeight.Companion.getNormal(), 0L, 4);
               Bridges.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6,
                       0, 65534);
               // Closes the scroll box node. It must come before the spacer and Close card, or
               // those would sit inside the scrolling box with the text.
               Bridges.endGroups(composer, false, true, false, false);
               SpacerKt.Spacer(Bridges.height(companion, 14), composer, 0);
               composer.startReplaceableGroup(2062003252);
               Object remembered = composer.rememberedValue();
               // Composer.Companion.getEmpty() means nothing has been remembered yet. The action is built once and
               // then reused, so the Close card gets the same callback instance on every
               // recomposition.
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = new ScreenStateSetter(16, showLicense);
                  composer.updateRememberedValue(remembered);
               }
               Function0 onClose = (Function0)remembered;
               composer.endReplaceableGroup();
               ComponentsKt.OptionCard("Close", onClose, new HorizontalAlignElement(Alignment.Companion.getCenterHorizontally()), false, PaletteColors.tint5, 18, null, 0, composer,
                       221238, 200);
               // Closes the outer column node opened at the start of this branch.
               Bridges.endGroups(composer, false, true, false, false);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)o;
            if ((((Number)o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               long background = PaletteColors.tint4;
               // The inner content is a kind-0 copy that shares text and showLicense. It is remembered
               // under a fixed key, so the lambda is not rebuilt on every pass.
               ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -1361324105, true, new LicenseDialogContent(text, showLicense, 0));
               ComponentsKt.ContentCard(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), background, 83, null, 0.0F, content, composer, 197046,
                       24);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
