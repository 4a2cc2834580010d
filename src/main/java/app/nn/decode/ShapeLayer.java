/*
 * Pairs a width and height with a delegate object. j and k forward to the delegate after casting
 * it to G0.c_2. b derives a fixed cost from the dimensions alone and ignores its inputs.
 */
package app.nn.decode;

import l.A_2;
import l.O_2;
import l.r_2;
import l.w_2;

public final class ShapeLayer implements O_2 {
    public final Object delegate;
    public final int width;
    public final int height;

    public ShapeLayer(int[] x, int y, int z) {
        this.delegate = x;
        this.width = y;
        this.height = z;
    }

    public ShapeLayer(int width, final int height, final w_2 config) {
        this.width = width;
        this.height = height;
        // Wraps an A_2 built from the same width, height and config, so j and k reach it through
        // G0.c_2.
        this.delegate = new G0.c_2(new A_2(
                width,
                height,
                config
        ));
    }

    public ShapeLayer(int width, int height, final A.i_2 geo) {
        this.width = width;
        this.height = height;
        this.delegate = geo;
    }

    @Override
    public final r_2 j(long eval, r_2 a, r_2 b, r_2 array) {
        return ((G0.c_2) delegate).j(eval, a, b, array);
    }

    @Override
    public final r_2 k(long addValue, r_2 x1, r_2 x2, r_2 y) {
        return ((G0.c_2) delegate).k(addValue, x1, x2, y);
    }

    @Override
    public final long b(r_2 inputA, r_2 inputB, r_2 inputC) {
        // The sum is computed as an int and then scaled in long; width 3 and height 4 give
        // 7,000,000.
        return (height + width) * 1000000L;
    }
}
