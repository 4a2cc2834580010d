/*
 * Shared function object whose invoke always returns null; INSTANCE is the one instance built with zero.
 */
package app.nn;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullFactory extends Lambda implements Function0 {
    public static final NullFactory INSTANCE = new NullFactory(0);
    public NullFactory(int arity) {
        super(arity);
    }
    @Override
    public final Object invoke() {
        return null;
    }
}
