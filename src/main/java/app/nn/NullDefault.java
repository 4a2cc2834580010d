/*
 * Shared function object whose invoke always returns null; EMPTY is the one instance built with zero.
 */
package app.nn;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullDefault extends Lambda implements Function0 {
    public static final NullDefault EMPTY = new NullDefault(0);
    public NullDefault(int i) {
        super(i);
    }
    @Override
    public final Object invoke() {
        return null;
    }
}
