/*
 * Draws the whole app's screens, choosing the screen from the string held in mode. An instance with
 * kind 0 lays out a wooden box and shows a practice, scan, group or scanned-board screen, or a
 * menu when the string matches none of these; any other kind wraps a fresh kind-0 instance inside
 * MaterialTheme. Callbacks handed to the screens are read from the composer's slots and rebuilt only
 * when the slot is empty or, for some of them, when mode or onBack reports a change, so the same
 * objects are reused across passes. The state holders mode, scanned and showSettings are shared
 * between the screens and the callbacks built around them. Whatever screen is shown, a true
 * showSettings value also draws the settings dialog over it.
 */
package app.scan;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.boggle.BoggleHelpers;
import app.dice.game.StudyMode;
import app.dice.game.ComponentsKt;
import app.ui.Bridges;
import app.ui.UiUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the branch of invoke: 0 draws the content itself, and any other value builds a kind-0 copy
 * and hands it to MaterialTheme.
 */
public final class ScanModeContent implements Function2 {
  public final int kind;
  public final MutableState mode;
  public final Settings settings;
  /**
   * Holds null or a kotlin.Pair whose first is a boggle.Board and whose second is a StudyMode, as the scanned
   * branch reads it.
   */
  public final MutableState scanned;
  /**
   * Boolean state read by the practice, group and scanned screens; when true, the settings dialog is
   * also drawn after the chosen screen.
   */
  public final MutableState showSettings;

  public ScanModeContent(MutableState mode, Settings settings, MutableState scanned, MutableState showSettings, int kind) {
    this.kind = kind;
    this.mode = mode;
    this.settings = settings;
    this.scanned = scanned;
    this.showSettings = showSettings;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (kind) {
      case 0:
        {
          Composer composer = (Composer) composerArg;
          // Only bits 0, 1 and 3 are kept; a result of 2 together with composer.getSkipping() means the
          // whole body is skipped through skipToGroupEnd().
          int flags = ((Number) changedArg).intValue() & 0xb;
          Unit unit = Unit.INSTANCE;
          if (flags == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            long color = ColorKt.Color(4284102425L);
            Modifier modifier = ComponentsKt.woodGrain(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), color, 5, 1.3F);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.materializerOf(modifier);
            // The node can only be built when the composer's applier is an Applier; otherwise
            // invalidApplier() runs and the method exits by throwing.
            if (!(composer.getApplier() instanceof Applier)) {
              ComposablesKt.invalidApplier();
              throw null;
            }
            composer.startReusableNode();
            // When composer.getInserting() is true a new node is created from constructor; otherwise
            // useNode is called instead.
            if (composer.getInserting()) {
              composer.createNode(constructor);
            } else {
              composer.useNode();
            }
            Bridges.updateNode(policy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            Bridges.updateNode(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 updater = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written again only when inserting or when the slot's value
            // differs from it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
              Bridges.setKeyHash(compoundKeyHash, composer, compoundKeyHash, updater);
            }
            Bridges.materializeContent(0, content, Bridges.SkippableUpdater(composer), composer, 2058660585);
            composer.startReplaceableGroup(-912999715);
            // onBack is passed to every screen below; it is rebuilt only when mode reports a
            // change or the slot is empty.
            MutableState mode = this.mode;
            boolean changedMode = composer.changed(mode);
            Object backSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableState scanned = this.scanned;
            if (changedMode || backSlot == empty) {
              backSlot = new StateCallback(mode, 0, scanned);
              composer.updateRememberedValue(backSlot);
            }
            Function0 onBack = (Function0) backSlot;
            composer.endReplaceableGroup();
            // mode must hold a non-null String, because hashCode is called on it directly.
            String screen = (String) mode.getValue();
            int hashCode = screen.hashCode();
            Settings settings = this.settings;
            MutableState showSettings = this.showSettings;
            screens: {
              MutableState settingsState;
              menu: {
                // Each case checks the hash first and then equals, so a string that shares a hash
                // but differs still falls through to the menu.
                switch (hashCode) {
                  case -1405517509:
                    {
                      settingsState = showSettings;
                      if (!screen.equals("practice")) {
                        break;
                      }
                      composer.startReplaceableGroup(-912992555);
                      boolean settingsShown = (Boolean) settingsState.getValue();
                      composer.startReplaceableGroup(-912990479);
                      Object settingsSlot = composer.rememberedValue();
                      if (settingsSlot == empty) {
                        settingsSlot = new ScreenStateSetter(3, settingsState);
                        composer.updateRememberedValue(settingsSlot);
                      }
                      Function0 onSettings = (Function0) settingsSlot;
                      composer.endReplaceableGroup();
                      showSettings = settingsState;
                      // This practice screen gets no board (null) and both trailing booleans
                      // false, unlike the scanned branch, which passes a board.
                      BoggleHelpers.gameBoardScreen(settings, settingsShown, onBack, onSettings, null, false, false, composer, 3080, 112);
                      composer.endReplaceableGroup();
                      break screens;
                    }
                  case 3524221:
                    {
                      settingsState = showSettings;
                      if (!screen.equals("scan")) {
                        break;
                      }
                      composer.startReplaceableGroup(-912988535);
                      composer.startReplaceableGroup(-912987151);
                      Object settingsSlot = composer.rememberedValue();
                      if (settingsSlot == empty) {
                        settingsSlot = new ScreenStateSetter(4, settingsState);
                        composer.updateRememberedValue(settingsSlot);
                      }
                      Function0 onSettings = (Function0) settingsSlot;
                      composer.endReplaceableGroup();
                      composer.startReplaceableGroup(-912986241);
                      // Both ScanResultHandler and onBack depend on mode, so a change in mode
                      // rebuilds this callback as well.
                      boolean modeChanged = composer.changed(mode);
                      Object doneSlot = composer.rememberedValue();
                      if (modeChanged || doneSlot == empty) {
                        doneSlot = new ScanResultHandler(scanned, mode);
                        composer.updateRememberedValue(doneSlot);
                      }
                      Function2 onDone = (Function2) doneSlot;
                      composer.endReplaceableGroup();
                      UiUtils.showScanScreen(settings, onBack, onSettings, onDone, composer, 392);
                      composer.endReplaceableGroup();
                      break menu;
                    }
                  case 98629247:
                    if (screen.equals("group")) {
                      composer.startReplaceableGroup(-912996494);
                      boolean settingsShown = (Boolean) showSettings.getValue();
                      composer.startReplaceableGroup(-912994511);
                      Object settingsSlot = composer.rememberedValue();
                      if (settingsSlot == empty) {
                        settingsSlot = new ScreenStateSetter(2, settingsState = showSettings);
                        composer.updateRememberedValue(settingsSlot);
                      } else {
                        settingsState = showSettings;
                      }
                      Function0 onSettings = (Function0) settingsSlot;
                      composer.endReplaceableGroup();
                      BoggleHelpers.gameScreen(settings, settingsShown, onBack, onSettings, composer, 3080);
                      composer.endReplaceableGroup();
                      break menu;
                    }
                    settingsState = showSettings;
                    break;
                  case 1910961648:
                    {
                      if (!screen.equals("scanned")) {
                        settingsState = showSettings;
                        break;
                      }
                      composer.startReplaceableGroup(1762373156);
                      // A null value means nothing has been scanned yet, and the cancel path below
                      // runs instead of a screen.
                      Pair scannedPair = (Pair) scanned.getValue();
                      composer.startReplaceableGroup(-912980359);
                      Unit boardShown;
                      if (scannedPair == null) {
                        boardShown = null;
                      } else {
                        boggle.Board board = (boggle.Board) scannedPair.getFirst();
                        StudyMode studyMode = (StudyMode) scannedPair.getSecond();
                        // The group opened here uses board.seed, so the content under it is tied
                        // to that board's seed.
                        composer.startMovableGroup(-1040275631, board.seed);
                        boolean settingsShown = (Boolean) showSettings.getValue();
                        composer.startReplaceableGroup(-1040271312);
                        Object settingsSlot = composer.rememberedValue();
                        if (settingsSlot == empty) {
                          settingsSlot = new ScreenStateSetter(5, showSettings);
                          composer.updateRememberedValue(settingsSlot);
                        }
                        Function0 onSettings = (Function0) settingsSlot;
                        composer.endReplaceableGroup();
                        // studyMode is reduced to a boolean: true only for StudyMode.WORDS, and
                        // false for any other mode.
                        BoggleHelpers.gameBoardScreen(settings, settingsShown, onBack, onSettings, board, studyMode == StudyMode.WORDS, false, composer,
                                35848, 64);
                        composer.endMovableGroup();
                        boardShown = unit;
                      }
                      composer.endReplaceableGroup();
                      // With no scanned board, no screen is drawn; LaunchedEffect runs with unit and a
                      // BackCoroutine that wraps onBack and is rebuilt when onBack
                      // changes.
                      if (boardShown == null) {
                        composer.startReplaceableGroup(-912966876);
                        boolean backChanged = composer.changed(onBack);
                        Object effectSlot = composer.rememberedValue();
                        if (backChanged || effectSlot == empty) {
                          effectSlot = new BackCoroutine(onBack, null);
                          composer.updateRememberedValue(effectSlot);
                        }
                        Function2 backEffect = (Function2) effectSlot;
                        composer.endReplaceableGroup();
                        EffectsKt.LaunchedEffect(unit, backEffect, composer, 6);
                      }
                      composer.endReplaceableGroup();
                      break screens;
                    }
                  default:
                    settingsState = showSettings;
                    break;
                }
                // Menu path, reached for every unmatched mode string: three callbacks are bound to
                // mode (kinds 6, 7 and 8) and one is bound to showSettings (kind 0).
                composer.startReplaceableGroup(-912965371);
                composer.startReplaceableGroup(-912964146);
                boolean changedForGroup = composer.changed(mode);
                Object groupSlot = composer.rememberedValue();
                if (changedForGroup || groupSlot == empty) {
                  groupSlot = new ScreenStateSetter(6, mode);
                  composer.updateRememberedValue(groupSlot);
                }
                Function0 onGroup = (Function0) groupSlot;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-912962255);
                boolean changedForPractice = composer.changed(mode);
                Object practiceSlot = composer.rememberedValue();
                if (changedForPractice || practiceSlot == empty) {
                  practiceSlot = new ScreenStateSetter(7, mode);
                  composer.updateRememberedValue(practiceSlot);
                }
                Function0 onPractice = (Function0) practiceSlot;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-912960403);
                boolean changedForScan = composer.changed(mode);
                Object scanSlot = composer.rememberedValue();
                if (changedForScan || scanSlot == empty) {
                  scanSlot = new ScreenStateSetter(8, mode);
                  composer.updateRememberedValue(scanSlot);
                }
                Function0 onScan = (Function0) scanSlot;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-912958543);
                Object settingsSlot = composer.rememberedValue();
                // Unlike the mode-bound callbacks, this one is built only when the slot is empty,
                // because no change check is made on showSettings.
                if (settingsSlot == empty) {
                  settingsSlot = new ScreenStateSetter(0, settingsState);
                  composer.updateRememberedValue(settingsSlot);
                }
                Function0 onSettings = (Function0) settingsSlot;
                composer.endReplaceableGroup();
                UiUtils.showMainMenu(onGroup, onPractice, onScan, onSettings, composer, 3072);
                composer.endReplaceableGroup();
              }
              showSettings = settingsState;
            }
            composer.startReplaceableGroup(-912955907);
            // The dialog check runs after every branch, so it can appear over the menu, over any
            // screen, or over the cancel path.
            if ((Boolean) showSettings.getValue()) {
              composer.startReplaceableGroup(-912954574);
              Object dismissSlot = composer.rememberedValue();
              if (dismissSlot == empty) {
                dismissSlot = new ScreenStateSetter(1, showSettings);
                composer.updateRememberedValue(dismissSlot);
              }
              Function0 onDismiss = (Function0) dismissSlot;
              composer.endReplaceableGroup();
              UiUtils.showSettingsDialog(settings, onDismiss, composer, 56);
            }
            // Closes the groups opened for the box; it must pair with the startReplaceableGroup calls before the node,
            // or the composer's groups no longer match.
            Bridges.endGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
          }
          return unit;
        }
      default:
        {
          Composer composer = (Composer) composerArg;
          if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            MutableState scanned = this.scanned;
            MutableState showSettings = this.showSettings;
            // The inner instance reuses this object's mode, settings, scanned and showSettings but forces
            // kind 0, so the drawing happens in the first branch.
            MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 62269427, true, new ScanModeContent(this.mode, settings, scanned, showSettings, 0)), composer, 3072, 7);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
