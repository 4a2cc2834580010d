/*
 * Recomposes TimerComposables.runStopwatch with the captured Stopwatch and flag, passing the
 * stored change flags with their lowest bit set through updateChangedFlags. The Stopwatch must not be null, or the
 * check throws.
 */
package app.dice.game;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class RunStopwatchLambda implements Function2 {

  public final Stopwatch stopwatch;
  public final boolean running;
  public final int changed;

  public RunStopwatchLambda(Stopwatch stopwatch, boolean running, int changed) {
    this.stopwatch = stopwatch;
    this.running = running;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer c = (Composer) obj;
    ((Integer) obj2).intValue();
    Stopwatch stopwatch = this.stopwatch;
    Intrinsics.checkNotNullParameter(stopwatch, "$sw");
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    TimerComposables.runStopwatch(stopwatch, this.running, c, changedFlags);
    return Unit.INSTANCE;
  }
}
