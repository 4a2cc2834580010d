/*
 * Draws the corner-adjustment overlay for a board photo on a canvas. It paints the photo into the
 * rectangle at offsetX and offsetY, turns the four stored corners into screen handles, fits a
 * homography from a 5x5 board square onto them, draws the projected grid and then the handles.
 * While a handle is dragged, it adds a round magnifier around that corner.
 */
package app.dice.game;

import android.graphics.Path;
import android.graphics.RectF;

import app.boggle.BoggleHelpers;
import app.nn.decode.Homography;
import app.ui.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DiceOverlayDrawer implements m1.c_2 {

    public final BoardStyles photo;
    public final float offsetX;
    public final float offsetY;
    public final float width;
    public final float height;
    public final List corners;
    public final float scale;
    public final float photoTop;
    public final y.a0_2 dragging;

    public DiceOverlayDrawer(BoardStyles photo, float offsetX, float offsetY, float width, float height, List corners, float scale, float photoTop, y.a0_2 dragging) {
        this.photo = photo;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
        this.corners = corners;
        this.scale = scale;
        this.photoTop = photoTop;
        this.dragging = dragging;
    }

    @Override
    public final Object n(Object obj) {
        S.d_2 drawScope = (S.d_2) obj;
        BoardStyles photo = this.photo;
        n1.h_2.e(photo, "$photo");
        List corners = this.corners;
        n1.h_2.e(corners, "$corners");
        y.a0_2 dragging = this.dragging;
        n1.h_2.e(dragging, "$dragging$delegate");
        n1.h_2.e(drawScope, "$this$Canvas");
        S.d_2.V(drawScope, photo.background, v0.i_2.b, u0.m_2.d(photo.background.a.getWidth(), photo.background.a.getHeight()), u1.h_2.d((int) this.offsetX, (int) this.offsetY), u0.m_2.d((int) this.width, (int) this.height), 0.0f, null, 0, 992);
        s1.b_2 cornerIndices = a1.w_2.U(0, 4);
        ArrayList handles = new ArrayList(a1.n_2.U(cornerIndices));
        Iterator it = cornerIndices.iterator();
        while (true) {
            boolean hasNext = ((s1.c_2) it).k;
            float scale = this.scale;
            if (!hasNext) {
                break;
            }
            int index = ((s1.c_2) it).a();
            // corners is a flat list of x, y pairs in photo units, with corner k at positions 2k
            // and 2k+1. Each handle is that point times scale plus the offset, so (100, 40) with
            // scale 0.5 and offset (20, 10) becomes (70, 30).
            handles.add(new P.c_2(BoggleHelpers.packOffset((((Number) corners.get(index * 2)).floatValue() * scale) + this.offsetX, (((Number) corners.get((index * 2) + 1)).floatValue() * scale) + this.offsetY)));
        }
        // The square's corners follow the handle order: handle 0 maps to (0, 0), handle 1 to (5,
        // 0), handle 2 to (5, 5) and handle 3 to (0, 5). Corners stored in another order would
        // twist the grid.
        List srcPoints = a1.m_2.S(new Z0.e_2(Double.valueOf(0.0d), Double.valueOf(0.0d)), new Z0.e_2(Double.valueOf(5.0d), Double.valueOf(0.0d)), new Z0.e_2(Double.valueOf(5.0d), Double.valueOf(5.0d)), new Z0.e_2(Double.valueOf(0.0d), Double.valueOf(5.0d)));
        ArrayList dstPoints = new ArrayList(a1.n_2.U(handles));
        for (P.c_2 handle : (ArrayList<P.c_2>) handles) {
            long position = handle.a_3;
            dstPoints.add(new Z0.e_2(Double.valueOf(P.c_2.d(position)), Double.valueOf(P.c_2.e(position))));
        }
        Homography homography = UiUtils.computeHomography(srcPoints, dstPoints);
        // When no homography is found, the grid is skipped, but the handles and the magnifier are
        // still drawn.
        if (homography != null) {
            // 5x5 grid projected onto the photo, outer border drawn thicker
            for (int i = 0; i < 6; i++) {
                boolean outer = i == 0 || i == 5;
                long lineColor = outer ? OverlayColors.accent : Q.m_2.b(OverlayColors.accent, 0.7f);
                float strokeWidth = drawScope.j0(outer ? 3.0f : 1.5f);
                // Each step draws one line of constant x and one of constant y in board units. Six
                // steps give the 6 + 6 lines that bound 25 cells.
                double line = i;
                S.d_2.h(drawScope, lineColor, BoardLayoutContent.project(homography, line, 0.0d), BoardLayoutContent.project(homography, line, 5.0d), strokeWidth, 0, 496);
                S.d_2.h(drawScope, lineColor, BoardLayoutContent.project(homography, 0.0d, line), BoardLayoutContent.project(homography, 5.0d, line), strokeWidth, 0, 496);
            }
        }
        int handleIndex = 0;
        // Each handle is drawn twice: first with size j0(3) plus photoTop and no style, then with
        // size photoTop and an S.g_2 style. The second pass is highlighted for the handle whose
        // index equals dragging.
        for (Object item : handles) {
            int nextIndex = handleIndex + 1;
            if (handleIndex < 0) {
                a1.m_2.T();
                throw null;
            }
            long position = ((P.c_2) item).a_3;
            S.d_2.F(drawScope, Q.m_2.b(Q.m_2.b, 0.35f), drawScope.j0(3) + this.photoTop, position, null, 120);
            S.d_2.F(drawScope, handleIndex == dragging.g() ? OverlayColors.highlight : OverlayColors.accent, this.photoTop, position, new S.g_2(drawScope.j0(4)), 104);
            handleIndex = nextIndex;
        }
        // A negative dragging value means no handle is held, and the magnifier is skipped. A
        // non-negative value is used as a handle index, so it must be below the handle count.
        if (dragging.g() >= 0) {
            long dragged = ((P.c_2) handles.get(dragging.g())).a_3;
            // For example, with a 1000-wide canvas, a radius of 160 and a margin of 30, a handle
            // at x 200 puts the center at (810, 190).
            float radius = drawScope.j0(64);
            // the magnifier sits in the top corner on the side away from the dragged handle
            long center = BoggleHelpers.packOffset(P.c_2.d(dragged) < P.f_2.d(drawScope.c()) / 2.0f ? (P.f_2.d(drawScope.c()) - radius) - drawScope.j0(12) : drawScope.j0(12) + radius, radius + drawScope.j0(12));
            Q.f_2 clip = Q.i_2.e();
            float left = P.c_2.d(center) - radius;
            float top = P.c_2.e(center) - radius;
            float right = P.c_2.d(center) + radius;
            float bottom = P.c_2.e(center) + radius;
            // The RectF is created on first use and then reused. It bounds the magnifier circle,
            // whose oval is added to the clip path.
            if (clip.b == null) {
                clip.b = new RectF();
            }
            RectF rectF = clip.b;
            n1.h_2.b(rectF);
            rectF.set(left, top, right, bottom);
            RectF ovalRect = clip.b;
            n1.h_2.b(ovalRect);
            clip.a.addOval(ovalRect, Path.Direction.CCW);
            H.k_2 drawContext = drawScope.v();
            // savedSize is read before the clipped drawing and written back after it. The l().k()
            // and l().a() calls bracket the clipped part.
            long savedSize = drawContext.n();
            drawContext.l().k();
            ((H.k_2) ((A.e_2) drawContext.j).j_3).l().e(clip, 1);
            S.d_2.m(drawScope, Q.m_2.b, P.c_2.f(center, BoggleHelpers.packOffset(radius, radius)), UiUtils.packFloatPair(radius * 2.0f, 2.0f * radius), 120);
            // A third of the radius is converted to photo units, so the magnifier shows the area
            // at three times its on-screen size. With radius 160 and scale 0.5, sampleRadius is
            // about 106.7 units.
            float sampleRadius = (radius / 3.0f) / this.scale;
            float srcLeft = ((Number) corners.get(dragging.g() * 2)).floatValue() - sampleRadius;
            float srcTop = ((Number) corners.get(dragging.g() * 2 + 1)).floatValue() - sampleRadius;
            // Photo units become bitmap pixels through bitmap width over photo.normalStyle.i. A
            // 2000-pixel bitmap with i of 1000 gives 2, so the source side is about 426 pixels.
            float bitmapScale = (float) photo.background.a.getWidth() / photo.normalStyle.i;
            long srcOffset = u1.h_2.d((int) (((srcLeft - 0.0f) * bitmapScale) + 0.0f), (int) (((srcTop - 0.0f) * bitmapScale) + 0.0f));
            int srcSide = (int) (sampleRadius * 2.0f * bitmapScale);
            // Tiny radii or scales can round the side down to 0, so it is raised to 1 to keep the
            // source rectangle non-empty.
            if (srcSide < 1) {
                srcSide = 1;
            }
            long srcSize = u0.m_2.d(srcSide, srcSide >= 1 ? srcSide : 1);
            long dstOffset = u1.h_2.d((int) (P.c_2.d(center) - radius), (int) (P.c_2.e(center) - radius));
            float diameter = radius * 2.0f;
            S.d_2.V(drawScope, photo.background, srcOffset, srcSize, dstOffset, u0.m_2.d((int) diameter, (int) diameter), 0.0f, null, 0, 992);
            long crossColor = OverlayColors.accent;
            long vertical = BoggleHelpers.packOffset(0.0f, drawScope.j0(14));
            S.d_2.h(drawScope, crossColor, P.c_2.f(center, BoggleHelpers.packOffset(drawScope.j0(14), 0.0f)), P.c_2.g(center, BoggleHelpers.packOffset(drawScope.j0(14), 0.0f)), drawScope.j0(2), 0, 496);
            S.d_2.h(drawScope, crossColor, P.c_2.f(center, vertical), P.c_2.g(center, vertical), drawScope.j0(2), 0, 496);
            drawContext.l().a();
            ((S.b_2) drawContext.k).i.d = savedSize;
            // The ring is drawn after savedSize is restored, outside the bracketed clipped block.
            S.d_2.F(drawScope, OverlayColors.highlight, radius, center, new S.g_2(drawScope.j0(3)), 104);
        }
        return Z0.k_2.a;
    }
}
