/*
 * Wraps a resume action as a no-argument function. On every call it forwards its captured
 * Countdown, Stopwatch, pause state and timer state to BoggleHelpers.resumePractice, so the
 * same timer objects are used each time, and it always returns Unit.
 */
package app.dice.game;

import app.boggle.BoggleHelpers;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ResumeFunction extends FunctionReferenceImpl implements Function0 {

  public final Countdown countdown;
  public final Stopwatch stopwatch;
  public final MutableState pauseState;
  public final MutableState timerState;

  public ResumeFunction(Countdown countdown, Stopwatch stopwatch, MutableState pauseState, MutableState timerState) {
    super(0, BoggleHelpers.class, "resume", "PracticeScreen$resume(Ldev/boggle/practice/ui/Countdown;Ldev/boggle/practice/ui/Stopwatch;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
    this.countdown = countdown;
    this.stopwatch = stopwatch;
    this.pauseState = pauseState;
    this.timerState = timerState;
  }

  @Override
  public final Object invoke() {
    BoggleHelpers.resumePractice(countdown, stopwatch, pauseState, timerState);
    return Unit.INSTANCE;
  }
}
