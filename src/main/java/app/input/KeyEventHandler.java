/*
 * Takes a KeyEvent in two calls, each returning a boolean result.
 */
package app.input;

import android.view.KeyEvent;

import d0.l_2;

public interface KeyEventHandler extends l_2 {
  boolean onPreKeyEvent(KeyEvent event);

  boolean onKeyEvent(KeyEvent event);
}
