/*
 * Wraps each KeyEvent in a KeyEventHolder and passes it to the matching handler field, returning
 * that handler's Boolean result.
 */
package app.input;

import androidx.compose.ui.Modifier;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyEventListener extends Modifier.Node implements KeyEventHandler {
  public Function1 preKeyEventHandler;

  public Function1 keyEventHandler;

  @Override
  public boolean onPreKeyEvent(KeyEvent event) {
    Function1 preKeyEventHandler = this.preKeyEventHandler;
    // A null handler gives false without building a holder, so both fields may be left unset.
    return preKeyEventHandler != null ? ((Boolean) preKeyEventHandler.invoke(new KeyEventHolder(event))).booleanValue() : false;
  }

  @Override
  public boolean onKeyEvent(KeyEvent event) {
    Function1 keyEventHandler = this.keyEventHandler;
    return keyEventHandler != null ? ((Boolean) keyEventHandler.invoke(new KeyEventHolder(event))).booleanValue() : false;
  }
}
