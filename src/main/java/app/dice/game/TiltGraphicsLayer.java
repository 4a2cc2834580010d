/*
 * Sets values on a graphics layer scope on each call. With a random source, it takes four values
 * to pass a tilt to setRotationZ, two offsets scaled by cellSize to setTranslationX and
 * setTranslationY, and one scale to both setScaleX and setScaleY. Without one, it sets both scales
 * to 1.07 when landing and otherwise leaves the scope alone.
 */
package app.dice.game;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.random.Random;

public final class TiltGraphicsLayer implements Function1 {
    public final Random random;
    public final float strength;
    public final DiceGridLayout geometry;
    public final boolean landing;

    public TiltGraphicsLayer(Random random, float strength, DiceGridLayout geometry, boolean landing) {
        this.random = random;
        this.strength = strength;
        this.geometry = geometry;
        this.landing = landing;
    }

    @Override
    public final Object invoke(Object o1) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) o1;
        Intrinsics.checkNotNullParameter(this.geometry, "$geo");
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        if (this.random != null) {
            // For example, nextFloat 0.75 and strength 0.5 give (0.25 × 44) × 0.5 = 5.5.
            float tilt = (random.nextFloat() - 0.5f) * 44f;
            graphicsLayerScope.setRotationZ(tilt * this.strength);
            float jitterX = random.nextFloat() - 0.5f;
            // Each offset is a centred value times 20 percent of cellSize times strength; 0.25 with
            // cellSize 100 and strength 1 gives 5.
            graphicsLayerScope.setTranslationX(jitterX * this.geometry.cellSize * 0.2f * this.strength);
            float jitterY = random.nextFloat() - 0.5f;
            graphicsLayerScope.setTranslationY(jitterY * this.geometry.cellSize * 0.2f * this.strength);
            // Scale is 0.9 plus 0.16 times one value, and that value is used for both scales; 0.5
            // gives 0.98.
            float scale = random.nextFloat() * 0.16f + 0.9f;
            graphicsLayerScope.setScaleX(scale);
            graphicsLayerScope.setScaleY(scale);
        } else if (this.landing) {
            graphicsLayerScope.setScaleX(1.07f);
            graphicsLayerScope.setScaleY(1.07f);
        }
        return Unit.INSTANCE;
    }
}
