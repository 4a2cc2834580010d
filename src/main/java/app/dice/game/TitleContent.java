package app.dice.game;

import functions.Function2;
import kt.Unit;
import material.Texts;
import runtime.Composer;
import text.TextStyle;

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
         // ComponentsKt.borderStroke applied through TextStyle.copy.
         Texts.text("Group Game", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                 TextStyle.copy(ComponentsKt.createDefaultTextStyle(22, null, 0L, 6), 0L, null, null, null, 0L, null,
                 ComponentsKt.borderStroke, 0L, null, null, 16769023), composer, 6, 0, 65534);
      }

      return Unit.instance;
   }
}
