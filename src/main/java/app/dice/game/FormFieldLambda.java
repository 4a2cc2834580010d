/*
 * Captures a value, an enabled flag, an extra object, two callbacks and a changed-flags value, and
 * on each invoke call forwards them to one of three composables: kind 0 to showLabeledCard, kind 1 to
 * showScanReview, any other kind to ComponentsKt.SettingsItem. Field roles shift by kind: onClick
 * holds a modifier in kinds 0 and 2 but the read action in kind 1. extra is a String in kinds 0
 * and 2 but the corners list in kind 1. Every branch forwards changed with bit 0 set through updateChangedFlags.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.UiUtils;
import java.util.List;

public final class FormFieldLambda implements Function2 {
   public final int kind;
   public final Object value;
   public final boolean enabled;
   public final Object extra;
   public final Function onAction;
   public final Object onClick;
   public final int changed;

   public FormFieldLambda(Object value, boolean enabled, Object extra, Function0 onAction, Object onClick, int changed, int kind) {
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
   public FormFieldLambda(String value, boolean enabled, Function1 onAction, Modifier onClick, String extra, int changed) {
      this.kind = 2;
      this.value = value;
      this.enabled = enabled;
      this.onAction = onAction;
      this.onClick = onClick;
      this.extra = extra;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            String title = (String)this.value;
            Intrinsics.checkNotNullParameter(title, "$text");
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            Modifier modifier = (Modifier)this.onClick;
            // onAction must be a ScreenActionFunction for kind 0, otherwise this cast throws.
            ScreenActionFunction onClick = (ScreenActionFunction)this.onAction;

            UiUtils.showLabeledCard(title, this.enabled, (String)this.extra, onClick, modifier, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            ScannedPhoto photo = (ScannedPhoto)this.value;
            Intrinsics.checkNotNullParameter(photo, "$photo");
            List cornerList = (List)this.extra;
            Intrinsics.checkNotNullParameter(cornerList, "$corners");
            Function0 onRetake = (Function0)this.onAction;
            Intrinsics.checkNotNullParameter(onRetake, "$onRetake");
            Function0 onRead = (Function0)this.onClick;
            Intrinsics.checkNotNullParameter(onRead, "$onRead");
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

            SnapshotStateList corners = (SnapshotStateList)cornerList;

            // onRead must be a ReadDiceAction and the corners list a SnapshotStateList, or these casts throw.
            UiUtils.showScanReview(photo, this.enabled, corners, onRetake, (ReadDiceAction)onRead, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Integer)flagsArg).getClass();
            String label = (String)this.value;
            Intrinsics.checkNotNullParameter(label, "$label");
            Function1 onChange = (Function1)this.onAction;
            Intrinsics.checkNotNullParameter(onChange, "$onChange");
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            Modifier modifier = (Modifier)this.onClick;
            String extraText = (String)this.extra;

            // modifier and extraText go through without Intrinsics.checkNotNullParameter, unlike label and onChange.
            ComponentsKt.SettingsItem(label, this.enabled, onChange, modifier, extraText, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
