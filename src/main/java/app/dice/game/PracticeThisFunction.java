/*
 * Switches the screen back to setup for the same board. It copies board into queued,
 * unpauses, empties the found list, and clears the shownWord and shown path. It sets the phase to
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

  public final SnapshotStateList found;
  public final MutableState board;
  public final MutableState queued;
  public final MutableState paused;
  public final MutableState shownWord;
  public final MutableState shownPath;
  public final MutableState phase;

  public PracticeThisFunction(SnapshotStateList found, MutableState board, MutableState queued, MutableState paused, MutableState shownWord, MutableState shownPath, MutableState phase) {
    super(0, BoggleHelpers.class, "practiceThis", "PracticeScreen$practiceThis(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
    this.found = found;
    this.board = board;
    this.queued = queued;
    this.paused = paused;
    this.shownWord = shownWord;
    this.shownPath = shownPath;
    this.phase = phase;
  }

  @Override
  public final Object invoke() {
    // board is read as a Board, so it must hold a Board or null, and a null value is copied
    // through unchanged.
    Board current = (Board) board.getValue();
    queued.setValue(current);
    paused.setValue(Boolean.FALSE);
    found.clear();
    shownWord.setValue(null);
    // The path is reset to the shared EmptyList instance rather than to a new list.
    shownPath.setValue(EmptyList.INSTANCE);
    phase.setValue(PracticePhase.SETUP);
    return Unit.INSTANCE;
  }
}
