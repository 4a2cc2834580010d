/*
 * Wraps each KeyEvent in a KeyEventHolder and passes it to the matching handler field, returning
 * that handler's Boolean result.
 */
package app.input;

import K.k_2;

import android.view.KeyEvent;

public final class KeyEventListener extends k_2 implements KeyEventHandler {
  public m1.c_2 preKeyEventHandler;

  public m1.c_2 keyEventHandler;

  @Override
  public boolean onPreKeyEvent(KeyEvent event) {
    m1.c_2 preKeyEventHandler = this.preKeyEventHandler;
    // A null handler gives false without building a holder, so both fields may be left unset.
    return preKeyEventHandler != null ? ((Boolean) preKeyEventHandler.n(new KeyEventHolder(event))).booleanValue() : false;
  }

  @Override
  public boolean onKeyEvent(KeyEvent event) {
    m1.c_2 keyEventHandler = this.keyEventHandler;
    return keyEventHandler != null ? ((Boolean) keyEventHandler.n(new KeyEventHolder(event))).booleanValue() : false;
  }
}
