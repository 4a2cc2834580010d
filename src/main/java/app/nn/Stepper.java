/*
 * Stepper operations over a position and index; startWith by default ignores its arguments and
 * returns a new o_2 holding o_2.b.
 */
package app.nn;

import d1.d_2;
import v0.o_2;

public interface Stepper {

    default Object startWith(long leaf, d_2 continuation) {
        return new o_2(o_2.b);
    }

    long sampleAt(long offset, long startIndex, int count);

    Object evaluateAsync(long offset, long startIndex, d_2 continuation);

    long sampleWidth(long offset, int count);
}
