package app.nn.decode;

import kotlin.Pair;

/**
 * Maps points through a projective transform held as nine coefficients in row-major order.
 */
public final class Homography {
    public final double[] coefficients;
    public Homography(double[] coefficients) {
        this.coefficients = coefficients;
    }
    // Applies the 3x3 projective transform to the point (x, y).
    public final Pair project(double x, double y) {
        return new Pair((this.coefficients[0] * x + this.coefficients[1] * y + this.coefficients[2]) / (this.coefficients[6] * x + this.coefficients[7] * y + this.coefficients[8]),
                (this.coefficients[3] * x + this.coefficients[4] * y + this.coefficients[5]) / (this.coefficients[6] * x + this.coefficients[7] * y + this.coefficients[8]));
    }
}
