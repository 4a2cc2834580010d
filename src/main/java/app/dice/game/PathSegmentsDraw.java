/*
 * Paints the selected path onto the canvas scope it receives. Each consecutive pair of indices is
 * joined by a segment between the cell centres that DiceGridLayout.cellCenter gives, drawn in the captured
 * colour at 55% alpha.
 */
package app.dice.game;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.ui.Bridges;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

/** Draws line segments between the board positions of consecutive entries of the path. */
public final class PathSegmentsDraw implements Function1 {
    public final List path;
    public final long color;
    public final DiceGridLayout geo;

    public PathSegmentsDraw(List path, long color, DiceGridLayout geo) {
        this.path = path;
        this.color = color;
        this.geo = geo;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawScope drawScope = (DrawScope) arg;
        DiceGridLayout geo = this.geo;
        Intrinsics.checkNotNullParameter(geo, "$geo");
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        List path = this.path;
        int size = path.size();
        // Because i starts at 1, each entry is paired with the one before it. A path of n entries
        // gives n-1 segments, and 0 or 1 entries draw nothing. The stroke width is 16% of
        // geo.cellSize, so a 62.5-pixel cell gives a width of 10.
        for (int i = 1; i < size; i++) {
            Bridges.drawLine(drawScope, Bridges.withAlpha(color, 0.55F), geo.cellCenter(((Number) path.get(i - 1)).intValue()), geo.cellCenter(((Number) path.get(i)).intValue()), geo.cellSize * 0.16F, 1);
        }
        return Unit.INSTANCE;
    }
}
