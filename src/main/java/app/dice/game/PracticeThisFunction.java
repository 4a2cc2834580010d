/*
 * Switches the screen back to setup for the selected item. It copies selectedWord into shownWord,
 * unpauses, empties the labels list, and clears the hint and shown path. It sets the phase to
 * PracticePhase.SETUP last, after all the other state has been reset.
 */
package app.dice.game;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.boggle.BoggleHelpers;
import boggle.Board;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PracticeThisFunction extends FunctionReferenceImpl implements Function0 {

  public final SnapshotStateList labels;
  public final MutableState selectedWord;
  public final MutableState shownWord;
  public final MutableState paused;
  public final MutableState hint;
  public final MutableState shownPath;
  public final MutableState phase;

  public PracticeThisFunction(SnapshotStateList labels, MutableState selectedWord, MutableState shownWord, MutableState paused, MutableState hint, MutableState shownPath, MutableState phase) {
    super(0, BoggleHelpers.class, "practiceThis", "PracticeScreen$practiceThis(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
    this.labels = labels;
    this.selectedWord = selectedWord;
    this.shownWord = shownWord;
    this.paused = paused;
    this.hint = hint;
    this.shownPath = shownPath;
    this.phase = phase;
  }

  @Override
  public final Object invoke() {
    // selectedWord is read as a Board, so it must hold a Board or null, and a null value is copied
    // through unchanged.
    Board w = (Board) selectedWord.getValue();
    shownWord.setValue(w);
    paused.setValue(Boolean.FALSE);
    labels.clear();
    hint.setValue(null);
    // The path is reset to the shared EmptyList instance rather than to a new list.
    shownPath.setValue(EmptyList.INSTANCE);
    phase.setValue(PracticePhase.SETUP);
    return Unit.INSTANCE;
  }
}
