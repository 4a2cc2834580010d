package app.dice.game;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.Bridges;
import androidx.compose.runtime.Composer;

/**
 * Holds no fields, so the single shared instance serves every use.
 */
public final class TitleContent implements Function2 {
   public static final TitleContent instance = new TitleContent();

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      // Nothing is emitted when the masked changed bits equal 2 and the composer allows skipping.
      if ((((Number)o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Always draws the fixed text in the size-22 default style, with
         // ComponentsKt.textShadow applied through Bridges.copy.
         Bridges.Text("Group Game", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                 Bridges.copy(ComponentsKt.createDefaultTextStyle(22, null, 0L, 6),
                 ComponentsKt.textShadow), composer, 6, 0, 65534);
      }

      return Unit.INSTANCE;
   }
}
