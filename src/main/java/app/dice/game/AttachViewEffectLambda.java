/*
 * Recomposes TimerComposables.attachViewEffect with the stored change flags, lowest bit set, passed
 * through updateChangedFlags; the second Compose argument is read and ignored.
 */
package app.dice.game;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class AttachViewEffectLambda implements Function2 {

  public final int changed;

  public AttachViewEffectLambda(int changed) {
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer c = (Composer) obj;
    ((Integer) obj2).intValue();
    TimerComposables.attachViewEffect(c, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }
}
