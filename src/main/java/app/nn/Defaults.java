/*
 * defaultState is produced once by w_2.I from NullDefault.EMPTY.
 */
package app.nn;

import a1.w_2;

public abstract class Defaults {
    public static final c0.f_2 defaultState = w_2.I(NullDefault.EMPTY);
}
