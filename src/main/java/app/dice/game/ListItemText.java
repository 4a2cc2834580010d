/*
 * Maps an index to tile text from a Board, as a Function1 that takes a boxed Integer.
 */
package app.dice.game;

import boggle.Board;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Returns the tile text at an index: as shown (kind 0) or in lower case (otherwise). */
public final class ListItemText implements Function1 {
   public final int kind;
   public final Board words;

   public ListItemText(Board words, int kind) {
      this.kind = kind;
      this.words = words;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      // The argument must be an Integer; a null or any other type throws before the lookup.
      int index = (Integer)o;
      switch(kind) {
         case 0: {
            Board words = this.words;
            Intrinsics.checkNotNullParameter(words, "$b");
            // Each element is cast to CharSequence, so both tile lists must hold text values.
            return (CharSequence)words.tiles.get(index);
         }
         default: {
            Board words = this.words;
            Intrinsics.checkNotNullParameter(words, "$b");
            return (CharSequence)words.lowerTiles.get(index);
         }
      }
   }
}
