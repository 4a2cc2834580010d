/*
 * Draws the scan feature's UI, choosing the screen from the string held in mode. An instance with
 * kind 0 lays out a glowing box and shows a practice, scan, group or scanned-board screen, or a
 * menu when the string matches none of these; any other kind wraps a fresh kind-0 instance inside
 * MaterialTheme. Callbacks handed to the screens are read from the composer's slots and rebuilt only
 * when the slot is empty or, for some of them, when mode or onAction reports a change, so the same
 * objects are reused across passes. The state holders mode, scanned and selected are shared
 * between the screens and the callbacks built around them. Whatever screen is shown, a true
 * selected value also draws an info dialog over it.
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
  public final Settings style;
  /**
   * Holds null or a kotlin.Pair whose first is a boggle.Board and whose second is a StudyMode, as the scanned
   * branch reads it.
   */
  public final MutableState scanned;
  /**
   * Boolean state read by the practice, group and scanned screens; when true, the info dialog is
   * also drawn after the chosen screen.
   */
  public final MutableState selected;

  public ScanModeContent(MutableState mode, Settings style, MutableState scanned, MutableState selected, int kind) {
    this.kind = kind;
    this.mode = mode;
    this.style = style;
    this.scanned = scanned;
    this.selected = selected;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    switch (kind) {
      case 0:
        {
          Composer composer = (Composer) o;
          // Only bits 0, 1 and 3 are kept; a result of 2 together with composer.getSkipping() means the
          // whole body is skipped through skipToGroupEnd().
          int flags = ((Number) o1).intValue() & 0xb;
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
            // onAction is passed to every screen below; it is rebuilt only when mode reports a
            // change or the slot is empty.
            MutableState mode = this.mode;
            boolean changedMode = composer.changed(mode);
            Object o2 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableState scanned = this.scanned;
            if (changedMode || o2 == empty) {
              o2 = new StateCallback(mode, 0, scanned);
              composer.updateRememberedValue(o2);
            }
            Function0 onAction = (Function0) o2;
            composer.endReplaceableGroup();
            // mode must hold a non-null String, because hashCode is called on it directly.
            String value = (String) mode.getValue();
            int hashCode = value.hashCode();
            Settings style = this.style;
            MutableState selected = this.selected;
            l1: {
              MutableState target;
              l2: {
                // Each case checks the hash first and then equals, so a string that shares a hash
                // but differs still falls through to the menu.
                switch (hashCode) {
                  case -1405517509:
                    {
                      target = selected;
                      if (!value.equals("practice")) {
                        break;
                      }
                      composer.startReplaceableGroup(-912992555);
                      boolean booleanValue = (Boolean) target.getValue();
                      composer.startReplaceableGroup(-912990479);
                      Object o3 = composer.rememberedValue();
                      if (o3 == empty) {
                        o3 = new ScreenStateSetter(3, target);
                        composer.updateRememberedValue(o3);
                      }
                      Function0 onPractice = (Function0) o3;
                      composer.endReplaceableGroup();
                      selected = target;
                      // This practice screen gets no board (null) and both trailing booleans
                      // false, unlike the scanned branch, which passes a board.
                      BoggleHelpers.gameBoardScreen(style, booleanValue, onAction, onPractice, null, false, false, composer, 3080, 112);
                      composer.endReplaceableGroup();
                      break l1;
                    }
                  case 3524221:
                    {
                      target = selected;
                      if (!value.equals("scan")) {
                        break;
                      }
                      composer.startReplaceableGroup(-912988535);
                      composer.startReplaceableGroup(-912987151);
                      Object o3 = composer.rememberedValue();
                      if (o3 == empty) {
                        o3 = new ScreenStateSetter(4, target);
                        composer.updateRememberedValue(o3);
                      }
                      Function0 onScan = (Function0) o3;
                      composer.endReplaceableGroup();
                      composer.startReplaceableGroup(-912986241);
                      // Both ScanResultHandler and onAction depend on mode, so a change in mode
                      // rebuilds this callback as well.
                      boolean changedScanned = composer.changed(mode);
                      Object o4 = composer.rememberedValue();
                      if (changedScanned || o4 == empty) {
                        o4 = new ScanResultHandler(scanned, mode);
                        composer.updateRememberedValue(o4);
                      }
                      Function2 scannedAction = (Function2) o4;
                      composer.endReplaceableGroup();
                      UiUtils.showScanScreen(style, onAction, onScan, scannedAction, composer, 392);
                      composer.endReplaceableGroup();
                      break l2;
                    }
                  case 98629247:
                    if (value.equals("group")) {
                      composer.startReplaceableGroup(-912996494);
                      boolean booleanValue = (Boolean) selected.getValue();
                      composer.startReplaceableGroup(-912994511);
                      Object o3 = composer.rememberedValue();
                      if (o3 == empty) {
                        o3 = new ScreenStateSetter(2, target = selected);
                        composer.updateRememberedValue(o3);
                      } else {
                        target = selected;
                      }
                      Function0 onGroup = (Function0) o3;
                      composer.endReplaceableGroup();
                      BoggleHelpers.gameScreen(style, booleanValue, onAction, onGroup, composer, 3080);
                      composer.endReplaceableGroup();
                      break l2;
                    }
                    target = selected;
                    break;
                  case 1910961648:
                    {
                      if (!value.equals("scanned")) {
                        target = selected;
                        break;
                      }
                      composer.startReplaceableGroup(1762373156);
                      // A null value means nothing has been scanned yet, and the cancel path below
                      // runs instead of a screen.
                      Pair value1 = (Pair) scanned.getValue();
                      composer.startReplaceableGroup(-912980359);
                      Unit slot;
                      if (value1 == null) {
                        slot = null;
                      } else {
                        boggle.Board board = (boggle.Board) value1.getFirst();
                        StudyMode studyMode = (StudyMode) value1.getSecond();
                        // The group opened here uses board.seed, so the content under it is tied
                        // to that board's seed.
                        composer.startMovableGroup(-1040275631, board.seed);
                        boolean booleanValue = (Boolean) selected.getValue();
                        composer.startReplaceableGroup(-1040271312);
                        Object o3 = composer.rememberedValue();
                        if (o3 == empty) {
                          o3 = new ScreenStateSetter(5, selected);
                          composer.updateRememberedValue(o3);
                        }
                        Function0 onBoard = (Function0) o3;
                        composer.endReplaceableGroup();
                        // studyMode is reduced to a boolean: true only for StudyMode.WORDS, and
                        // false for any other mode.
                        BoggleHelpers.gameBoardScreen(style, booleanValue, onAction, onBoard, board, studyMode == StudyMode.WORDS, false, composer,
                                35848, 64);
                        composer.endMovableGroup();
                        slot = unit;
                      }
                      composer.endReplaceableGroup();
                      // With no scanned board, no screen is drawn; LaunchedEffect runs with unit and a
                      // BackCoroutine that wraps onAction and is rebuilt when onAction
                      // changes.
                      if (slot == null) {
                        composer.startReplaceableGroup(-912966876);
                        boolean changedAction = composer.changed(onAction);
                        Object o3 = composer.rememberedValue();
                        if (changedAction || o3 == empty) {
                          o3 = new BackCoroutine(onAction, null);
                          composer.updateRememberedValue(o3);
                        }
                        Function2 cancel = (Function2) o3;
                        composer.endReplaceableGroup();
                        EffectsKt.LaunchedEffect(unit, cancel, composer, 6);
                      }
                      composer.endReplaceableGroup();
                      break l1;
                    }
                  default:
                    target = selected;
                    break;
                }
                // Menu path, reached for every unmatched mode string: three callbacks are bound to
                // mode (kinds 6, 7 and 8) and one is bound to selected (kind 0).
                composer.startReplaceableGroup(-912965371);
                composer.startReplaceableGroup(-912964146);
                boolean changedMode1 = composer.changed(mode);
                Object o3 = composer.rememberedValue();
                if (changedMode1 || o3 == empty) {
                  o3 = new ScreenStateSetter(6, mode);
                  composer.updateRememberedValue(o3);
                }
                Function0 onFirst = (Function0) o3;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-912962255);
                boolean changedMode2 = composer.changed(mode);
                Object o4 = composer.rememberedValue();
                if (changedMode2 || o4 == empty) {
                  o4 = new ScreenStateSetter(7, mode);
                  composer.updateRememberedValue(o4);
                }
                Function0 onSecond = (Function0) o4;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-912960403);
                boolean changedMode3 = composer.changed(mode);
                Object o5 = composer.rememberedValue();
                if (changedMode3 || o5 == empty) {
                  o5 = new ScreenStateSetter(8, mode);
                  composer.updateRememberedValue(o5);
                }
                Function0 onThird = (Function0) o5;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-912958543);
                Object o6 = composer.rememberedValue();
                // Unlike the mode-bound callbacks, this one is built only when the slot is empty,
                // because no change check is made on selected.
                if (o6 == empty) {
                  o6 = new ScreenStateSetter(0, target);
                  composer.updateRememberedValue(o6);
                }
                Function0 onFourth = (Function0) o6;
                composer.endReplaceableGroup();
                UiUtils.showMainMenu(onFirst, onSecond, onThird, onFourth, composer, 3072);
                composer.endReplaceableGroup();
              }
              selected = target;
            }
            composer.startReplaceableGroup(-912955907);
            // The dialog check runs after every branch, so it can appear over the menu, over any
            // screen, or over the cancel path.
            if ((Boolean) selected.getValue()) {
              composer.startReplaceableGroup(-912954574);
              Object o3 = composer.rememberedValue();
              if (o3 == empty) {
                o3 = new ScreenStateSetter(1, selected);
                composer.updateRememberedValue(o3);
              }
              Function0 onDismiss = (Function0) o3;
              composer.endReplaceableGroup();
              UiUtils.showSettingsDialog(style, onDismiss, composer, 56);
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
          Composer composer = (Composer) o;
          if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            MutableState scanned = this.scanned;
            MutableState selected = this.selected;
            // The inner instance reuses this object's mode, style, scanned and selected but forces
            // kind 0, so the drawing happens in the first branch.
            MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 62269427, true, new ScanModeContent(this.mode, style, scanned, selected, 0)), composer, 3072, 7);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
