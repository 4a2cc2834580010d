/*
 * Cleanup results for disposable effects, where the id decides what to release in the held target.
 * Id 0 ends a keep-screen-on hold, 1 releases a launcher, and 2 cancels a list of Cancellable
 * objects. Any other id dismisses a dialog and detaches its popup's k.
 */
package app.dice.game;

import android.view.View;
import androidx.activity.Cancellable;
import java.util.concurrent.CopyOnWriteArrayList;
import y.DisposableEffectResult;

public final class DisposableAction implements DisposableEffectResult {

  public final int id;

  public final Object target;

  public DisposableAction(int id, Object target) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final void dispose() {
            switch (id) {
              case 0:
                View view = (View) this.target;
                // Only the last holder turns keep-screen-on off again.
                int i = TimerComposables.sequence - 1;
                TimerComposables.sequence = i;
                // With two holders, the first dispose leaves 1 and keeps the screen on, and the
                // second reaches 0 and turns it off.
                if (i == 0) {
                  view.setKeepScreenOn(false);
                }
                return;
              case 1:
                b.a_2 holder = (b.a_2) this.target;
                a1.l_2 launcher = holder.a;
                if (launcher != null) {
                  launcher.N();
                } else {
                  // Disposing before the holder's launcher is set throws IllegalStateException
                  // rather than doing nothing.
                  throw new IllegalStateException("Launcher has not been initialized".toString());
                }
                return;
              case 2:
                // The list is a CopyOnWriteArrayList, whose iterator walks a snapshot, so a cancel
                // that changes the list does not disturb this loop.
                for (Cancellable cancellable : (CopyOnWriteArrayList<Cancellable>) ((b.e_2) this.target).b) {
                  cancellable.cancel();
                }
                return;
              default:
                y0.l_2 dialog = (y0.l_2) this.target;
                dialog.dismiss();
                y0.j_2 popup = dialog.o;
                if (popup.k != null) {
                  popup.k.a();
                }
                // k is set to null whether or not it was already null, and then the popup is asked
                // to lay out again.
                popup.k = null;
                popup.requestLayout();
                return;
            }
      }
}
