/*
 * Bundles three small callbacks in one Function1 and picks one by id. Id 0 is a disposable effect
 * that keeps the captured View's screen on and counts holders in TimerComposables.sequence. Id 1
 * scales a shake value by screen density and passes it to a graphics layer. Any other id stores an
 * int into a captured state.
 */
package app.dice.game;

import android.view.View;
import m1.Function1;
import n1.Intrinsics;
import Z0.Unit;

public final class PracticeLambda implements Function1 {

  public final int id;

  public final Object captured;

  public PracticeLambda(int id, Object captured) {
    this.id = id;
    this.captured = captured;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (id) {
      case 0:
        {
          y.DisposableEffectScope scope = (y.DisposableEffectScope) obj;
          View view = (View) this.captured;
          Intrinsics.checkNotNullParameter(view, "$view");
          Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
          // This increment pairs with the decrement in DisposableAction id 0, returned below, so
          // overlapping effects share one screen-on flag.
          TimerComposables.sequence++;
          view.setKeepScreenOn(true);
          return new DisposableAction(0, view);
        }

      case 1:
        {
          Q.v_2 $this$graphicsLayer = (Q.v_2) obj;
          l.d_2 shake = (l.d_2) this.captured;
          Intrinsics.checkNotNullParameter(shake, "$shake");
          Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
          float floatValue = ((Number) shake.c()).floatValue();
          // With a density of 2.5 and a shake value of 4, the layer receives 10.
          $this$graphicsLayer.n($this$graphicsLayer.z.getDensity() * floatValue);
          return Unit.INSTANCE;
        }

      default:
        {
          int it = (Integer) obj;
          y.MutableIntState editing$delegate = (y.MutableIntState) this.captured;
          Intrinsics.checkNotNullParameter(editing$delegate, "$editing$delegate");
          editing$delegate.setIntValue(it);
          return Unit.INSTANCE;
        }
    }
  }
}
