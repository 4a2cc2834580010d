/*
 * Holds three Function1 callbacks in one class, with three captured slots, and picks one by id. Id
 * 0 is a disposable effect that registers a LifecycleCallback on the owner's lifecycle. Id 1
 * toggles which word and path are shown, and any other id commits an edited label. The meaning of
 * first, second and state changes with id, so each branch casts them to its own types.
 */
package app.dice.game;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.LifecycleOwner;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiLambda implements Function1 {

  public final int id;
  public final Object first;
  public final Object second;
  public final State state;

  public MultiLambda(Object first, Object second, MutableState state, int id) {
    this.id = id;
    this.first = first;
    this.second = second;
    this.state = state;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (id) {
      case 0:
        {
          DisposableEffectScope scope = (DisposableEffectScope) obj;
          LifecycleOwner owner = (LifecycleOwner) this.first;
          Intrinsics.checkNotNullParameter(owner, "$owner");
          MutableState background = (MutableState) this.second;
          Intrinsics.checkNotNullParameter(background, "$background$delegate");
          State onPause = this.state;
          Intrinsics.checkNotNullParameter(onPause, "$pauseCb$delegate");
          Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
          LifecycleCallback observer = new LifecycleCallback(background, 0, (MutableState) onPause);
          owner.getLifecycle().addObserver(observer);
          // The returned CleanupAction holds the same owner and observer that were just
          // registered.
          return new CleanupAction(owner, 0, observer);
        }

      case 1:
        {
          String word = (String) obj;
          MutableState shownWord = (MutableState) this.second;
          Intrinsics.checkNotNullParameter(shownWord, "$shownWord$delegate");
          MutableState shownPath = (MutableState) this.state;
          Intrinsics.checkNotNullParameter(shownPath, "$shownPath$delegate");
          Intrinsics.checkNotNullParameter(word, "w");
          // Tapping the word that is already shown hides it and clears the path. Any other word
          // becomes shown with its path from the map, or an empty list when the map has no entry;
          // for example, tapping "CAT" twice ends with nothing shown.
          if (Intrinsics.areEqual(shownWord.getValue(), word)) {
            shownWord.setValue(null);
            shownPath.setValue(EmptyList.INSTANCE);
          } else {
            shownWord.setValue(word);
            Map paths = (Map) this.first;
            List path = (List) paths.get(word);
            shownPath.setValue(path != null ? path : EmptyList.INSTANCE);
          }
          return Unit.INSTANCE;
        }

      default:
        {
          String label = (String) obj;
          SnapshotStateList labels = (SnapshotStateList) this.first;
          Intrinsics.checkNotNullParameter(labels, "$labels");
          SnapshotStateList flagged = (SnapshotStateList) this.second;
          Intrinsics.checkNotNullParameter(flagged, "$flagged");
          MutableIntState editing = (MutableIntState) this.state;
          Intrinsics.checkNotNullParameter(editing, "$editing$delegate");
          Intrinsics.checkNotNullParameter(label, "l");
          // The editing index must be a valid position in both labels and flagged, because
          // List.set throws otherwise. Afterwards it is reset to -1, so a second call before a new
          // index is set would throw.
          labels.set(editing.getIntValue(), label);
          flagged.set(editing.getIntValue(), Boolean.FALSE);
          editing.setIntValue(-1);
          return Unit.INSTANCE;
        }
    }
  }
}
