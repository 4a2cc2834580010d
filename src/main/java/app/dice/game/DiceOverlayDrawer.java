/*
 * Draws the corner-adjustment overlay for a board photo on a canvas. It paints the photo into the
 * rectangle at offsetX and offsetY, turns the four stored corners into screen handles, fits a
 * homography from a 5x5 board square onto them, draws the projected grid and then the handles.
 * While a handle is dragged, it adds a round magnifier around that corner.
 */
package app.dice.game;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.nn.decode.Homography;
import app.ui.Bridges;
import app.ui.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class DiceOverlayDrawer implements Function1 {

    public final ScannedPhoto photo;
    public final float offsetX;
    public final float offsetY;
    public final float width;
    public final float height;
    public final List corners;
    public final float scale;
    public final float handleRadius;
    public final MutableIntState dragging;

    public DiceOverlayDrawer(ScannedPhoto photo, float offsetX, float offsetY, float width, float height, List corners, float scale, float handleRadius, MutableIntState dragging) {
        this.photo = photo;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
        this.corners = corners;
        this.scale = scale;
        this.handleRadius = handleRadius;
        this.dragging = dragging;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        ScannedPhoto photo = this.photo;
        Intrinsics.checkNotNullParameter(photo, "$photo");
        List corners = this.corners;
        Intrinsics.checkNotNullParameter(corners, "$corners");
        MutableIntState dragging = this.dragging;
        Intrinsics.checkNotNullParameter(dragging, "$dragging$delegate");
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        Bridges.drawImage(drawScope, photo.background, Bridges.IntOffsetZero(), Bridges.IntSize(photo.background.getWidth(), photo.background.getHeight()), Bridges.IntOffset((int) this.offsetX, (int) this.offsetY), Bridges.IntSize((int) this.width, (int) this.height));
        IntRange cornerIndices = RangesKt.until(0, 4);
        ArrayList handles = new ArrayList(CollectionsKt.collectionSizeOrDefault(cornerIndices, 10));
        Iterator it = cornerIndices.iterator();
        while (true) {
            boolean hasNext = ((IntIterator) it).hasNext();
            float scale = this.scale;
            if (!hasNext) {
                break;
            }
            int index = ((IntIterator) it).nextInt();
            // corners is a flat list of x, y pairs in photo units, with corner k at positions 2k
            // and 2k+1. Each handle is that point times scale plus the offset, so (100, 40) with
            // scale 0.5 and offset (20, 10) becomes (70, 30).
            handles.add(Bridges.boxOffset(OffsetKt.Offset((((Number) corners.get(index * 2)).floatValue() * scale) + this.offsetX, (((Number) corners.get((index * 2) + 1)).floatValue() * scale) + this.offsetY)));
        }
        // The square's corners follow the handle order: handle 0 maps to (0, 0), handle 1 to (5,
        // 0), handle 2 to (5, 5) and handle 3 to (0, 5). Corners stored in another order would
        // twist the grid.
        List srcPoints = CollectionsKt.listOf(new Pair(Double.valueOf(0.0d), Double.valueOf(0.0d)), new Pair(Double.valueOf(5.0d), Double.valueOf(0.0d)), new Pair(Double.valueOf(5.0d), Double.valueOf(5.0d)), new Pair(Double.valueOf(0.0d), Double.valueOf(5.0d)));
        ArrayList dstPoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(handles, 10));
        for (Offset handle : (ArrayList<Offset>) handles) {
            long position = Bridges.offsetValue(handle);
            dstPoints.add(new Pair(Double.valueOf(Bridges.getX(position)), Double.valueOf(Bridges.getY(position))));
        }
        Homography homography = UiUtils.computeHomography(srcPoints, dstPoints);
        // When no homography is found, the grid is skipped, but the handles and the magnifier are
        // still drawn.
        if (homography != null) {
            // 5x5 grid projected onto the photo, outer border drawn thicker
            for (int i = 0; i < 6; i++) {
                boolean outer = i == 0 || i == 5;
                long lineColor = outer ? PaletteColors.accent : Bridges.withAlpha(PaletteColors.accent, 0.7f);
                float strokeWidth = Bridges.toPx(drawScope, outer ? 3.0f : 1.5f);
                // Each step draws one line of constant x and one of constant y in board units. Six
                // steps give the 6 + 6 lines that bound 25 cells.
                double line = i;
                Bridges.drawLine(drawScope, lineColor, BoardLayoutContent.toOffset(homography, line, 0.0d), BoardLayoutContent.toOffset(homography, line, 5.0d), strokeWidth);
                Bridges.drawLine(drawScope, lineColor, BoardLayoutContent.toOffset(homography, 0.0d, line), BoardLayoutContent.toOffset(homography, 5.0d, line), strokeWidth);
            }
        }
        int handleIndex = 0;
        // Each handle is drawn twice: first with size toPx(3) plus handleRadius and no style, then with
        // size handleRadius and a Stroke style. The second pass is highlighted for the handle whose
        // index equals dragging.
        for (Object item : handles) {
            int nextIndex = handleIndex + 1;
            if (handleIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            long position = Bridges.offsetValue(item);
            Bridges.drawCircle(drawScope, Bridges.withAlpha(Bridges.Black(), 0.35f), Bridges.toPx(drawScope, 3) + this.handleRadius, position, null);
            Bridges.drawCircle(drawScope, handleIndex == dragging.getIntValue() ? PaletteColors.highlight : PaletteColors.accent, this.handleRadius, position, Bridges.Stroke(Bridges.toPx(drawScope, 4)));
            handleIndex = nextIndex;
        }
        // A negative dragging value means no handle is held, and the magnifier is skipped. A
        // non-negative value is used as a handle index, so it must be below the handle count.
        if (dragging.getIntValue() >= 0) {
            long dragged = Bridges.offsetValue(handles.get(dragging.getIntValue()));
            // For example, with a 1000-wide canvas, a radius of 160 and a margin of 30, a handle
            // at x 200 puts the center at (810, 190).
            float radius = Bridges.toPx(drawScope, 64);
            // the magnifier sits in the top corner on the side away from the dragged handle
            long center = OffsetKt.Offset(Bridges.getX(dragged) < Bridges.getWidth(Bridges.getSize(drawScope)) / 2.0f ? (Bridges.getWidth(Bridges.getSize(drawScope)) - radius) - Bridges.toPx(drawScope, 12) : Bridges.toPx(drawScope, 12) + radius, radius + Bridges.toPx(drawScope, 12));
            AndroidPath clip = (AndroidPath) AndroidPath_androidKt.Path();
            float left = Bridges.getX(center) - radius;
            float top = Bridges.getY(center) - radius;
            float right = Bridges.getX(center) + radius;
            float bottom = Bridges.getY(center) + radius;
            // The RectF bounds the magnifier circle, whose oval is added to the clip path.
            RectF rectF = new RectF();
            rectF.set(left, top, right, bottom);
            clip.getInternalPath().addOval(rectF, Path.Direction.CCW);
            DrawContext drawContext = drawScope.getDrawContext();
            // savedSize is read before the clipped drawing and written back after it. The canvas
            // save() and restore() calls bracket the clipped part.
            long savedSize = Bridges.getSize(drawContext);
            drawContext.getCanvas().save();
            Bridges.clipPath(drawContext.getCanvas(), clip);
            Bridges.drawRect(drawScope, Bridges.Black(), Bridges.offsetMinus(center, OffsetKt.Offset(radius, radius)), UiUtils.packFloatPair(radius * 2.0f, 2.0f * radius));
            // A third of the radius is converted to photo units, so the magnifier shows the area
            // at three times its on-screen size. With radius 160 and scale 0.5, sampleRadius is
            // about 106.7 units.
            float sampleRadius = (radius / 3.0f) / this.scale;
            float srcLeft = ((Number) corners.get(dragging.getIntValue() * 2)).floatValue() - sampleRadius;
            float srcTop = ((Number) corners.get(dragging.getIntValue() * 2 + 1)).floatValue() - sampleRadius;
            // Photo units become bitmap pixels through bitmap width over photo.fullPixels.width. A
            // 2000-pixel bitmap with width 1000 gives 2, so the source side is about 426 pixels.
            float bitmapScale = (float) photo.background.getWidth() / photo.fullPixels.width;
            long srcOffset = Bridges.IntOffset((int) (((srcLeft - 0.0f) * bitmapScale) + 0.0f), (int) (((srcTop - 0.0f) * bitmapScale) + 0.0f));
            int srcSide = (int) (sampleRadius * 2.0f * bitmapScale);
            // Tiny radii or scales can round the side down to 0, so it is raised to 1 to keep the
            // source rectangle non-empty.
            if (srcSide < 1) {
                srcSide = 1;
            }
            long srcSize = Bridges.IntSize(srcSide, srcSide >= 1 ? srcSide : 1);
            long dstOffset = Bridges.IntOffset((int) (Bridges.getX(center) - radius), (int) (Bridges.getY(center) - radius));
            float diameter = radius * 2.0f;
            Bridges.drawImage(drawScope, photo.background, srcOffset, srcSize, dstOffset, Bridges.IntSize((int) diameter, (int) diameter));
            long crossColor = PaletteColors.accent;
            long vertical = OffsetKt.Offset(0.0f, Bridges.toPx(drawScope, 14));
            Bridges.drawLine(drawScope, crossColor, Bridges.offsetMinus(center, OffsetKt.Offset(Bridges.toPx(drawScope, 14), 0.0f)), Bridges.offsetPlus(center, OffsetKt.Offset(Bridges.toPx(drawScope, 14), 0.0f)), Bridges.toPx(drawScope, 2));
            Bridges.drawLine(drawScope, crossColor, Bridges.offsetMinus(center, vertical), Bridges.offsetPlus(center, vertical), Bridges.toPx(drawScope, 2));
            drawContext.getCanvas().restore();
            Bridges.setSize(drawContext, savedSize);
            // The ring is drawn after savedSize is restored, outside the bracketed clipped block.
            Bridges.drawCircle(drawScope, PaletteColors.highlight, radius, center, Bridges.Stroke(Bridges.toPx(drawScope, 3)));
        }
        return Unit.INSTANCE;
    }
}
