/*
 * Paints the selected path onto the canvas scope it receives. Each consecutive pair of indices is
 * joined by a segment between the cell centres that Geometry.centerOf gives, drawn in the captured
 * colour at 55% alpha.
 */
package app.dice.game;

import java.util.List;

/** Draws line segments between the board positions of consecutive entries of the path. */
public final class PathSegmentsDraw implements m1.c_2 {
    public final List points;
    public final long color;
    public final Geometry geo;

    public PathSegmentsDraw(List points, long color, Geometry geo) {
        this.points = points;
        this.color = color;
        this.geo = geo;
    }

    @Override
    public final Object n(Object arg) {
        S.d_2 drawScope = (S.d_2) arg;
        Geometry geo = this.geo;
        n1.h_2.e(geo, "$geo");
        n1.h_2.e(drawScope, "$this$Canvas");
        List points = this.points;
        int size = points.size();
        // Because i starts at 1, each entry is paired with the one before it. A path of n entries
        // gives n-1 segments, and 0 or 1 entries draw nothing. The stroke width is 16% of
        // geo.cellSize, so a 62.5-pixel cell gives a width of 10.
        for (int i = 1; i < size; i++) {
            S.d_2.h(drawScope, Q.m_2.b(color, 0.55F), geo.centerOf(((Number) points.get(i - 1)).intValue()), geo.centerOf(((Number) points.get(i)).intValue()), geo.cellSize * 0.16F, 1, 480);
        }
        return Z0.k_2.a;
    }
}
