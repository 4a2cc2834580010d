/*
 * Holds state created by mutableStateOf around an InputMode that starts at init.
 */
package app.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.InputMode;
import androidx.compose.ui.input.InputModeManager;
import androidx.compose.runtime.SnapshotStateKt;

public final class ValueState implements InputModeManager {
  public final MutableState state;

  public ValueState(int init) {
    this.state = SnapshotStateKt.mutableStateOf(new InputMode(init), SnapshotStateKt.structuralEqualityPolicy());
  }

}
