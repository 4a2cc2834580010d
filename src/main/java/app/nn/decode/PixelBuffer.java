/*
 * Pairs a width and height with pixels (an int[]) or another object. getValueFromNanos and getVelocityFromNanos
 * forward to that object after casting it to VectorizedFloatAnimationSpec. getDurationNanos derives a fixed cost from the dimensions alone and ignores its inputs.
 */
package app.nn.decode;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FloatTweenSpec;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;
import androidx.compose.runtime.collection.MutableVector;

public final class PixelBuffer implements VectorizedFiniteAnimationSpec {
    public final Object pixels;
    public final int width;
    public final int height;

    public PixelBuffer(int[] pixels, int width, int height) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
    }

    public PixelBuffer(int width, final int height, final Easing easing) {
        this.width = width;
        this.height = height;
        // Wraps a FloatTweenSpec built from the same width, height and easing, so the two value
        // methods reach it through VectorizedFloatAnimationSpec.
        this.pixels = new VectorizedFloatAnimationSpec(new FloatTweenSpec(
                width,
                height,
                easing
        ));
    }

    public PixelBuffer(int width, int height, final MutableVector vector) {
        this.width = width;
        this.height = height;
        this.pixels = vector;
    }

    @Override
    public final AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((VectorizedFloatAnimationSpec) pixels).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((VectorizedFloatAnimationSpec) pixels).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // The sum is computed as an int and then scaled in long; width 3 and height 4 give
        // 7,000,000.
        return (height + width) * 1000000L;
    }
}
