/*
 * Issues the background draw calls on each behind-draw pass, in a fixed back-to-front order. First
 * the solid color goes to S.d_2.m, then the streak gradient goes to S.d_2.J. Next each Grain's
 * path, colour and width go to G, followed by five shapes per knot to g. Last, the shade gradient
 * goes to S.d_2.J. Its lists are only read, never changed, so every pass issues the same calls.
 */
package app.dice.game;

import app.boggle.BoggleHelpers;

import java.util.ArrayList;
import java.util.List;

public final class StreakDrawer implements m1.c_2 {
    public final long color;
    public final Q.i_2 streaks;
    public final List grains;
    public final List knots;
    public final Q.i_2 shade;

    public StreakDrawer(long color, Q.p_2 streaks, ArrayList grains, ArrayList knots, Q.p_2 shade) {
        this.color = color;
        this.streaks = streaks;
        this.grains = grains;
        this.knots = knots;
        this.shade = shade;
    }

    @Override
    public final Object n(Object o1) {
        S.d_2 drawScope = (S.d_2) o1;
        n1.h_2.e(this.streaks, "$streaks");
        n1.h_2.e(this.grains, "$grains");
        n1.h_2.e(this.knots, "$knots");
        n1.h_2.e(this.shade, "$shade");
        n1.h_2.e(drawScope, "$this$onDrawBehind");
        S.d_2.m(drawScope, this.color, 0L, 0L, 126);
        S.d_2.J(drawScope, this.streaks, 0L, 0L, 0.0f, null, 126);
        // Each Grain gets its own S.g_2 built from its width, so streaks differ in width while
        // sharing alpha 1.0.
        for (Grain grain : (Iterable<Grain>) this.grains) {
            Q.s_2 path = grain.path;
            S.g_2 stroke = new S.g_2(grain.width);
            drawScope.G((Q.f_2) path, grain.color, 1.0f, stroke, null, 3);
        }
        for (Z0.e_2 knot : (List<Z0.e_2>) this.knots) {
            long center = ((P.c_2) knot.i).a_3;
            float radius = ((Number) knot.j).floatValue();

            // Each of the five shapes shrinks by 18 percent of the radius per step, and the float
            // passed to Q.m_2.b rises by 0.05 from 0.1. Its box spans 3.2rr by 1.4rr, starting
            // 1.6rr left and 0.7rr above the knot, so every box is centred on it. For radius 40,
            // rr runs from 40 down to 11.2. The last, smallest shape takes S.f_2.b instead of an
            // S.g_2 built from j0(1.5).
            for (int i = 0; i < 5; i++) {
                float rr = radius * (1.0f - 0.18f * i);
                float dy = rr * 1.4f;
                long col = Q.m_2.b(Q.m_2.b, 0.1f + i * 0.05f);
                long qc = BoggleHelpers.packOffset(P.c_2.d(center) - rr * 1.6f, P.c_2.e(center) - dy * 0.5f);
                drawScope.g(col, qc, app.ui.UiUtils.packFloatPair(rr * 1.6f * 2, rr * 0.7f * 2), 1.0f, i == 4 ? S.f_2.b : new S.g_2(drawScope.j0((float) 1.5)), null, 3);
            }
        }
        // The shade call comes after everything else, so it lies over the streaks, grains and knot
        // shapes.
        S.d_2.J(drawScope, this.shade, 0L, 0L, 0.0f, null, 126);
        return Z0.k_2.a;
    }
}
