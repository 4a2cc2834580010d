/*
 * Recomposes TimerComposables.AttachView with the stored change flags, lowest bit set, passed
 * through R; the second Compose argument is read and ignored.
 */
package app.dice.game;

import m1.Function2;
import y.Composer;
import Z0.Unit;

public final class PracticeContentFunction implements Function2 {

  public final int changed;

  public PracticeContentFunction(int changed) {
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer c = (Composer) obj;
    ((Integer) obj2).intValue();
    TimerComposables.AttachView(c, y.q_2.R(this.changed | 1));
    return Unit.INSTANCE;
  }
}
