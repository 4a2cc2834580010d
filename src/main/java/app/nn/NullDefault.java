/*
 * Shared function object whose d always returns null; EMPTY is the one instance built with zero.
 */
package app.nn;

import m1.a_2;
import n1.i_2;

public final class NullDefault extends i_2 implements a_2 {
    public static final NullDefault EMPTY = new NullDefault(0);
    public NullDefault(int i) {
        super(i);
    }
    @Override
    public final Object d() {
        return null;
    }
}
