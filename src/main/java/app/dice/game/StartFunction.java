/*
 * Starts a practice round. It copies the timer settings, then takes a queued board or rolls a
 * fresh one. It resets every piece of round state and sets the phase to ROLLING. Last, it launches
 * a ConfigLoader coroutine on the captured scope with the board, the duration, the countdown and
 * the lastSolved state.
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

  public final Settings viewModel;
  public final SnapshotStateList selected;
  public final SnapshotStateList foundPaths;
  public final HapticFeedback feedback;
  public final CoroutineScope scope;
  public final MutableIntState durationSeconds;
  public final MutableState canPlay;
  public final MutableState pendingResult;
  public final MutableState result;
  public final MutableState lastSolved;
  public final MutableState showResult;
  public final MutableState paused;
  public final MutableState ended;
  public final MutableState shownPath;
  public final MutableState shownWord;
  public final MutableState hint;
  public final MutableState visibleTiles;
  public final MutableState phase;
  public final MutableState countdown;

  public StartFunction(Settings viewModel, SnapshotStateList selected, SnapshotStateList foundPaths, HapticFeedback feedback, CoroutineScope scope, MutableIntState durationSeconds, MutableState canPlay, MutableState pendingResult, MutableState result, MutableState lastSolved, MutableState showResult, MutableState paused, MutableState ended, MutableState shownPath, MutableState shownWord, MutableState hint, MutableState visibleTiles, MutableState phase, MutableState countdown) {
    super(0, BoggleHelpers.class, "start", "PracticeScreen$start(Ldev/boggle/practice/AppSettings;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Ldev/boggle/practice/ui/Feedback;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
    this.viewModel = viewModel;
    this.selected = selected;
    this.foundPaths = foundPaths;
    this.feedback = feedback;
    this.scope = scope;
    this.durationSeconds = durationSeconds;
    this.canPlay = canPlay;
    this.pendingResult = pendingResult;
    this.result = result;
    this.lastSolved = lastSolved;
    this.showResult = showResult;
    this.paused = paused;
    this.ended = ended;
    this.shownPath = shownPath;
    this.shownWord = shownWord;
    this.hint = hint;
    this.visibleTiles = visibleTiles;
    this.phase = phase;
    this.countdown = countdown;
  }

  @Override
  public final Object invoke() {
    // durationSeconds is written first because the tile count and the coroutine below both read it
    // back.
    durationSeconds.setIntValue(viewModel.minLength.getIntValue());
    canPlay.setValue(viewModel.isPracticeTimerOn());
    Board queued = (Board) pendingResult.getValue();
    // pendingResult is cleared right after it is read, so the queued board serves this start only
    // and the next start rolls a new one.
    pendingResult.setValue(null);
    // A queued board is replayed; otherwise a fresh one is rolled.
    Board board = queued != null ? queued : BoardGenerator.generateBoard((DiceSet) viewModel.dice.getValue());
    result.setValue(board);
    lastSolved.setValue(null);
    // showResult is true only for a replayed board; a freshly rolled board starts with it false.
    showResult.setValue(queued != null);
    paused.setValue(Boolean.FALSE);
    ended.setValue(Boolean.FALSE);
    // Both lists are emptied in place, so other callbacks that hold these same SnapshotStateList
    // objects see the change.
    selected.clear();
    foundPaths.clear();
    shownPath.setValue(EmptyList.INSTANCE);
    shownWord.setValue(null);
    hint.setValue(null);
    // The visible tile count is the duration capped at 8; for example, 5 gives 5 and 20 gives 8.
    visibleTiles.setValue(Math.min(durationSeconds.getIntValue(), 8));
    phase.setValue(GamePhase2.ROLLING);
    // Sound needs both a fresh roll and the sound setting turned on, so a replayed board starts
    // silently.
    if (queued == null && (Boolean) feedback.settings.soundOn.getValue()) {
      SoundGenerator.replayTrack((AudioTrack) feedback.sounds.rollSound);
    }
    CoroutineScope $this$launch$iv = scope;
    // The coroutine gets the duration as it stands after every state was reset, and lastSolved has
    // already been set to null before it is handed over.
    ConfigLoader block = new ConfigLoader(board, durationSeconds.getIntValue(), countdown, lastSolved);
    BuildersKt.launch($this$launch$iv, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    return Unit.INSTANCE;
  }
}
