/*
 * Click action that changes the minimum word length by one. It clamps the new value and hands it
 * to BoggleHelpers.setMinLength together with all the game state it captured. Every field is a
 * captured value. Both kinds check each one for null and pass them through unchanged, so the two
 * paths differ only in the step direction and the bound.
 */
package app.dice.game;

import boggle.Board;
import app.boggle.BoggleHelpers;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/** Steps the minimum word length down (kind 0, not below 3) or up (otherwise, not above 8). */
public final class WordLengthAction implements Function0 {
   /**
    * 0 steps the length down; any other value steps it up.
    */
   public final int kind;
   /**
    * Read to get the current length, and also passed on to setMinLength.
    */
   public final MutableIntState minLen;
   public final Board initialBoard;
   public final SnapshotStateList found;
   public final CoroutineScope scope;
   public final MutableState board;
   public final MutableState phase;
   public final MutableState shownWord;
   public final MutableState shownPath;
   public final MutableState openBucket;
   public final MutableState solutions;
   public final MutableState dict;

   public WordLengthAction(int kind, SnapshotStateList found, Board initialBoard, CoroutineScope scope, MutableState board, MutableState phase,
           MutableState shownWord, MutableState shownPath, MutableState openBucket, MutableState solutions,
           MutableState dict, MutableIntState minLen) {
      this.kind = kind;
      this.minLen = minLen;
      this.initialBoard = initialBoard;
      this.found = found;
      this.scope = scope;
      this.board = board;
      this.phase = phase;
      this.shownWord = shownWord;
      this.shownPath = shownPath;
      this.openBucket = openBucket;
      this.solutions = solutions;
      this.dict = dict;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0: {
            MutableIntState minLen = this.minLen;
            // Each check throws on a null capture before any state is read or changed.
            Intrinsics.checkNotNullParameter(minLen, "$minLen$delegate");
            SnapshotStateList found = this.found;
            Intrinsics.checkNotNullParameter(found, "$found");
            CoroutineScope scope = this.scope;
            Intrinsics.checkNotNullParameter(scope, "$scope");
            MutableState board = this.board;
            Intrinsics.checkNotNullParameter(board, "$board$delegate");
            MutableState phase = this.phase;
            Intrinsics.checkNotNullParameter(phase, "$phase$delegate");
            MutableState shownWord = this.shownWord;
            Intrinsics.checkNotNullParameter(shownWord, "$shownWord$delegate");
            MutableState shownPath = this.shownPath;
            Intrinsics.checkNotNullParameter(shownPath, "$shownPath$delegate");
            MutableState openBucket = this.openBucket;
            Intrinsics.checkNotNullParameter(openBucket, "$openBucket$delegate");
            MutableState solutions = this.solutions;
            Intrinsics.checkNotNullParameter(solutions, "$solutions$delegate");
            MutableState dict = this.dict;
            Intrinsics.checkNotNullParameter(dict, "$dict$delegate");
            // Example: length 4 gives 3, which is passed on. Length 3 gives 2, which is clamped
            // back to 3, so setMinLength is still called with the unchanged value. A length above
            // 8 is only lowered by one here.
            int shorter = minLen.getIntValue() - 1;
            // The argument order differs from the constructor: found and initialBoard come first, and
            // minLen comes last.
            BoggleHelpers.setMinLength(shorter >= 3 ? shorter : 3, found, initialBoard, scope, board, phase, shownWord, shownPath,
                    openBucket, solutions, dict, minLen);
            return Unit.INSTANCE;
         }
         default: {
            MutableIntState minLen = this.minLen;
            Intrinsics.checkNotNullParameter(minLen, "$minLen$delegate");
            SnapshotStateList found = this.found;
            Intrinsics.checkNotNullParameter(found, "$found");
            CoroutineScope scope = this.scope;
            Intrinsics.checkNotNullParameter(scope, "$scope");
            MutableState board = this.board;
            Intrinsics.checkNotNullParameter(board, "$board$delegate");
            MutableState phase = this.phase;
            Intrinsics.checkNotNullParameter(phase, "$phase$delegate");
            MutableState shownWord = this.shownWord;
            Intrinsics.checkNotNullParameter(shownWord, "$shownWord$delegate");
            MutableState shownPath = this.shownPath;
            Intrinsics.checkNotNullParameter(shownPath, "$shownPath$delegate");
            MutableState openBucket = this.openBucket;
            Intrinsics.checkNotNullParameter(openBucket, "$openBucket$delegate");
            MutableState solutions = this.solutions;
            Intrinsics.checkNotNullParameter(solutions, "$solutions$delegate");
            MutableState dict = this.dict;
            Intrinsics.checkNotNullParameter(dict, "$dict$delegate");
            // Example: length 7 gives 8, which is passed on. Length 8 gives 9, which is capped to
            // 8. A length already above 8, say 10, gives 11 and is cut to 8, so this step can
            // lower it.
            int longer = minLen.getIntValue() + 1;
            BoggleHelpers.setMinLength(longer <= 8 ? longer : 8, found, initialBoard, scope, board, phase, shownWord, shownPath,
                    openBucket, solutions, dict, minLen);
            return Unit.INSTANCE;
         }
      }
   }
}
