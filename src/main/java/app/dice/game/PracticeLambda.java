/*
 * Bundles three small callbacks in one Function1 and picks one by id. Id 0 is a disposable effect
 * that keeps the captured View's screen on and counts holders in TimerComposables.counter. Id 1
 * scales a shake value by screen density and passes it to a graphics layer. Any other id stores an
 * int into a captured state.
 */
package app.dice.game;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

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
          DisposableEffectScope scope = (DisposableEffectScope) obj;
          View view = (View) this.captured;
          Intrinsics.checkNotNullParameter(view, "$view");
          Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
          // This increment pairs with the decrement in DisposableAction id 0, returned below, so
          // overlapping effects share one screen-on flag.
          TimerComposables.counter++;
          view.setKeepScreenOn(true);
          return new DisposableAction(0, view);
        }

      case 1:
        {
          GraphicsLayerScope layer = (GraphicsLayerScope) obj;
          Animatable shake = (Animatable) this.captured;
          Intrinsics.checkNotNullParameter(shake, "$shake");
          Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
          float floatValue = ((Number) shake.getValue()).floatValue();
          // With a density of 2.5 and a shake value of 4, the layer receives 10.
          layer.setTranslationX(layer.getDensity() * floatValue);
          return Unit.INSTANCE;
        }

      default:
        {
          int index = (Integer) obj;
          MutableIntState editing = (MutableIntState) this.captured;
          Intrinsics.checkNotNullParameter(editing, "$editing$delegate");
          editing.setIntValue(index);
          return Unit.INSTANCE;
        }
    }
  }
}
