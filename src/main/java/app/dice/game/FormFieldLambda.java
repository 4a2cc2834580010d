/*
 * Captures a value, an enabled flag, an extra object, two callbacks and a changed-flags value, and
 * on each j call forwards them to one of three composables: kind 0 to showLabeledCard, kind 1 to
 * showScanReview, any other kind to ComponentsKt.SettingsItem. Field roles shift by kind: onClick
 * holds a modifier in kinds 0 and 2 but the read action in kind 1. extra is a String in kinds 0
 * and 2 but the corners list in kind 1. Every branch forwards changed with bit 0 set through R.
 */
package app.dice.game;

import app.ui.UiUtils;
import java.util.List;

public final class FormFieldLambda implements m1.e_2 {
   public final int kind;
   public final Object value;
   public final boolean enabled;
   public final Object extra;
   public final Z0.a_2 onAction;
   public final Object onClick;
   public final int changed;

   public FormFieldLambda(Object value, boolean enabled, Object extra, m1.a_2 onAction, Object onClick, int changed, int kind) {
      this.kind = kind;
      this.value = value;
      this.enabled = enabled;
      this.extra = extra;
      this.onAction = onAction;
      this.onClick = onClick;
      this.changed = changed;
   }

   /**
    * Fixes kind 2 for the settings item; note that extra comes last here, after onAction and
    * onClick.
    */
   public FormFieldLambda(String value, boolean enabled, m1.c_2 onAction, K.l_2 onClick, String extra, int changed) {
      this.kind = 2;
      this.value = value;
      this.enabled = enabled;
      this.onAction = onAction;
      this.onClick = onClick;
      this.extra = extra;
      this.changed = changed;
   }

   @Override
   public final Object j(Object composerArg, Object flagsArg) {
      switch (this.kind) {
         case 0: {
            y.p_2 composer = (y.p_2)composerArg;
            ((Integer)flagsArg).getClass();
            String title = (String)this.value;
            n1.h_2.e(title, "$text");
            int updatedFlags = y.q_2.R(this.changed | 1);
            K.l_2 modifier = (K.l_2)this.onClick;
            // onAction must be a ScreenActionFunction for kind 0, otherwise this cast throws.
            ScreenActionFunction onClick = (ScreenActionFunction)this.onAction;

            UiUtils.showLabeledCard(title, this.enabled, (String)this.extra, onClick, modifier, composer, updatedFlags);
            return Z0.k_2.a;
         }
         case 1: {
            y.p_2 composer = (y.p_2)composerArg;
            ((Integer)flagsArg).getClass();
            BoardStyles photo = (BoardStyles)this.value;
            n1.h_2.e(photo, "$photo");
            List cornerList = (List)this.extra;
            n1.h_2.e(cornerList, "$corners");
            m1.a_2 onRetake = (m1.a_2)this.onAction;
            n1.h_2.e(onRetake, "$onRetake");
            m1.a_2 onRead = (m1.a_2)this.onClick;
            n1.h_2.e(onRead, "$onRead");
            int updatedFlags = y.q_2.R(this.changed | 1);

            I.u_2 corners = (I.u_2)cornerList;

            // onRead must be a ReadDiceAction and the corners list an I.u_2, or these casts throw.
            UiUtils.showScanReview(photo, this.enabled, corners, onRetake, (ReadDiceAction)onRead, composer, updatedFlags);
            return Z0.k_2.a;
         }
         default: {
            y.p_2 composer = (y.p_2)composerArg;
            ((Integer)flagsArg).getClass();
            String label = (String)this.value;
            n1.h_2.e(label, "$label");
            m1.c_2 onChange = (m1.c_2)this.onAction;
            n1.h_2.e(onChange, "$onChange");
            int updatedFlags = y.q_2.R(this.changed | 1);
            K.l_2 modifier = (K.l_2)this.onClick;
            String extraText = (String)this.extra;

            // modifier and extraText go through without n1.h_2.e, unlike label and onChange.
            ComponentsKt.SettingsItem(label, this.enabled, onChange, modifier, extraText, composer, updatedFlags);
            return Z0.k_2.a;
         }
      }
   }
}
