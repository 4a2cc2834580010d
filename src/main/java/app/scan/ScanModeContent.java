/*
 * Draws the scan feature's UI, choosing the screen from the string held in mode. An instance with
 * kind 0 lays out a glowing box and shows a practice, scan, group or scanned-board screen, or a
 * menu when the string matches none of these; any other kind wraps a fresh kind-0 instance inside
 * w.e_2.a. Callbacks handed to the screens are read from the composer's slots and rebuilt only
 * when the slot is empty or, for some of them, when mode or onAction reports a change, so the same
 * objects are reused across passes. The state holders mode, scanned and selected are shared
 * between the screens and the callbacks built around them. Whatever screen is shown, a true
 * selected value also draws an info dialog over it.
 */
package app.scan;

import K.l_2;

import app.dice.game.StudyMode;
import app.dice.game.ComponentsKt;

import Z0.k_2;

import b0.D_2;
import b0.Q_2;

import d0.j_2;
import d0.n_2;

import p.m_2;

import util.FloatHash;

import y.V_2;
import y.g0_2;
import y.p_2;
import y.q_2;
import y.v0_2;

/**
 * kind picks the branch of j: 0 draws the content itself, and any other value builds a kind-0 copy
 * and hands it to w.e_2.a.
 */
public final class ScanModeContent implements m1.e_2 {
  public final int kind;
  public final V_2 mode;
  public final ScanModel style;
  /**
   * Holds null or a Z0.e_2 whose i is a boggle.Board and whose j is a StudyMode, as the scanned
   * branch reads it.
   */
  public final V_2 scanned;
  /**
   * Boolean state read by the practice, group and scanned screens; when true, the info dialog is
   * also drawn after the chosen screen.
   */
  public final V_2 selected;

  public ScanModeContent(V_2 mode, ScanModel style, V_2 scanned, V_2 selected, int kind) {
    this.kind = kind;
    this.mode = mode;
    this.style = style;
    this.scanned = scanned;
    this.selected = selected;
  }

  @Override
  public final Object j(Object o, Object o1) {
    switch (kind) {
      case 0:
        {
          p_2 composer = (p_2) o;
          // Only bits 0, 1 and 3 are kept; a result of 2 together with composer.E() means the
          // whole body is skipped through S().
          int flags = ((Number) o1).intValue() & 0xb;
          k_2 unit = k_2.a;
          if (flags == 2 && composer.E()) {
            composer.S();
          } else {
            long color = Q.i_2.b(4284102425L);
            l_2 modifier = ComponentsKt.drawGlow(androidx.compose.foundation.layout.a_2.b, color, 5, 1.3F);
            composer.W(733328855);
            D_2 policy = m_2.b(K.a_2.i, false, composer);
            composer.W(-1323940314);
            int compoundKeyHash = composer.P;
            g0_2 localMap = composer.p();
            j_2.b.getClass();
            n_2 constructor = d0.i_2.b;
            G.c_2 content = Q_2.g(modifier);
            // The node can only be built when the composer's a is a y.d_2; otherwise q_2.E() runs
            // and the method exits by throwing.
            if (!(composer.a instanceof y.d_2)) {
              q_2.E();
              throw null;
            }
            composer.Y();
            // When composer.O is true a new node is created from constructor; otherwise k0 is
            // called instead.
            if (composer.O) {
              composer.o(constructor);
            } else {
              composer.k0();
            }
            q_2.Q(policy, d0.i_2.e, composer);
            q_2.Q(localMap, d0.i_2.d, composer);
            d0.h_2 updater = d0.i_2.f;
            // The compound key hash is written again only when O is true or when the slot's value
            // differs from it.
            if (composer.O || !n1.h_2.a(composer.N(), compoundKeyHash)) {
              FloatHash.updateNode(compoundKeyHash, composer, compoundKeyHash, updater);
            }
            FloatHash.composeNode(0, content, new v0_2(composer), composer, 2058660585);
            composer.W(-912999715);
            // onAction is passed to every screen below; it is rebuilt only when mode reports a
            // change or the slot is empty.
            V_2 mode = this.mode;
            boolean changedMode = composer.g(mode);
            Object o2 = composer.N();
            y.Q_2 empty = y.l_2.a;
            V_2 scanned = this.scanned;
            if (changedMode || o2 == empty) {
              o2 = new ScanStateCallback(mode, 0, scanned);
              composer.h0(o2);
            }
            m1.a_2 onAction = (m1.a_2) o2;
            composer.s(false);
            // mode must hold a non-null String, because hashCode is called on it directly.
            String value = (String) mode.getValue();
            int hashCode = value.hashCode();
            ScanModel style = this.style;
            V_2 selected = this.selected;
            l1: {
              V_2 target;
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
                      composer.W(-912992555);
                      boolean booleanValue = (Boolean) target.getValue();
                      composer.W(-912990479);
                      Object o3 = composer.N();
                      if (o3 == empty) {
                        o3 = new ModeActionCallback(3, target);
                        composer.h0(o3);
                      }
                      m1.a_2 onPractice = (m1.a_2) o3;
                      composer.s(false);
                      selected = target;
                      // This practice screen gets no board (null) and both trailing booleans
                      // false, unlike the scanned branch, which passes a board.
                      practice.PracticeScreens.PracticeScreen(style, booleanValue, onAction, onPractice, null, false, false, composer, 3080, 112);
                      composer.s(false);
                      break l1;
                    }
                  case 3524221:
                    {
                      target = selected;
                      if (!value.equals("scan")) {
                        break;
                      }
                      composer.W(-912988535);
                      composer.W(-912987151);
                      Object o3 = composer.N();
                      if (o3 == empty) {
                        o3 = new ModeActionCallback(4, target);
                        composer.h0(o3);
                      }
                      m1.a_2 onScan = (m1.a_2) o3;
                      composer.s(false);
                      composer.W(-912986241);
                      // Both ScannedCallback and onAction depend on mode, so a change in mode
                      // rebuilds this callback as well.
                      boolean changedScanned = composer.g(mode);
                      Object o4 = composer.N();
                      if (changedScanned || o4 == empty) {
                        o4 = new ScannedCallback(scanned, mode);
                        composer.h0(o4);
                      }
                      m1.e_2 scannedAction = (m1.e_2) o4;
                      composer.s(false);
                      screens.Screens.ScanScreen(style, onAction, onScan, scannedAction, composer, 392);
                      composer.s(false);
                      break l2;
                    }
                  case 98629247:
                    if (value.equals("group")) {
                      composer.W(-912996494);
                      boolean booleanValue = (Boolean) selected.getValue();
                      composer.W(-912994511);
                      Object o3 = composer.N();
                      if (o3 == empty) {
                        o3 = new ModeActionCallback(2, target = selected);
                        composer.h0(o3);
                      } else {
                        target = selected;
                      }
                      m1.a_2 onGroup = (m1.a_2) o3;
                      composer.s(false);
                      practice.PracticeScreens.GroupScreen(style, booleanValue, onAction, onGroup, composer, 3080);
                      composer.s(false);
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
                      composer.W(1762373156);
                      // A null value means nothing has been scanned yet, and the cancel path below
                      // runs instead of a screen.
                      Z0.e_2 value1 = (Z0.e_2) scanned.getValue();
                      composer.W(-912980359);
                      k_2 slot;
                      if (value1 == null) {
                        slot = null;
                      } else {
                        boggle.Board board = (boggle.Board) value1.i;
                        StudyMode studyMode = (StudyMode) value1.j;
                        // The group opened here uses board.seed, so the content under it is tied
                        // to that board's seed.
                        composer.T(-1040275631, 0, board.seed, null);
                        boolean booleanValue = (Boolean) selected.getValue();
                        composer.W(-1040271312);
                        Object o3 = composer.N();
                        if (o3 == empty) {
                          o3 = new ModeActionCallback(5, selected);
                          composer.h0(o3);
                        }
                        m1.a_2 onBoard = (m1.a_2) o3;
                        composer.s(false);
                        // studyMode is reduced to a boolean: true only for StudyMode.WORDS, and
                        // false for any other mode.
                        practice.PracticeScreens.PracticeScreen(style, booleanValue, onAction, onBoard, board, studyMode == StudyMode.WORDS, false, composer,
                                35848, 64);
                        composer.s(false);
                        slot = unit;
                      }
                      composer.s(false);
                      // With no scanned board, no screen is drawn; q_2.f runs with unit and a
                      // ScanCancelCallback that wraps onAction and is rebuilt when onAction
                      // changes.
                      if (slot == null) {
                        composer.W(-912966876);
                        boolean changedAction = composer.g(onAction);
                        Object o3 = composer.N();
                        if (changedAction || o3 == empty) {
                          o3 = new ScanCancelCallback(onAction, null);
                          composer.h0(o3);
                        }
                        m1.e_2 cancel = (m1.e_2) o3;
                        composer.s(false);
                        q_2.f(unit, cancel, composer);
                      }
                      composer.s(false);
                      break l1;
                    }
                  default:
                    target = selected;
                    break;
                }
                // Menu path, reached for every unmatched mode string: three callbacks are bound to
                // mode (kinds 6, 7 and 8) and one is bound to selected (kind 0).
                composer.W(-912965371);
                composer.W(-912964146);
                boolean changedMode1 = composer.g(mode);
                Object o3 = composer.N();
                if (changedMode1 || o3 == empty) {
                  o3 = new ModeActionCallback(6, mode);
                  composer.h0(o3);
                }
                m1.a_2 onFirst = (m1.a_2) o3;
                composer.s(false);
                composer.W(-912962255);
                boolean changedMode2 = composer.g(mode);
                Object o4 = composer.N();
                if (changedMode2 || o4 == empty) {
                  o4 = new ModeActionCallback(7, mode);
                  composer.h0(o4);
                }
                m1.a_2 onSecond = (m1.a_2) o4;
                composer.s(false);
                composer.W(-912960403);
                boolean changedMode3 = composer.g(mode);
                Object o5 = composer.N();
                if (changedMode3 || o5 == empty) {
                  o5 = new ModeActionCallback(8, mode);
                  composer.h0(o5);
                }
                m1.a_2 onThird = (m1.a_2) o5;
                composer.s(false);
                composer.W(-912958543);
                Object o6 = composer.N();
                // Unlike the mode-bound callbacks, this one is built only when the slot is empty,
                // because no change check is made on selected.
                if (o6 == empty) {
                  o6 = new ModeActionCallback(0, target);
                  composer.h0(o6);
                }
                m1.a_2 onFourth = (m1.a_2) o6;
                composer.s(false);
                screens.Screens.MenuScreen(onFirst, onSecond, onThird, onFourth, composer, 3072);
                composer.s(false);
              }
              selected = target;
            }
            composer.W(-912955907);
            // The dialog check runs after every branch, so it can appear over the menu, over any
            // screen, or over the cancel path.
            if ((Boolean) selected.getValue()) {
              composer.W(-912954574);
              Object o3 = composer.N();
              if (o3 == empty) {
                o3 = new ModeActionCallback(1, selected);
                composer.h0(o3);
              }
              m1.a_2 onDismiss = (m1.a_2) o3;
              composer.s(false);
              screens.Screens.InfoDialog(style, onDismiss, composer, 56);
            }
            // Closes the groups opened for the box; it must pair with the W calls before the node,
            // or the composer's groups no longer match.
            FloatHash.endBlock(composer, false, false, true, false);
            composer.s(false);
          }
          return unit;
        }
      default:
        {
          p_2 composer = (p_2) o;
          if ((((Number) o1).intValue() & 0xb) == 2 && composer.E()) {
            composer.S();
          } else {
            V_2 scanned = this.scanned;
            V_2 selected = this.selected;
            // The inner instance reuses this object's mode, style, scanned and selected but forces
            // kind 0, so the drawing happens in the first branch.
            w.e_2.a(null, null, null, G.h_2.b(composer, 62269427, new ScanModeContent(this.mode, style, scanned, selected, 0)), composer, 3072);
          }
          return k_2.a;
        }
    }
  }
}
