/*
 * Builds, once per cache pass, the data for a streaked background and returns a draw result that
 * wraps a StreakDrawer. It gets a q1.d_2 from the seed and pulls every random-looking value from
 * it. For areas above a size threshold it makes knots, each a packed centre and a radius. Next it
 * builds one Grain per streak: a sine-shaped polyline across the width, bent near each knot, with
 * its own colour and width. Last it builds a vertical shade gradient and a horizontal streak
 * gradient. Everything goes to StreakDrawer, which is stored on the scope's j field and also
 * returned.
 */
package app.dice.game;

import android.graphics.Path;
import app.boggle.BoggleHelpers;

import java.util.ArrayList;
import java.util.Arrays;

public final class WaveBrushDrawer implements m1.c_2 {
    public final int seed;
    public final float intensity;
    public final long color;

    public WaveBrushDrawer(int seed, float intensity, long color) {
        this.seed = seed;
        this.intensity = intensity;
        this.color = color;
    }

    @Override
    public final Object n(Object o1) {
        N.d_2 cacheDrawScope = (N.d_2) o1;
        n1.h_2.e(cacheDrawScope, "$this$drawWithCache");
        q1.d_2 rv = a1.l_2.b(this.seed);
        float w = P.f_2.d(cacheDrawScope.i.c());
        float h = P.f_2.b(cacheDrawScope.i.c());
        // Raw count is h over seven density units, times intensity, truncated, then passed with 6
        // and 220 to a1.w_2.n. For example, h 1400 at density 2 gives 100, and intensity 0.5 makes
        // it 50.
        int streakCount = a1.w_2.n((int) (h / (cacheDrawScope.getDensity() * 7) * this.intensity), 6, 220);
        // step is the x gap between path points; at density 2 it is 12, so wider areas get more
        // points per path, not closer ones.
        float step = cacheDrawScope.getDensity() * 6;
        // Knots exist only when w*h exceeds 400000; 500 by 700 gives 350000 and so no knots, which
        // also skips the knot test for every path point.
        int knotCount = (w * h) > 400_000.0f ? rv.e(1, 3) : 0;
        ArrayList knots = new ArrayList(knotCount);
        for (int i = 0; i < knotCount; i++) {
            long center = BoggleHelpers.packOffset(rv.c() * w, rv.c() * h);
            // Knot radius is 12 plus 22 times an rv.c() value, then scaled by density; a value of
            // 0.5 gives 23, or 46 at density 2.
            float raw = rv.c() * 22 + 12;
            knots.add(new Z0.e_2(new P.c_2(center), Float.valueOf(raw * cacheDrawScope.getDensity())));
        }
        ArrayList grains = new ArrayList(streakCount);
        // Values are taken from rv in a fixed order per streak, so adding or reordering a call
        // changes which value feeds each later parameter.
        for (int i = 0; i < streakCount; i++) {
            float y0 = rv.c() * h;
            float a0 = rv.c() * 6.0f + 1.5f;
            float a0px = a0 * cacheDrawScope.getDensity();
            float f0 = rv.c() * 0.006f + 0.002f;
            float p0 = rv.c() * 6.28f;
            float wob0 = rv.c() * 2.0f + 0.5f;
            float wob0px = wob0 * cacheDrawScope.getDensity();
            float wf0 = rv.c() * 0.03f + 0.015f;
            Q.f_2 path = Q.i_2.e();
            boolean move = true;
            // x runs from -step to w+step so each streak starts and ends one step past the edges;
            // w 300 and step 12 give points -12, 0, …, 312.
            float x = -step;
            while (x <= (w + step)) {
                // base is a slow sine of amplitude a0px around y0, with f0 as its frequency and p0
                // as its phase.
                float base = y0 + a0px * (float) (Math.sin((x) * f0 + p0));
                // A second sine of amplitude wob0px and frequency wf0 adds ripples; it has no
                // phase term, so the ripple is zero at x 0.
                float y = base + wob0px * (float) (Math.sin((x) * wf0));
                for (Z0.e_2 knot : (ArrayList<Z0.e_2>) knots) {
                    long kc = ((P.c_2) knot.i).a_3;
                    float kr = ((Number) knot.j).floatValue();
                    float dx = x - P.c_2.d(kc);
                    float dy = y - P.c_2.e(kc);
                    float d2 = (dx * dx + dy * dy);
                    float reach = kr * 3.2f;
                    // A point within 3.2 radii of a knot is pushed vertically away from its centre
                    // by t squared times 1.4 radii. For kr 20 at distance 32, reach is 64, t is
                    // 0.5, and the shift is 7. Later knots measure from the y already moved by
                    // earlier ones.
                    if (d2 < reach * reach) {
                        float t = 1.0f - (float) Math.sqrt(d2) / reach;
                        y += (dy >= 0 ? 1 : -1) * t * t * kr * 1.4f;
                    }
                }
                Path nativePath = path.a;
                // Only the first point uses moveTo, so each Grain path is a single open polyline.
                if (move) {
                    nativePath.moveTo((x), (y));
                    move = false;
                } else {
                    nativePath.lineTo((x), (y));
                }
                x += step;
            }
            // One rv.c() value compared with 0.65 picks the branch, and a second value sets the
            // float passed to Q.m_2.b, so every streak uses two values here.
            long gc = rv.c() < 0.65f ? Q.m_2.b(Q.m_2.b, rv.c() * 0.16f + 0.05f) : Q.m_2.b(Q.m_2.c, rv.c() * 0.08f + 0.03f);
            // Width is 0.6 plus 2.6 times a value, in density units; 0.5 gives 1.9, or 3.8 at
            // density 2.
            float sw = rv.c() * 2.6f + 0.6f;
            sw *= cacheDrawScope.getDensity();
            grains.add(new Grain(path, gc, sw));
        }
        // Three stops at fractions 0, 0.45 and 1 make the shade; its end offset has infinite y, so
        // the gradient runs down the y axis.
        Z0.e_2[] fg = {new Z0.e_2(0.0f, new Q.m_2(Q.m_2.b(Q.m_2.c, 0.1f))), new Z0.e_2(0.45f, new Q.m_2(Q.m_2.f)), new Z0.e_2(1.0f, new Q.m_2(Q.m_2.b(Q.m_2.b, 0.22f)))};
        Z0.e_2[] shadeStops = Arrays.copyOf(fg, fg.length);
        long shadeStart = BoggleHelpers.packOffset(0f, 0f);
        long shadeEnd = BoggleHelpers.packOffset(0f, Float.POSITIVE_INFINITY);
        ArrayList shadeColors = new ArrayList(shadeStops.length);
        for (int i = 0; i < shadeStops.length; i++) {
            shadeColors.add(new Q.m_2(((Q.m_2) shadeStops[i].j).a));
        }
        ArrayList shadeFractions = new ArrayList(shadeStops.length);
        for (int i = 0; i < shadeStops.length; i++) {
            shadeFractions.add(Float.valueOf(((Number) shadeStops[i].i).floatValue()));
        }
        Q.p_2 shade = new Q.p_2(shadeColors, shadeFractions, shadeStart, shadeEnd, 0);
        // Seven stops alternate, starting at even indices, giving four Q.m_2.b(Q.m_2.b, 0.06f)
        // colours and three Q.m_2.f; no fractions are passed.
        ArrayList streakColors = new ArrayList(7);
        for (int i = 0; i < 7; i++) {
            long sc = i % 2 == 0 ? Q.m_2.b(Q.m_2.b, 0.06f) : Q.m_2.f;
            streakColors.add(new Q.m_2(sc));
        }
        long streakStart = BoggleHelpers.packOffset(0f, 0f);
        // This gradient runs along x from 0 to infinite x, across the shade's direction.
        long streakEnd = BoggleHelpers.packOffset(Float.POSITIVE_INFINITY, 0f);
        Q.p_2 streaks = new Q.p_2(streakColors, null, streakStart, streakEnd, 0);
        long color = this.color;
        StreakDrawer streaksDraw = new StreakDrawer(color, streaks, grains, knots, shade);
        // The drawer is wrapped in I.c_2 with tag 2, set as j_3 on the A.e_2 result, and that
        // result is put on the scope's j field before being returned.
        I.c_2 onBehind = new I.c_2(2, streaksDraw);
        A.e_2 result = new A.e_2(4, false);
        result.j_3 = onBehind;
        cacheDrawScope.j = result;
        return result;
    }
}
