/*
 * Cleanup results for disposable effects, where the id decides what to release in the held target.
 * Id 0 ends a keep-screen-on hold, 1 releases a launcher, and 2 removes a back callback (cancelling
 * its Cancellable registrations). Any other id dismisses a dialog and disposes its composition.
 */
package app.dice.game;

import android.app.Dialog;
import android.view.View;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewRootForInspector;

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
                int i = TimerComposables.counter - 1;
                TimerComposables.counter = i;
                // With two holders, the first dispose leaves 1 and keeps the screen on, and the
                // second reaches 0 and turns it off.
                if (i == 0) {
                  view.setKeepScreenOn(false);
                }
                return;
              case 1:
                ActivityResultLauncherHolder holder = (ActivityResultLauncherHolder) this.target;
                ActivityResultLauncher launcher = holder.getLauncher();
                if (launcher != null) {
                  launcher.unregister();
                } else {
                  // Disposing before the holder's launcher is set throws IllegalStateException
                  // rather than doing nothing.
                  throw new IllegalStateException("Launcher has not been initialized".toString());
                }
                return;
              case 2:
                // remove() cancels each of the callback's Cancellable registrations; their list is a
                // CopyOnWriteArrayList, whose iterator walks a snapshot, so a cancel that changes the
                // list does not disturb the loop.
                ((OnBackPressedCallback) this.target).remove();
                return;
              default:
                // The target is the library's private DialogWrapper; its layout is reached as its
                // sub-composition view.
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                AbstractComposeView popup = ((ViewRootForInspector) dialog).getSubCompositionView();
                // disposeComposition disposes the composition if there is one, clears it whether or
                // not it was already null, and then asks the popup to lay out again.
                popup.disposeComposition();
                return;
            }
      }
}
