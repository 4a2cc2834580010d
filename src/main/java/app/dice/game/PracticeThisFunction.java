/*
 * Switches the screen back to setup for the selected item. It copies selectedWord into shownWord,
 * unpauses, empties the labels list, and clears the hint and shown path. It sets the phase to
 * GamePhase2.SETUP last, after all the other state has been reset.
 */
package app.dice.game;

import a1.EmptyList;
import boggle.Board;
import I.SnapshotStateList;
import m1.Function0;
import n1.FunctionReferenceImpl;
import y.MutableState;
import Z0.Unit;

public final class PracticeThisFunction extends FunctionReferenceImpl implements Function0 {

  public final SnapshotStateList labels;
  public final MutableState selectedWord;
  public final MutableState shownWord;
  public final MutableState paused;
  public final MutableState hint;
  public final MutableState shownPath;
  public final MutableState phase;

  public PracticeThisFunction(SnapshotStateList labels, MutableState selectedWord, MutableState shownWord, MutableState paused, MutableState hint, MutableState shownPath, MutableState phase) {
    super(0, n1.g_2.class, "practiceThis", "PracticeScreen$practiceThis(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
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
    phase.setValue(GamePhase2.SETUP);
    return Unit.INSTANCE;
  }
}
