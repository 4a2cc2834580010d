/*
 * Scores a drag once the finger lifts. It reads the board, the word map and the selected tiles
 * from Compose state, builds the word and clears the selection. Unless only one tile was chosen,
 * it then classifies the guess, gives feedback and records a WordCheckResult. Nothing happens while
 * the board or solutions state is null or the selection is empty.
 */
package app.dice.game;

import android.os.Build;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.boggle.BoggleHelpers;
import boggle.Board;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnDragEndFunction extends FunctionReferenceImpl implements Function0 {

  public final SnapshotStateList path;
  public final SnapshotStateList found;
  public final HapticFeedback feedback;
  public final MutableState board;
  public final MutableState solutions;
  public final MutableIntState minLength;
  public final MutableIntState guesses;
  public final MutableState lastResult;

  public OnDragEndFunction(SnapshotStateList path, SnapshotStateList found, HapticFeedback feedback, MutableState board, MutableState solutions, MutableIntState minLength, MutableIntState guesses, MutableState lastResult) {
    super(0, BoggleHelpers.class, "onDragEnd", "PracticeScreen$onDragEnd(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Ldev/boggle/practice/ui/Feedback;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;)V", 0);
    this.path = path;
    this.found = found;
    this.feedback = feedback;
    this.board = board;
    this.solutions = solutions;
    this.minLength = minLength;
    this.guesses = guesses;
    this.lastResult = lastResult;
  }

  @Override
  public final Object invoke() {
      Board board = (Board) this.board.getValue();
      if (board != null) {
          Map words = (Map) solutions.getValue();
          if (words != null) {
              SnapshotStateList sel = path;
              if (!sel.isEmpty()) {
                  // Each selected tile is turned into text by ListItemText over the board, and the
                  // pieces are joined with no separator.
                  String word = CollectionsKt.joinToString(sel, "", "", "", -1, "...", new ListItemText(board, 1));
                  int size = sel.size();
                  int hapticConstant = 0;
                  boolean singleTile = size == 1;
                  // The selection is cleared before the guess is judged, so it empties even for a
                  // single tile or a rejected word.
                  sel.clear();
                  // A single tile does not count as a guess.
                  if (!singleTile) {
                      WordVerdict verdict;
                      // The checks run in order, so a word that is both too short and already
                      // found counts as SHORT, and only a word that passes the length and
                      // duplicate checks is looked up in the map. Length is measured in characters
                      // of the built word, not in tiles.
                      if (word.length() < minLength.getIntValue()) {
                          verdict = WordVerdict.SHORT;
                      } else if (found.contains(word)) {
                          verdict = WordVerdict.DUPLICATE;
                      } else if (words.containsKey(word)) {
                          verdict = WordVerdict.GOOD;
                      } else {
                          verdict = WordVerdict.BAD;
                      }
                      int ordinal = verdict.ordinal();
                      // Ordinal 0 adds the word to found and vibrates 1, and ordinal 1 vibrates
                      // 6. Every other ordinal plays the haptic directly, using constant 0 below
                      // API 30, and only when the haptics setting is on.
                      if (ordinal != 0) {
                          if (ordinal != 1) {
                              // Newer platforms have a dedicated haptic constant for rejections.
                              if (Build.VERSION.SDK_INT >= 30) {
                                  hapticConstant = 17;
                              }
                              if ((Boolean) feedback.settings.hapticsOn.getValue()) {
                                  feedback.view.performHapticFeedback(hapticConstant);
                              }
                          } else {
                              feedback.vibrate(6, new VibrationVariant(2));
                          }
                      } else {
                          found.add(word);
                          feedback.vibrate(1, new VibrationVariant(3));
                      }
                      // The count rises for every judged guess, accepted or not, and the new count
                      // is stored with the word and verdict; for example, a third guess that is a
                      // duplicate yields WordCheckResult(word, DUPLICATE, 3).
                      guesses.setIntValue(guesses.getIntValue() + 1);
                      int count = guesses.getIntValue();
                      lastResult.setValue(new WordCheckResult(word, verdict, count));
                  }
              }
          }
      }
      return Unit.INSTANCE;
  }
}
