/*
 * Sets values on a graphics layer scope on each call. With a random source, it takes four values
 * to pass a tilt to setRotationZ, two offsets scaled by cellSize to setTranslationX and
 * setTranslationY, and one scale to both setScaleX and setScaleY. Without one, it sets both scales
 * to 1.07 when enabled and otherwise leaves the scope alone.
 */
package app.dice.game;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.random.Random;

public final class TiltGraphicsLayer implements Function1 {
    public final Random random;
    public final float amount;
    public final DiceGridLayout geometry;
    public final boolean enabled;

    public TiltGraphicsLayer(Random random, float amount, DiceGridLayout geometry, boolean enabled) {
        this.random = random;
        this.amount = amount;
        this.geometry = geometry;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o1) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) o1;
        Intrinsics.checkNotNullParameter(this.geometry, "$geo");
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        if (this.random != null) {
            // For example, nextFloat 0.75 and amount 0.5 give (0.25 × 44) × 0.5 = 5.5.
            float _tilt = (random.nextFloat() - 0.5f) * 44f;
            graphicsLayerScope.setRotationZ(_tilt * this.amount);
            float _jx = random.nextFloat() - 0.5f;
            // Each offset is a centred value times 20 percent of cellSize times amount; 0.25 with
            // cellSize 100 and amount 1 gives 5.
            graphicsLayerScope.setTranslationX(_jx * this.geometry.cellSize * 0.2f * this.amount);
            float _jy = random.nextFloat() - 0.5f;
            graphicsLayerScope.setTranslationY(_jy * this.geometry.cellSize * 0.2f * this.amount);
            // Scale is 0.9 plus 0.16 times one value, and that value is used for both scales; 0.5
            // gives 0.98.
            float _scale = random.nextFloat() * 0.16f + 0.9f;
            graphicsLayerScope.setScaleX(_scale);
            graphicsLayerScope.setScaleY(_scale);
        } else if (this.enabled) {
            graphicsLayerScope.setScaleX(1.07f);
            graphicsLayerScope.setScaleY(1.07f);
        }
        return Unit.INSTANCE;
    }
}
