/*
 * Derives margin, gap and cell size from the board side, then maps between die indices (row-major,
 * 0 to 24) and board positions.
 */
package app.dice.game;

import androidx.compose.ui.geometry.OffsetKt;
import app.ui.Bridges;

/**
 * The 5x5 grid of dice on the board. [size] is the side of the square board.
 */
public final class DiceGridLayout {

    public final float margin;
    public final float gap;
    public final float cellSize;

    public DiceGridLayout(float size) {
        // Example for size 1000: margin 45, gap 22, cell (1000 − 90 − 88) / 5 = 164.4.
        this.margin = size * 0.045f;
        this.gap = size * 0.022f;
        this.cellSize = (size - 2 * margin - 4 * gap) / 5f;
    }

    /** Centre of die i. */
    public final long cellCenter(int index) {
        return Bridges.offsetPlus(cellOrigin(index), OffsetKt.Offset(cellSize / 2f, cellSize / 2f));
    }

    /**
     * The die whose centre lies within cellSize * [hitFactor] of [pos], or null.
     */
    public final Integer indexAt(long pos, float hitFactor) {
        float pitch = cellSize + gap;

        float px = Bridges.offsetX(pos);
        float xFromMargin = px - margin;
        // The half-gap shift makes each band run from mid-gap to mid-gap, so a point in a gap goes
        // to the nearer cell. Using floor rather than a cast keeps points before the margin
        // negative so they are rejected.
        float shiftedX = xFromMargin + (gap / 2f);
        float colFloor = (float) Math.floor(shiftedX / pitch);
        int col = (int) colFloor;


        float py = Bridges.offsetY(pos);
        float yFromMargin = py - margin;
        float shiftedY = yFromMargin + (gap / 2f);
        float rowRatio = shiftedY / pitch;
        int row = (int) (float) Math.floor(rowRatio);

        Integer result = null;
        if (col >= 0 && col < 5 && row >= 0 && row < 5) {
            int index = row * 5 + col;

            long delta = Bridges.offsetMinus(pos, cellCenter(index));

            float radius = cellSize * hitFactor;

            float dx = Bridges.offsetX(delta);

            float dxSquared = dx * dx;

            float dy = Bridges.offsetY(delta);

            float dySquared = dy * dy;

            // Squared lengths are compared, so no square root is needed. With hitFactor 0.5 the
            // hit area is a circle whose diameter equals the cell size.
            if ((dxSquared + dySquared) <= radius * radius) {
                result = Integer.valueOf(index);
            }
        }
        return result;
    }

    /** Top-left of die i. */
    public final long cellOrigin(int index) {
        // Column is index % 5 and row is index / 5; for example, index 7 is row 1, column 2.
        float x = margin + (index % 5) * (cellSize + gap);
        float y = margin + (index / 5) * (cellSize + gap);
        return OffsetKt.Offset(x, y);
    }
}
