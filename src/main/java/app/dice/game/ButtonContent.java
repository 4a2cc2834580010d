/*
 * Stores the arguments for BoggleHelpers.labeledButton and repeats that call with the current
 * composer each time it is invoked.
 */
package app.dice.game;

import app.boggle.BoggleHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonContent implements Function2 {
   public final String label;
   public final Integer badge;
   public final int color;
   public final boolean enabled;
   public final Function0 onClick;
   /**
    * Bit 1 is set on this value before RecomposeScopeImplKt.updateChangedFlags, and the result replaces the
    * incoming flags in the call.
    */
   public final int changed;

   public ButtonContent(String label, Integer badge, int color, boolean enabled, Function0 onClick, int changed) {
      this.label = label;
      this.badge = badge;
      this.color = color;
      this.enabled = enabled;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      ((Integer)o1).intValue();
      String label = this.label;
      Intrinsics.checkNotNullParameter(label, "$label");
      Function0 onClick = this.onClick;
      Intrinsics.checkNotNullParameter(onClick, "$onClick");
      int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      BoggleHelpers.labeledButton(label, badge, color, enabled, onClick, composer, flags);
      return Unit.INSTANCE;
   }
}
