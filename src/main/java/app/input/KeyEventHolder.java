/*
 * Wraps an Android KeyEvent so it can be passed around as a value. Equality compares the wrapped
 * events through Intrinsics.areEqual, and hashing uses the event's own hashCode.
 */
package app.input;

import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHolder {
  public final KeyEvent nativeKeyEvent;

  public KeyEventHolder(KeyEvent nativeKeyEvent) {
    this.nativeKeyEvent = nativeKeyEvent;
  }

  @Override
  public String toString() {
    return "KeyEvent(nativeKeyEvent=" + nativeKeyEvent + ")";
  }

  @Override
  public int hashCode() {
    return nativeKeyEvent.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof KeyEventHolder && Intrinsics.areEqual(this.nativeKeyEvent, ((KeyEventHolder) other).nativeKeyEvent);
  }
}
