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
   public final Board board;

   public ListItemText(Board board, int kind) {
      this.kind = kind;
      this.board = board;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      // The argument must be an Integer; a null or any other type throws before the lookup.
      int index = (Integer)o;
      switch(kind) {
         case 0: {
            Board board = this.board;
            Intrinsics.checkNotNullParameter(board, "$b");
            // Each element is cast to CharSequence, so both tile lists must hold text values.
            return (CharSequence)board.tiles.get(index);
         }
         default: {
            Board board = this.board;
            Intrinsics.checkNotNullParameter(board, "$b");
            return (CharSequence)board.lowerTiles.get(index);
         }
      }
   }
}
