/*
 * Stepper operations over a position and index; startWith by default ignores its arguments and
 * returns a new Velocity holding Velocity.Zero.
 */
package app.nn;

import app.ui.Bridges;
import kotlin.coroutines.Continuation;

public interface Stepper {

    default Object startWith(long leaf, Continuation continuation) {
        return Bridges.boxVelocity(Bridges.velocityZero());
    }

    long sampleAt(long offset, long startIndex, int count);

    Object evaluateAsync(long offset, long startIndex, Continuation continuation);

    long sampleWidth(long offset, int count);
}
