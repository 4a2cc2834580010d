/*
 * Renders the settings screen. The default kind draws a tint4 ContentCard whose content is a
 * kind-0 instance of the same class. Kind 0 lays out a padded column with a heading, toggles for
 * timer sounds and haptics, a list of selectable dice sets and a Done card. Each toggle reads its
 * current value from a Settings state field and gets a SettingToggleAdapter that writes changes
 * back. Each dice-set row compares Settings.dice with its own category to show the selection, and
 * gets a StateCallback as its select action. onDone goes straight to the Done card, so what
 * happens on close is up to the caller.
 */
package app.dice.game;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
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
import androidx.compose.ui.text.font.FontWeight;
import app.ui.Bridges;
import app.ui.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import boggle.DiceSet;
import app.scan.Settings;
import app.scan.StateCallback;

public final class SettingsScreenContent implements Function2 {
   /**
    * 0 draws the column body; any other value draws the card wrapper around a kind-0 instance.
    */
   public final int kind;
   public final Settings settings;
   public final Function0 onDone;

   public SettingsScreenContent(Settings settings, Function0 onDone, int kind) {
      this.kind = kind;
      this.settings = settings;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch(this.kind) {
         case 0: {
            Composer composer = (Composer)o;
            // Skips emitting when the masked changed bits equal 2 and the composer allows
            // skipping.
            if ((((Number)o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier.Companion companion = Modifier.Companion;
               Modifier padded = Bridges.padding(companion, 22);
               composer.startReplaceableGroup(-483455358);
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               composer.startReplaceableGroup(-1323940314);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               Function3 content = LayoutKt.modifierMaterializerOf(padded);
               // Execution stops here unless the applier is a NodeApplier.
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
                  throw null;
               }
               composer.startReusableNode();
               // A new node is created on first composition; after that the existing node in this
               // slot is reused.
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               Bridges.updateNode(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
               Bridges.updateNode(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
               Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The key hash is rewritten only for a new node or when the remembered hash has
               // changed.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  Bridges.setKeyHash(keyHash, composer, keyHash, setKey);
               }
               Bridges.materializeContent(0, content, Bridges.SkippableUpdater(composer), composer, 2058660585);
               Bridges.Text("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                       Bridges.copy(ComponentsKt.createDefaultTextStyle(26, null, 0L, 6),
                       ComponentsKt.textShadow), composer, 6, 0, 65534);
               // One gap value, used both after the heading and after the two toggles.
               float gap = 14;
               SpacerKt.Spacer(Bridges.height(companion, gap), composer, 0);
               Settings settings = this.settings;
               // The adapter's kind, 0 here, decides that soundOn is written. The name and
               // signature strings only describe the reference and do not pick the field.
               ComponentsKt.SettingsItem("Timer sounds", (Boolean)settings.soundOn.getValue(),
                       new SettingToggleAdapter(1, settings, Settings.class, "updateSound", "updateSound(Z)V", 0, 0), null,
                       "Ticks in the last 5 s, bell at 0:00", composer, 24582);
               // Kind 1 on the adapter writes hapticsOn. Both adapters are built fresh on each
               // recomposition, not remembered.
               ComponentsKt.SettingsItem("Haptics", (Boolean)settings.hapticsOn.getValue(),
                       new SettingToggleAdapter(1, settings, Settings.class, "updateHaptics", "updateHaptics(Z)V", 0, 1), null,
                       "Vibration while tracing words", composer, 24582);
               SpacerKt.Spacer(Bridges.height(companion, gap), composer, 0);
               Bridges.Text("Dice set", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                       ComponentsKt.createDefaultTextStyle(18, null, 0L, 6), composer, 6, 0, 65534);
               Bridges.Text("Used for the next board you roll", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                       0, false, 0, 0, null,
                       ComponentsKt.createTextStyle(13, FontWeight.Companion.getNormal(), Bridges.withAlpha(PaletteColors.tint10, 0.75F)), composer, 6,
                       0, 65534);
               SpacerKt.Spacer(Bridges.height(companion, 6), composer, 0);
               // One selectable row per dice set
               composer.startReplaceableGroup(1134743020);
               // Rows follow the order of DiceSet.entries. A row counts as selected when
               // settings.dice holds that very entry, compared by identity.
               for (DiceSet category : (Iterable<DiceSet>)DiceSet.getEntries()) {
                  String title = category.title;
                  boolean selected = (DiceSet)settings.dice.getValue() == category;
                  // Built with the Settings, kind 1 and this row's category, and used as the row's
                  // select action.
                  StateCallback onSelect = new StateCallback(settings, 1, category);
                  UiUtils.showOptionRow(title, category.description, selected, onSelect, composer, 0);
               }
               composer.endReplaceableGroup();
               SpacerKt.Spacer(Bridges.height(companion, 18), composer, 0);
               HorizontalAlignElement element = new HorizontalAlignElement(Alignment.Companion.getCenterHorizontally());
               long buttonColor = PaletteColors.tint5;
               // onDone is passed on unchanged as the Done card's click action.
               ComponentsKt.OptionCard("Done", onDone, element, false, buttonColor, 18, null, 0, composer, 221190, 200);
               // Closes the column node opened at the start of this branch.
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
               // The inner content shares settings and onDone and is remembered under a fixed key,
               // so it is not rebuilt every pass.
               ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 1653238332, true, new SettingsScreenContent(this.settings, onDone, 0));
               ComponentsKt.ContentCard(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), background, 41, null, 0.0F, content, composer, 197046,
                       24);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
