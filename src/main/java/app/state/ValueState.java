/*
 * Holds state created by q_2.J around a ValueBox that starts at init.
 */
package app.state;

import y.d0_2;
import y.q_2;

public final class ValueState implements StateHolder {
  public final d0_2 state;

  public ValueState(int init) {
    this.state = q_2.J(new ValueBox(init));
  }

}
