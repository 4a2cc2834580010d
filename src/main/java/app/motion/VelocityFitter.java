/*
 * Feeds pointer changes into a VelocityTracker2D and provides the least-squares fit behind
 * AxisVelocityTracker's polynomial strategy. addChange has two modes, chosen by the addRawPositions
 * state, which starts false. One mode adds each historical and current position as given. The
 * other adds a running sum of position deltas kept in the tracker's positionAccumulator.
 */
package app.motion;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.HistoricalChange;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import app.ui.Bridges;

import java.util.List;

public abstract class VelocityFitter {
    public static final MutableState addRawPositions = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public static final void addChange(VelocityTracker2D velocityTracker2D, PointerInputChange pointerChange) {
        boolean enabled = (Boolean) addRawPositions.getValue();
        int i = 0;
        if (enabled) {
            // A change matching changedToDownIgnoreConsumed starts a fresh gesture, so both trackers are reset before
            // any of its positions are added.
            if (PointerEventKt.changedToDownIgnoreConsumed(pointerChange)) {
                velocityTracker2D.resetTrackers();
            }
            boolean released = PointerEventKt.changedToUpIgnoreConsumed(pointerChange);
            long uptime = pointerChange.getUptimeMillis();
            // Historical entries go in before the current one, so the newest sample is written
            // last. A released change adds no positions.
            if (!released) {
                List historical = pointerChange.getHistorical();
                int size = historical.size();
                for (; i < size; i++) {
                    HistoricalChange historicalChange = (HistoricalChange) historical.get(i);
                    velocityTracker2D.addPosition(historicalChange.getUptimeMillis(), historicalChange.c);
                }
                velocityTracker2D.addPosition(uptime, pointerChange.l);
            }
            // A release that comes more than 40 after the previous change resets both trackers.
            // lastTime is then updated on every change.
            if (PointerEventKt.changedToUpIgnoreConsumed(pointerChange) && uptime - velocityTracker2D.lastTime > 40L) {
                velocityTracker2D.resetTrackers();
            }
            velocityTracker2D.lastTime = uptime;
        } else {
            // Track the accumulated movement instead of raw positions
            boolean pressed = PointerEventKt.changedToDownIgnoreConsumed(pointerChange);
            long position = Bridges.getPosition(pointerChange);
            if (pressed) {
                // A press seeds the running sum with the current position. Each later sample then
                // adds the delta between consecutive positions.
                velocityTracker2D.positionAccumulator = position;
                velocityTracker2D.resetTrackers();
            }
            List historical = pointerChange.getHistorical();
            int size = historical.size();
            long previousPosition = Bridges.getPreviousPosition(pointerChange);
            while (i < size) {
                HistoricalChange historicalChange = (HistoricalChange) historical.get(i);
                long delta = Bridges.offsetMinus(Bridges.getPosition(historicalChange), previousPosition);
                long accumulated = velocityTracker2D.positionAccumulator = Bridges.offsetPlus(velocityTracker2D.positionAccumulator, delta);
                velocityTracker2D.addPosition(historicalChange.getUptimeMillis(), accumulated);
                i++;
                previousPosition = Bridges.getPosition(historicalChange);
            }
            long delta = Bridges.offsetMinus(position, previousPosition);
            long accumulated = velocityTracker2D.positionAccumulator = Bridges.offsetPlus(velocityTracker2D.positionAccumulator, delta);
            velocityTracker2D.addPosition(pointerChange.getUptimeMillis(), accumulated);
        }
    }

    /**
     * Sums over u's length, so v must be at least as long as u.
     */
    public static final float dot(float[] u, float[] v) {
        int length = u.length;
        float sum = 0.0F;
        for (int i = 0; i < length; i++) {
            sum += u[i] * v[i];
        }
        return sum;
    }

    // Least-squares polynomial fit through QR decomposition
    public static final void fitPolynomial(float[] x, float[] y, int sampleCount, float[] coefficients) {
        if (sampleCount == 0) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        int degree = 2;
        // The degree is capped at 2 and lowered to sampleCount - 1, so 1 sample fits a constant
        // and 2 fit a line. coefficients must hold degree + 1 entries; any higher slots are left
        // as they were.
        if (2 >= sampleCount) {
            degree = sampleCount - 1;
        }
        int size = degree + 1;
        float[][] powers = new float[size][];
        for (int row = 0; row < size; row++) {
            powers[row] = new float[sampleCount];
        }
        for (int column = 0; column < sampleCount; column++) {
            powers[0][column] = 1.0F;
            for (int row = 1; row < size; row++) {
                float power = powers[row - 1][column] * x[column];
                powers[row][column] = power;
            }
        }
        float[][] q = new float[size][];
        for (int row = 0; row < size; row++) {
            q[row] = new float[sampleCount];
        }
        float[][] r = new float[size][];
        for (int row = 0; row < size; row++) {
            r[row] = new float[size];
        }
        // Gram-Schmidt: each row starts as its power row, loses its projections on the earlier
        // rows, and is normalised. r stores q·powers and is zero below the diagonal.
        for (int row = 0; row < size; row++) {
            float[] qRow = q[row];
            float[] powerRow = powers[row];
            for (int column = 0; column < sampleCount; column++) {
                qRow[column] = powerRow[column];
            }
            for (int other = 0; other < row; other++) {
                float[] otherRow = q[other];
                float projection = dot(qRow, otherRow);
                for (int column = 0; column < sampleCount; column++) {
                    qRow[column] -= otherRow[column] * projection;
                }
            }
            float norm = (float) Math.sqrt(dot(qRow, qRow));
            // A residual this short means the row adds nothing new, for example when all x are 0
            // and the linear row is all zeros. AxisVelocityTracker turns this exception into a
            // slope of 0.
            if (norm < 1e-06F) {
                throw new IllegalArgumentException("Vectors are linearly dependent or zero so no solution. TODO(jdoe), actually determine what this means");
            }
            float inverseNorm = 1.0F / norm;
            for (int column = 0; column < sampleCount; column++) {
                qRow[column] *= inverseNorm;
            }
            float[] rRow = r[row];
            for (int column = 0; column < size; column++) {
                rRow[column] = column < row ? 0.0F : dot(qRow, powers[column]);
            }
        }
        // Back substitution from the highest term: each coefficient is q·y minus the solved higher
        // terms weighted by r, divided by the diagonal. Example: x = 0, -10, -20 with y = 10, 6, 2
        // gives 10, 0.4 and 0.
        for (int row = degree; -1 < row; row--) {
            coefficients[row] = dot(q[row], y);
            int next = row + 1;
            if (next <= degree) {
                int column = degree;
                while (true) {
                    coefficients[row] -= r[row][column] * coefficients[column];
                    if (column == next) {
                        break;
                    }
                    column--;
                }
            }
            coefficients[row] /= r[row][row];
        }
    }
}
