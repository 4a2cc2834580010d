/*
 * Builds, once per cache pass, the data for a streaked background and returns a draw result that
 * wraps a StreakDrawer. It gets a Random from the seed and pulls every random-looking value from
 * it. For areas above a size threshold it makes knots, each a packed centre and a radius. Next it
 * builds one Grain per streak: a sine-shaped polyline across the width, bent near each knot, with
 * its own colour and width. Last it builds a vertical shade gradient and a horizontal streak
 * gradient. Everything goes to StreakDrawer, which is stored on the scope's drawResult field and also
 * returned.
 */
package app.dice.game;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import app.ui.Bridges;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.RangesKt;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.Arrays;

public final class WaveBrushDrawer implements Function1 {
    public final int seed;
    public final float intensity;
    public final long color;

    public WaveBrushDrawer(int seed, float intensity, long color) {
        this.seed = seed;
        this.intensity = intensity;
        this.color = color;
    }

    @Override
    public final Object invoke(Object o1) {
        CacheDrawScope cacheDrawScope = (CacheDrawScope) o1;
        Intrinsics.checkNotNullParameter(cacheDrawScope, "$this$drawWithCache");
        Random random = RandomKt.Random(this.seed);
        float w = Bridges.getWidth(Bridges.getSize(cacheDrawScope));
        float h = Bridges.getHeight(Bridges.getSize(cacheDrawScope));
        // Raw count is h over seven density units, times intensity, truncated, then passed with 6
        // and 220 to RangesKt.coerceIn. For example, h 1400 at density 2 gives 100, and intensity 0.5 makes
        // it 50.
        int streakCount = RangesKt.coerceIn((int) (h / (cacheDrawScope.getDensity() * 7) * this.intensity), 6, 220);
        // step is the x gap between path points; at density 2 it is 12, so wider areas get more
        // points per path, not closer ones.
        float step = cacheDrawScope.getDensity() * 6;
        // Knots exist only when w*h exceeds 400000; 500 by 700 gives 350000 and so no knots, which
        // also skips the knot test for every path point.
        int knotCount = (w * h) > 400_000.0f ? random.nextInt(1, 3) : 0;
        ArrayList knots = new ArrayList(knotCount);
        for (int i = 0; i < knotCount; i++) {
            long center = OffsetKt.Offset(random.nextFloat() * w, random.nextFloat() * h);
            // Knot radius is 12 plus 22 times an random.nextFloat() value, then scaled by density; a value of
            // 0.5 gives 23, or 46 at density 2.
            float raw = random.nextFloat() * 22 + 12;
            knots.add(new Pair(Bridges.boxOffset(center), Float.valueOf(raw * cacheDrawScope.getDensity())));
        }
        ArrayList grains = new ArrayList(streakCount);
        // Values are taken from random in a fixed order per streak, so adding or reordering a call
        // changes which value feeds each later parameter.
        for (int i = 0; i < streakCount; i++) {
            float y0 = random.nextFloat() * h;
            float a0 = random.nextFloat() * 6.0f + 1.5f;
            float a0px = a0 * cacheDrawScope.getDensity();
            float f0 = random.nextFloat() * 0.006f + 0.002f;
            float p0 = random.nextFloat() * 6.28f;
            float wob0 = random.nextFloat() * 2.0f + 0.5f;
            float wob0px = wob0 * cacheDrawScope.getDensity();
            float wf0 = random.nextFloat() * 0.03f + 0.015f;
            AndroidPath path = (AndroidPath) AndroidPath_androidKt.Path();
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
                for (Pair knot : (ArrayList<Pair>) knots) {
                    long knotCenter = Bridges.offsetValue(knot.getFirst());
                    float knotRadius = ((Number) knot.getSecond()).floatValue();
                    float dx = x - Bridges.getX(knotCenter);
                    float dy = y - Bridges.getY(knotCenter);
                    float d2 = (dx * dx + dy * dy);
                    float reach = knotRadius * 3.2f;
                    // A point within 3.2 radii of a knot is pushed vertically away from its centre
                    // by t squared times 1.4 radii. For knotRadius 20 at distance 32, reach is 64, t is
                    // 0.5, and the shift is 7. Later knots measure from the y already moved by
                    // earlier ones.
                    if (d2 < reach * reach) {
                        float t = 1.0f - (float) Math.sqrt(d2) / reach;
                        y += (dy >= 0 ? 1 : -1) * t * t * knotRadius * 1.4f;
                    }
                }
                Path nativePath = path.getInternalPath();
                // Only the first point uses moveTo, so each Grain path is a single open polyline.
                if (move) {
                    nativePath.moveTo((x), (y));
                    move = false;
                } else {
                    nativePath.lineTo((x), (y));
                }
                x += step;
            }
            // One random.nextFloat() value compared with 0.65 picks the branch, and a second value sets the
            // alpha, so every streak uses two values here.
            long grainColor = random.nextFloat() < 0.65f ? Bridges.withAlpha(Bridges.Black(), random.nextFloat() * 0.16f + 0.05f) : Bridges.withAlpha(Bridges.White(), random.nextFloat() * 0.08f + 0.03f);
            // Width is 0.6 plus 2.6 times a value, in density units; 0.5 gives 1.9, or 3.8 at
            // density 2.
            float strokeWidth = random.nextFloat() * 2.6f + 0.6f;
            strokeWidth *= cacheDrawScope.getDensity();
            grains.add(new Grain(path, grainColor, strokeWidth));
        }
        // Three stops at fractions 0, 0.45 and 1 make the shade; its end offset has infinite y, so
        // the gradient runs down the y axis.
        Pair[] stops = {new Pair(Float.valueOf(0.0f), Bridges.boxColor(Bridges.withAlpha(Bridges.White(), 0.1f))), new Pair(Float.valueOf(0.45f), Bridges.boxColor(Bridges.Transparent())), new Pair(Float.valueOf(1.0f), Bridges.boxColor(Bridges.withAlpha(Bridges.Black(), 0.22f)))};
        Pair[] shadeStops = Arrays.copyOf(stops, stops.length);
        long shadeStart = OffsetKt.Offset(0f, 0f);
        long shadeEnd = OffsetKt.Offset(0f, Float.POSITIVE_INFINITY);
        ArrayList shadeColors = new ArrayList(shadeStops.length);
        for (int i = 0; i < shadeStops.length; i++) {
            shadeColors.add(Bridges.boxColor(Bridges.colorValue(shadeStops[i].getSecond())));
        }
        ArrayList shadeFractions = new ArrayList(shadeStops.length);
        for (int i = 0; i < shadeStops.length; i++) {
            shadeFractions.add(Float.valueOf(((Number) shadeStops[i].getFirst()).floatValue()));
        }
        Brush shade = Bridges.LinearGradient(shadeColors, shadeFractions, shadeStart, shadeEnd, 0);
        // Seven stops alternate, starting at even indices, giving four black colours at 0.06 alpha
        // and three transparent ones; no fractions are passed.
        ArrayList streakColors = new ArrayList(7);
        for (int i = 0; i < 7; i++) {
            long sc = i % 2 == 0 ? Bridges.withAlpha(Bridges.Black(), 0.06f) : Bridges.Transparent();
            streakColors.add(Bridges.boxColor(sc));
        }
        long streakStart = OffsetKt.Offset(0f, 0f);
        // This gradient runs along x from 0 to infinite x, across the shade's direction.
        long streakEnd = OffsetKt.Offset(Float.POSITIVE_INFINITY, 0f);
        Brush streaks = Bridges.LinearGradient(streakColors, null, streakStart, streakEnd, 0);
        long color = this.color;
        StreakDrawer streaksDraw = new StreakDrawer(color, streaks, grains, knots, shade);
        // onDrawBehind wraps the drawer in a draw result, puts that result on the scope and
        // returns it.
        DrawResult result = cacheDrawScope.onDrawBehind(streaksDraw);
        return result;
    }
}
