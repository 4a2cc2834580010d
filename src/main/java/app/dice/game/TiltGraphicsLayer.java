/*
 * Sets values on a graphics layer scope on each call. With a random source, it takes four values
 * to pass a tilt to b, two offsets scaled by cellSize to n and o, and one scale to both e and f.
 * Without one, it sets e and f to 1.07 when enabled and otherwise leaves the scope alone.
 */
package app.dice.game;

public final class TiltGraphicsLayer implements m1.c_2 {
    public final q1.d_2 random;
    public final float amount;
    public final DiceGridLayout geometry;
    public final boolean enabled;

    public TiltGraphicsLayer(q1.e_2 random, float amount, DiceGridLayout geometry, boolean enabled) {
        this.random = random;
        this.amount = amount;
        this.geometry = geometry;
        this.enabled = enabled;
    }

    @Override
    public final Object n(Object o1) {
        Q.v_2 graphicsLayerScope = (Q.v_2) o1;
        n1.h_2.e(this.geometry, "$geo");
        n1.h_2.e(graphicsLayerScope, "$this$graphicsLayer");
        if (this.random != null) {
            // For example, c 0.75 and amount 0.5 give (0.25 × 44) × 0.5 = 5.5.
            float _tilt = (random.c() - 0.5f) * 44f;
            graphicsLayerScope.b(_tilt * this.amount);
            float _jx = random.c() - 0.5f;
            // Each offset is a centred value times 20 percent of cellSize times amount; 0.25 with
            // cellSize 100 and amount 1 gives 5.
            graphicsLayerScope.n(_jx * this.geometry.cellSize * 0.2f * this.amount);
            float _jy = random.c() - 0.5f;
            graphicsLayerScope.o(_jy * this.geometry.cellSize * 0.2f * this.amount);
            // Scale is 0.9 plus 0.16 times one value, and that value is used for both e and f; 0.5
            // gives 0.98.
            float _scale = random.c() * 0.16f + 0.9f;
            graphicsLayerScope.e(_scale);
            graphicsLayerScope.f(_scale);
        } else if (this.enabled) {
            graphicsLayerScope.e(1.07f);
            graphicsLayerScope.f(1.07f);
        }
        return Z0.k_2.a;
    }
}
