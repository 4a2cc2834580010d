/*
 * Draws a horizontally centred column with a large bold title and an optional small subtitle, and
 * can make the whole column clickable. When onClick is present, a remembered MutableInteractionSource and
 * the click action are passed with the modifier to Bridges.clickable; otherwise the plain modifier is used.
 * The title is drawn in a fixed ARGB colour when error is true and in tint10 otherwise. The
 * subtitle uses tint10 at 70% alpha and is left out when null.
 */
package app.dice.game;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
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


public final class LabeledTextContent implements Function2 {
   /**
    * Null means the column gets no click handling. The constructor only accepts a ScreenActionFunction here.
    */
   public final Function0 onClick;
   public final String title;
   public final boolean error;
   /**
    * May be null; in that case only the title is drawn.
    */
   public final String subtitle;

   public LabeledTextContent(ScreenActionFunction onClick, String title, boolean error, String subtitle) {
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
         Modifier modifier = Modifier.Companion;
         // Clickable only when a click action was given
         composer.startReplaceableGroup(158515566);
         if (onClick != null) {
            composer.startReplaceableGroup(158516753);
            // The MutableInteractionSource is created once for this slot and then reused, so its
            // interaction state persists across recompositions.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = InteractionSourceKt.MutableInteractionSource();
               composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactions = (MutableInteractionSource)remembered;
            composer.endReplaceableGroup();
            modifier = Bridges.clickable(modifier, interactions, true, null, onClick);
         }
         composer.endReplaceableGroup();
         Modifier padded = Bridges.padding(modifier, 28, 6);
         // Children are centred horizontally; the dialog columns elsewhere in this package align
         // them to the start.
         Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         Function3 content = LayoutKt.modifierMaterializerOf(padded);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         Bridges.updateNode(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
         Bridges.updateNode(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
         Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            Bridges.setKeyHash(keyHash, composer, keyHash, setKey);
         }
         Bridges.materializeContent(0, content, Bridges.SkippableUpdater(composer), composer, 2058660585);
         // Size 54 and bold in both cases; error changes only the colour.
         TextStyle titleStyle = Bridges.copy(ComponentsKt.createTextStyle(54, FontWeight.Companion.getBold(),
                 error ? ColorKt.Color(4294937189L) : PaletteColors.tint10),
                 ComponentsKt.textShadow);
         String title = this.title;
         Bridges.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                 0, 65534);
         composer.startReplaceableGroup(-730453843);
         String subtitle = this.subtitle;
         // A null subtitle adds nothing, leaving the title alone in the column.
         if (subtitle != null) {
            Bridges.Text(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComponentsKt.createTextStyle(12, FontWeight.Companion.getNormal(), Bridges.withAlpha(PaletteColors.tint10, 0.7F)), composer,
                    0, 0, 65534);
         }
         Bridges.endGroups(composer, false, false, true, false);
         composer.endReplaceableGroup();
      }

      return Unit.INSTANCE;
   }
}
