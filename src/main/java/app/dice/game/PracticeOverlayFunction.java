/*
 * Recomposes TimerComposables.ObserveSwitch with the captured Stopwatch and flag, passing the
 * stored change flags with their lowest bit set through R. The Stopwatch must not be null, or the
 * check throws.
 */
package app.dice.game;

import m1.Function2;
import y.Composer;
import Z0.Unit;

public final class PracticeOverlayFunction implements Function2 {

  public final Stopwatch stopwatch;
  public final boolean flag;
  public final int changed;

  public PracticeOverlayFunction(Stopwatch stopwatch, boolean flag, int changed) {
    this.stopwatch = stopwatch;
    this.flag = flag;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer c = (Composer) obj;
    ((Integer) obj2).intValue();
    Stopwatch sw = this.stopwatch;
    n1.Intrinsics.checkNotNullParameter(sw, "$sw");
    int i = y.q_2.R(this.changed | 1);
    TimerComposables.ObserveSwitch(sw, this.flag, c, i);
    return Unit.INSTANCE;
  }
}
