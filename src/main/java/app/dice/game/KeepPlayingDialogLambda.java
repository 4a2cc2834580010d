/*
 * Draws the leave-game dialog through composer calls. Kind 0 lays out a column holding the message
 * text, a spacer and a row of two OptionCards wired to onKeepPlaying and onLeave. Kind 1 builds a
 * new kind-0 instance with the same fields and hands it to ComponentsKt.ContentCard. Both kinds
 * share a skip test on the flags and always return Unit.INSTANCE.
 */
package app.dice.game;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function3;
import app.ui.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Leave-game dialog: kind 0 draws the message with "Keep playing" and "Leave" buttons,
// kind 1 wraps that content in a card.
public final class KeepPlayingDialogLambda implements Function2 {
   public final int kind;
   public final String text;
   public final Function0 onKeepPlaying;
   public final Function0 onLeave;

   public KeepPlayingDialogLambda(String text, Function0 onKeepPlaying, Function0 onLeave, int kind) {
      this.kind = kind;
      this.text = text;
      this.onKeepPlaying = onKeepPlaying;
      this.onLeave = onLeave;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // Only skipToGroupEnd() runs, and nothing is drawn, when flags & 0xb equals 2 and composer.getSkipping()
            // holds. Flags 2 gives 2 and may skip, while 3 gives 3 and 10 gives 10, which always
            // draw.
            if((((Number)flagsArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }else {
               Modifier.Companion companion = Modifier.Companion;
               Modifier modifier = Bridges.padding(companion, 22);
               composer.startReplaceableGroup(-483455358);
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               composer.startReplaceableGroup(-1323940314);
               int compoundKeyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Function0 ctor = ComposeUiNode.Companion.getConstructor();
               Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(modifier);
               // Requires composer.getApplier() to be an Applier; otherwise ComposablesKt.invalidApplier() runs and, should it
               // return, throw null raises a NullPointerException.
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
                  throw null;
               }

               composer.startReusableNode();
               // composer.getInserting() picks between createNode(ctor) and useNode(); the row block below repeats the same
               // choice.
               if (composer.getInserting()) {
                  composer.createNode(ctor);
               } else {
                  composer.useNode();
               }

               Bridges.updateNode(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
               Bridges.updateNode(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
               Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The key hash is written through Bridges.setKeyHash only when composer.getInserting() is set or rememberedValue()
               // differs from the compoundKeyHash value read above.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                  Bridges.setKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
               }

               Bridges.materializeContent(0, skippableUpdate, Bridges.SkippableUpdater(composer), composer, 2058660585);
               // The style starts from createDefaultTextStyle with 20 and is copied with
               // ComponentsKt.textShadow as its shadow.
               TextStyle textStyle = Bridges.copy(ComponentsKt.createDefaultTextStyle(20, null, 0L, 6), ComponentsKt.textShadow);
               TextAlign textAlign = Bridges.TextAlign(5);
               Bridges.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65022);
               SpacerKt.Spacer(Bridges.height(companion, 18), composer, 0);
               Arrangement.HorizontalOrVertical arrangement = Bridges.spacedBy(12);
               composer.startReplaceableGroup(693286680);
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 0);
               composer.startReplaceableGroup(-1323940314);
               // compoundKeyHash and getCurrentCompositionLocalMap() are read again so that the row block gets its own values rather than
               // those taken for the column.
               compoundKeyHash = composer.getCompoundKeyHash();
               localMap = composer.getCurrentCompositionLocalMap();
               skippableUpdate = LayoutKt.modifierMaterializerOf(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
                  throw null;
               }

               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(ctor);
               } else {
                  composer.useNode();
               }

               Bridges.updateNode(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
               Bridges.updateNode(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                  Bridges.setKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
               }

               Bridges.materializeContent(0, skippableUpdate, Bridges.SkippableUpdater(composer), composer, 2058660585);
               // Each OptionCard gets its own RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true) modifier and a different palette tint:
               // tint5 for Keep playing, tint3 for Leave.
               Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
               long buttonColor = PaletteColors.tint5;
               ComponentsKt.OptionCard("Keep playing", this.onKeepPlaying, weightModifier, false, buttonColor, 16, null, 0, composer, 221190, 200);
               weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
               buttonColor = PaletteColors.tint3;
               ComponentsKt.OptionCard("Leave", this.onLeave, weightModifier, false, buttonColor, 16, null, 0, composer, 221190, 200);
               // Two identical Bridges.endGroups calls close the run, matching the column and row blocks
               // opened above; adding or removing a block needs a matching change here.
               Bridges.endGroups(composer, false, true, false, false);
               Bridges.endGroups(composer, false, true, false, false);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            if((((Number)flagsArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }else {
               long background = PaletteColors.tint4;
               // A new kind-0 lambda is built on every call and wrapped by ComposableLambdaKt.composableLambda under the fixed
               // key 1888475387.
               ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 1888475387, true, new KeepPlayingDialogLambda(this.text, this.onKeepPlaying, this.onLeave, 0));
               ComponentsKt.ContentCard(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), background, 52, null, 0.0F, content, composer, 197046, 24);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
