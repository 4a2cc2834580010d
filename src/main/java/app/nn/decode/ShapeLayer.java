/*
 * Pairs a width and height with a delegate object. getValueFromNanos and getVelocityFromNanos
 * forward to the delegate after casting it to VectorizedFloatAnimationSpec. getDurationNanos derives a fixed cost from the dimensions alone and ignores its inputs.
 */
package app.nn.decode;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FloatTweenSpec;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;
import androidx.compose.runtime.collection.MutableVector;

public final class ShapeLayer implements VectorizedFiniteAnimationSpec {
    public final Object delegate;
    public final int width;
    public final int height;

    public ShapeLayer(int[] x, int y, int z) {
        this.delegate = x;
        this.width = y;
        this.height = z;
    }

    public ShapeLayer(int width, final int height, final Easing config) {
        this.width = width;
        this.height = height;
        // Wraps a FloatTweenSpec built from the same width, height and config, so the two value
        // methods reach it through VectorizedFloatAnimationSpec.
        this.delegate = new VectorizedFloatAnimationSpec(new FloatTweenSpec(
                width,
                height,
                config
        ));
    }

    public ShapeLayer(int width, int height, final MutableVector geo) {
        this.width = width;
        this.height = height;
        this.delegate = geo;
    }

    @Override
    public final AnimationVector getValueFromNanos(long eval, AnimationVector a, AnimationVector b, AnimationVector array) {
        return ((VectorizedFloatAnimationSpec) delegate).getValueFromNanos(eval, a, b, array);
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long addValue, AnimationVector x1, AnimationVector x2, AnimationVector y) {
        return ((VectorizedFloatAnimationSpec) delegate).getVelocityFromNanos(addValue, x1, x2, y);
    }

    @Override
    public final long getDurationNanos(AnimationVector inputA, AnimationVector inputB, AnimationVector inputC) {
        // The sum is computed as an int and then scaled in long; width 3 and height 4 give
        // 7,000,000.
        return (height + width) * 1000000L;
    }
}
