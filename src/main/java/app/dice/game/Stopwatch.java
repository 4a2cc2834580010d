/*
 * Holds a plain elapsed counter and an observable LongState clock that starts at 0.
 */
package app.dice.game;

import runtime.LongState;
import runtime.PlatformState;

public final class Stopwatch {
   public long elapsed;
   public final LongState clock;

   public Stopwatch() {
      int token = PlatformState.initToken;
      this.clock = new LongState(0L);
   }
}
