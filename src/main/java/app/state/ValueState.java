/*
 * Holds state created by mutableStateOf around an InputMode that starts at initialInputMode.
 */
package app.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.InputMode;
import androidx.compose.ui.input.InputModeManager;
import androidx.compose.runtime.SnapshotStateKt;

public final class ValueState implements InputModeManager {
  public final MutableState inputModeState;

  public ValueState(int initialInputMode) {
    this.inputModeState = SnapshotStateKt.mutableStateOf(new InputMode(initialInputMode), SnapshotStateKt.structuralEqualityPolicy());
  }

}
