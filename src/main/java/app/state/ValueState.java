/*
 * Holds state created by mutableStateOf around a ValueBox that starts at init.
 */
package app.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ValueState implements StateHolder {
  public final MutableState state;

  public ValueState(int init) {
    this.state = SnapshotStateKt.mutableStateOf(new ValueBox(init), SnapshotStateKt.structuralEqualityPolicy());
  }

}
