/*
 * Observes lifecycle events and behaves in one of two ways, chosen by id. Id 0 records whether the
 * screen is in the background and runs a pause callback. Any other id, when the activity is
 * created, hooks an OnBackPressedDispatcher to the activity's platform back dispatcher. All other
 * events do nothing in either mode.
 */
package app.dice.game;

import android.window.OnBackInvokedDispatcher;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleCallback implements LifecycleEventObserver {

  public final int id;
  public final Object first;
  public final Object second;

  public LifecycleCallback(Object first, int id, Object second) {
    this.id = id;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    switch (id) {
      case 0:
        {
          MutableState background = (MutableState) this.first;
          Intrinsics.checkNotNullParameter(background, "$background$delegate");
          State onPause = (State) this.second;
          Intrinsics.checkNotNullParameter(onPause, "$pauseCb$delegate");
          switch (event) {
            case ON_PAUSE:
              background.setValue(Boolean.TRUE);
              ((Function0) onPause.getValue()).invoke();
              break;
            case ON_RESUME:
              // Returning to the foreground only clears the flag; nothing in this branch calls the
              // callback or resumes anything.
              background.setValue(Boolean.FALSE);
              break;
          }
          return;
        }

      default:
        {
          OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.first;
          Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
          ComponentActivity activity = (ComponentActivity) this.second;
          Intrinsics.checkNotNullParameter(activity, "this$0");
          // Connect the dispatcher to the platform back handling once the activity exists.
          if (event == Lifecycle.Event.ON_CREATE) {
            // The platform dispatcher is looked up for the captured activity only once ON_CREATE
            // arrives, and the call must not return null.
            OnBackInvokedDispatcher invoker = activity.getOnBackInvokedDispatcher();
            Intrinsics.checkNotNullParameter(invoker, "invoker");
            // The dispatcher stores the invoker, then registers or unregisters its platform
            // callback according to whether it has enabled callbacks.
            dispatcher.setOnBackInvokedDispatcher(invoker);
          }
          return;
        }
    }
  }
}
