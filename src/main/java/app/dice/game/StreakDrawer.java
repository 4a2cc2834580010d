/*
 * Issues the background draw calls on each behind-draw pass, in a fixed back-to-front order. First
 * the solid color goes to DrawScope.drawRect, then the streak gradient goes to DrawScope.drawRect. Next each Grain's
 * path, colour and width go to drawPath, followed by five shapes per knot to drawOval. Last, the shade gradient
 * goes to DrawScope.drawRect. Its lists are only read, never changed, so every pass issues the same calls.
 */
package app.dice.game;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import app.ui.Bridges;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.List;

public final class StreakDrawer implements Function1 {
    public final long color;
    public final Brush streaks;
    public final List grains;
    public final List knots;
    public final Brush shade;

    public StreakDrawer(long color, Brush streaks, ArrayList grains, ArrayList knots, Brush shade) {
        this.color = color;
        this.streaks = streaks;
        this.grains = grains;
        this.knots = knots;
        this.shade = shade;
    }

    @Override
    public final Object invoke(Object o1) {
        DrawScope drawScope = (DrawScope) o1;
        Intrinsics.checkNotNullParameter(this.streaks, "$streaks");
        Intrinsics.checkNotNullParameter(this.grains, "$grains");
        Intrinsics.checkNotNullParameter(this.knots, "$knots");
        Intrinsics.checkNotNullParameter(this.shade, "$shade");
        Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawBehind");
        Bridges.drawRect(drawScope, this.color);
        Bridges.drawRect(drawScope, this.streaks);
        // Each Grain gets its own Stroke built from its width, so streaks differ in width while
        // sharing alpha 1.0.
        for (Grain grain : (Iterable<Grain>) this.grains) {
            Path path = grain.path;
            Stroke stroke = Bridges.Stroke(grain.width);
            Bridges.drawPath(drawScope, (AndroidPath) path, grain.color, 1.0f, stroke);
        }
        for (Pair knot : (List<Pair>) this.knots) {
            long center = Bridges.offsetValue(knot.getFirst());
            float radius = ((Number) knot.getSecond()).floatValue();

            // Each of the five shapes shrinks by 18 percent of the radius per step, and the black
            // alpha rises by 0.05 from 0.1. Its box spans 3.2rr by 1.4rr, starting
            // 1.6rr left and 0.7rr above the knot, so every box is centred on it. For radius 40,
            // rr runs from 40 down to 11.2. The last, smallest shape takes Fill.INSTANCE instead of a
            // Stroke built from toPx(1.5).
            for (int i = 0; i < 5; i++) {
                float rr = radius * (1.0f - 0.18f * i);
                float dy = rr * 1.4f;
                long shapeColor = Bridges.withAlpha(Bridges.Black(), 0.1f + i * 0.05f);
                long topLeft = OffsetKt.Offset(Bridges.getX(center) - rr * 1.6f, Bridges.getY(center) - dy * 0.5f);
                Bridges.drawOval(drawScope, shapeColor, topLeft, app.ui.UiUtils.packFloatPair(rr * 1.6f * 2, rr * 0.7f * 2), 1.0f, i == 4 ? Fill.INSTANCE : Bridges.Stroke(Bridges.toPx(drawScope, 1.5f)));
            }
        }
        // The shade call comes after everything else, so it lies over the streaks, grains and knot
        // shapes.
        Bridges.drawRect(drawScope, this.shade);
        return Unit.INSTANCE;
    }
}
