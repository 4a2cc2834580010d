/*
 * Starts a practice round. It copies the timer settings, then takes a queued board or rolls a
 * fresh one. It resets every piece of round state and sets the phase to ROLLING. Last, it launches
 * a BoardWordsLoader coroutine on the captured scope with the board, the length, the dictionary and
 * the solutions state.
 */
package app.dice.game;

import android.media.AudioTrack;
import app.scan.Settings;
import app.sound.SoundGenerator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.boggle.BoggleHelpers;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import boggle.Board;
import boggle.BoardGenerator;
import boggle.DiceSet;

public final class StartFunction extends FunctionReferenceImpl implements Function0 {

  public final Settings settings;
  public final SnapshotStateList path;
  public final SnapshotStateList found;
  public final HapticFeedback feedback;
  public final CoroutineScope scope;
  public final MutableIntState minLength;
  public final MutableState timed;
  public final MutableState queuedBoard;
  public final MutableState board;
  public final MutableState solutions;
  public final MutableState replayed;
  public final MutableState paused;
  public final MutableState pauseOnStart;
  public final MutableState shownPath;
  public final MutableState shownWord;
  public final MutableState lastResult;
  public final MutableState openBucket;
  public final MutableState phase;
  public final MutableState dictionary;

  public StartFunction(Settings settings, SnapshotStateList path, SnapshotStateList found, HapticFeedback feedback, CoroutineScope scope, MutableIntState minLength, MutableState timed, MutableState queuedBoard, MutableState board, MutableState solutions, MutableState replayed, MutableState paused, MutableState pauseOnStart, MutableState shownPath, MutableState shownWord, MutableState lastResult, MutableState openBucket, MutableState phase, MutableState dictionary) {
    super(0, BoggleHelpers.class, "start", "PracticeScreen$start(Ldev/boggle/practice/AppSettings;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Ldev/boggle/practice/ui/Feedback;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
    this.settings = settings;
    this.path = path;
    this.found = found;
    this.feedback = feedback;
    this.scope = scope;
    this.minLength = minLength;
    this.timed = timed;
    this.queuedBoard = queuedBoard;
    this.board = board;
    this.solutions = solutions;
    this.replayed = replayed;
    this.paused = paused;
    this.pauseOnStart = pauseOnStart;
    this.shownPath = shownPath;
    this.shownWord = shownWord;
    this.lastResult = lastResult;
    this.openBucket = openBucket;
    this.phase = phase;
    this.dictionary = dictionary;
  }

  @Override
  public final Object invoke() {
    // minLength is written first because the open bucket and the coroutine below both read it
    // back.
    minLength.setIntValue(settings.minLength.getIntValue());
    timed.setValue(settings.isPracticeTimerOn());
    Board queued = (Board) queuedBoard.getValue();
    // queuedBoard is cleared right after it is read, so the queued board serves this start only
    // and the next start rolls a new one.
    queuedBoard.setValue(null);
    // A queued board is replayed; otherwise a fresh one is rolled.
    Board board = queued != null ? queued : BoardGenerator.generateBoard((DiceSet) settings.dice.getValue());
    this.board.setValue(board);
    solutions.setValue(null);
    // replayed is true only for a replayed board; a freshly rolled board starts with it false.
    replayed.setValue(queued != null);
    paused.setValue(Boolean.FALSE);
    pauseOnStart.setValue(Boolean.FALSE);
    // Both lists are emptied in place, so other callbacks that hold these same SnapshotStateList
    // objects see the change.
    path.clear();
    found.clear();
    shownPath.setValue(EmptyList.INSTANCE);
    shownWord.setValue(null);
    lastResult.setValue(null);
    // The open bucket is the minimum length capped at 8; for example, 5 gives 5 and 20 gives 8.
    openBucket.setValue(Math.min(minLength.getIntValue(), 8));
    phase.setValue(PracticePhase.ROLLING);
    // Sound needs both a fresh roll and the sound setting turned on, so a replayed board starts
    // silently.
    if (queued == null && (Boolean) feedback.settings.soundOn.getValue()) {
      SoundGenerator.replayTrack((AudioTrack) feedback.sounds.rollSound);
    }
    // The coroutine gets the length as it stands after every state was reset, and solutions has
    // already been set to null before it is handed over.
    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BoardWordsLoader(board, minLength.getIntValue(), dictionary, solutions));
    return Unit.INSTANCE;
  }
}
