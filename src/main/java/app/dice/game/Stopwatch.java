/*
 * Holds a plain elapsed counter and an observable MutableLongState clock that starts at 0.
 */
package app.dice.game;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class Stopwatch {
   public long elapsed;
   public final MutableLongState clock;

   public Stopwatch() {
      this.clock = SnapshotLongStateKt.mutableLongStateOf(0L);
   }
}
