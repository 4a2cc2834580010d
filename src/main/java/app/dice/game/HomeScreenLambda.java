/*
 * Captures four objects, a kind selector and a changed-flags value, and on each j call unpacks
 * them into one of three UiUtils screen calls: kind 0 shows the main menu, kind 1 the word list,
 * and any other kind the scan screen. Which field feeds which parameter differs by kind, so
 * callers must fill first to fourth to match the branch they pick. The incoming flags argument is
 * unboxed but unused. Every branch forwards changed with bit 0 set and returns Z0.k_2.a.
 */
package app.dice.game;

import app.scan.Settings;
import app.ui.UiUtils;
import java.util.List;

// Restart lambda that re-invokes one of three screen composables with the captured arguments.
public final class HomeScreenLambda implements m1.e_2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final int changed;

   /**
    * Arguments arrive as second, third, first, fourth, so the value stored in first is the third
    * argument; for kind 0 that is the onScan callback.
    */
   public HomeScreenLambda(Object second, Object third, Z0.a_2 first, Object fourth, int changed, int kind) {
      this.kind = kind;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fourth = fourth;
      this.changed = changed;
   }

   @Override
   public final Object j(Object composerArg, Object flagsArg) {
      switch (this.kind) {
         case 0: {
            y.p_2 composer = (y.p_2)composerArg;
            ((Integer)flagsArg).intValue();
            m1.a_2 onGroup = (m1.a_2)this.second;
            n1.h_2.e(onGroup, "$onGroup");
            m1.a_2 onPractice = (m1.a_2)this.third;
            n1.h_2.e(onPractice, "$onPractice");
            m1.a_2 onScan = (m1.a_2)this.first;
            n1.h_2.e(onScan, "$onScan");
            m1.a_2 onSettings = (m1.a_2)this.fourth;
            n1.h_2.e(onSettings, "$onSettings");
            // Bit 0 of the captured flags is always set before R: changed 4 becomes 5, while 5
            // stays 5.
            int updatedFlags = y.q_2.R(this.changed | 1);

            UiUtils.showMainMenu(onGroup, onPractice, onScan, onSettings, composer, updatedFlags);
            return Z0.k_2.a;
         }
         case 1: {
            y.p_2 composer = (y.p_2)composerArg;
            ((Integer)flagsArg).getClass();
            List labels = (List)this.second;
            n1.h_2.e(labels, "$labels");

            List flagged = (List)this.third;
            n1.h_2.e(flagged, "$flagged");

            m1.c_2 onEdit = (m1.c_2)this.first;
            n1.h_2.e(onEdit, "$onEdit");

            K.l_2 modifier = (K.l_2)this.fourth;
            n1.h_2.e(modifier, "$modifier");

            int updatedFlags = y.q_2.R(this.changed | 1);

            // Both captured lists are cast to I.u_2 here, so a List of another type fails with
            // ClassCastException.
            UiUtils.showWordList((I.u_2)labels, (I.u_2)flagged, onEdit, modifier, composer, updatedFlags);
            return Z0.k_2.a;
         }
         default: {
            y.p_2 composer = (y.p_2)composerArg;
            ((Integer)flagsArg).intValue();
            Settings settings = (Settings)this.first;
            n1.h_2.e(settings, "$settings");
            m1.a_2 onBack = (m1.a_2)this.second;
            n1.h_2.e(onBack, "$onBack");
            m1.a_2 onSettings = (m1.a_2)this.third;
            n1.h_2.e(onSettings, "$onSettings");
            m1.e_2 onDone = (m1.e_2)this.fourth;
            n1.h_2.e(onDone, "$onDone");

            int updatedFlags = y.q_2.R(this.changed | 1);

            UiUtils.showScanScreen(settings, onBack, onSettings, onDone, composer, updatedFlags);
            return Z0.k_2.a;
         }
      }
   }

   /**
    * Fixes kind 2, which takes the default branch; the stored order matches that branch's casts of
    * Settings, onBack, onSettings and onDone.
    */
   public HomeScreenLambda(Settings settings, m1.a_2 onBack, m1.a_2 onSettings, m1.e_2 onDone, int changed) {
      this.kind = 2;
      this.first = settings;
      this.second = onBack;
      this.third = onSettings;
      this.fourth = onDone;
      this.changed = changed;
   }
}
