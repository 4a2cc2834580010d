/*
 * Takes a KeyEvent in two calls, each returning a boolean result.
 */
package app.input;

import android.view.KeyEvent;

import androidx.compose.ui.node.DelegatableNode;

public interface KeyEventHandler extends DelegatableNode {
  boolean onPreKeyEvent(KeyEvent event);

  boolean onKeyEvent(KeyEvent event);
}
