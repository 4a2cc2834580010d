/*
 * Composable body that runs inside a BoxWithConstraints and lays out the game board from the box's
 * maximum width. It remembers a Geometry keyed on that width in pixels and a set of selected tile
 * indices keyed on the glyphs list. It then emits, in order: a glowing bordered frame, an inner
 * gradient plate, 25 letter tiles, the path segments, an optional centred label plate and a
 * pointer-input layer. The tiles combine the board's seed, faces, letters and rotations with the
 * shared step counter to animate a roll. The drag handler receives the Geometry and the start and
 * end offset holders.
 */
package app.dice.game;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import boggle.Board;
import app.boggle.BoggleHelpers;

import java.util.List;
import java.util.Set;

/** Board content: a framed background, the 25 letter tiles, lines along the selected path,
 *  a label overlay while the progress value is visible and, when interactive, drag input. */
public final class ScatteredTextContent implements m1.f_2 {
    public final List glyphs;
    public final Board text;
    public final long color;
    public final boolean interactive;
    public final y.H0_2 startOffsetState;
    public final y.H0_2 endOffsetState;
    public final y.a0_2 indexState;
    public final y.H0_2 progressState;
    public final String label;

    public ScatteredTextContent(List glyphs, Board text, long color, boolean interactive, y.V_2 startOffsetState, y.V_2 endOffsetState, y.a0_2 indexState, y.H0_2 progressState, String label) {
        this.glyphs = glyphs;
        this.text = text;
        this.color = color;
        this.interactive = interactive;
        this.startOffsetState = startOffsetState;
        this.endOffsetState = endOffsetState;
        this.indexState = indexState;
        this.progressState = progressState;
        this.label = label;
    }

    @Override
    public final Object h(Object arg1, Object arg2, Object arg3) {
        p.r_2 BoxWithConstraints = (p.r_2) arg1;
        y.p_2 composer = (y.p_2) arg2;
        int intValue = ((Number) arg3).intValue();
        n1.h_2.e(BoxWithConstraints, "$this$BoxWithConstraints");

        // When the bits under mask 14 are clear, they are filled with 4 or 2 according to
        // composer.g of the scope.
        if ((intValue & 14) == 0) {
            intValue |= composer.g(BoxWithConstraints) ? 4 : 2;
        }
        // When the bits under mask 91 equal 18 and composer.E() is true, only composer.S() runs
        // and nothing below is emitted.
        if ((intValue & 91) == 18 && composer.E()) {
            composer.S();
        } else {
            v0.b_2 density = (v0.b_2) composer.m(androidx.compose.ui.platform.h0_2.e);
            float maxWidthPx = density.j0(BoxWithConstraints.a());
            composer.W(-954903185);
            boolean changedWidth = composer.d(maxWidthPx);
            Object remembered = composer.N();
            y.Q_2 empty = y.l_2.a;
            // A new Geometry is built only when composer.d reports a width change or the slot
            // holds y.l_2.a. The tiles, path lines and drag handler then all use that one instance
            // for a given width.
            if (changedWidth || remembered == empty) {
                remembered = new Geometry(maxWidthPx);
                composer.h0(remembered);
            }
            Geometry geometry = (Geometry) remembered;
            composer.s(false);
            float tileSizeDp = density.T(geometry.cellSize);
            // Corner size is 5% of the scope width, so a width of 300 gives 15. The same pad is
            // used for the glow shape and the border.
            r.d_2 pad = r.e_2.a(BoxWithConstraints.a() * 0.05F);
            K.l_2 base = androidx.compose.foundation.layout.a_2.b;
            K.l_2 boxMod = p1.a_2.z(p1.a_2.h0(base, 10, pad), pad);
            K.l_2 drawGlow = Widgets.drawGlow(boxMod, Palette.tint3, 11, 1.0F);
            Q.m_2[] frameColors = new Q.m_2[2];
            // The frame brush runs between two colours at 25% and 50% alpha.
            long frameColor1 = Q.m_2.b(Q.m_2.c, 0.25F);
            frameColors[0] = new Q.m_2(frameColor1);
            long frameColor2 = Q.m_2.b(Q.m_2.b, 0.5F);
            frameColors[1] = new Q.m_2(frameColor2);
            Q.p_2 frameBrush = A0.b_2.r(a1.m_2.S(frameColors));
            K.l_2 border = drawGlow.d(new BorderModifierNodeElement(3, frameBrush, pad));
            p.m_2.a(border, composer, 0);
            // The inner plate inset is 45% of geometry.boardSize. The label plate below reuses the
            // same value.
            float insetPx = geometry.boardSize * 0.45F;
            K.l_2 plate = androidx.compose.foundation.layout.a_2.e(base, density.T(insetPx));
            K.l_2 innerPlate = p1.a_2.z(plate, r.e_2.a(BoxWithConstraints.a() * 0.035F));
            Q.m_2[] innerColors = new Q.m_2[2];
            long innerColor1 = Palette.tint2;
            innerColors[0] = new Q.m_2(innerColor1);
            long innerBg = Palette.tint1;
            innerColors[1] = new Q.m_2(innerBg);
            // Gradient from tint2 to tint1 with a parameter of 75% of the width in pixels, so a
            // width of 1000 gives 750.
            Q.p_2 innerWash = A0.b_2.q(a1.m_2.S(innerColors), maxWidthPx * 0.75F, 10);
            K.l_2 wash2 = androidx.compose.foundation.a_2.a(innerPlate, innerWash);

            p.m_2.a(wash2, composer, 0);
            composer.W(-954871545);
            List state = this.glyphs;
            boolean changedPath = composer.g(state);
            Object selectedIds = composer.N();
            // The list is turned into a Set only when it changes or the slot is empty. Each tile's
            // contains check then avoids rescanning the list.
            if (changedPath || selectedIds == empty) {
                selectedIds = a1.k_2.o0(state);
                composer.h0(selectedIds);
            }
            Set<Integer> selectedIndexSet = (Set<Integer>) selectedIds;
            composer.s(false);
            composer.W(-954868515);
            long color = this.color;
            Board text = this.text;
            // With no board, no tiles, path lines or drag layer are emitted, while the frame,
            // plate and label still are.
            if (text != null) {
                // 25 tiles. While the roll step is below a tile's seeded landing step, its letter
                // and rotation come from a seeded random instead of the board.
                int tile = 0;
                while (tile < 25) {
                    long offset = geometry.tileOffset(tile);
                    int seed = (int) text.seed;
                    // Each tile's landing step is 9 plus e(0, 9) from a generator seeded with seed
                    // ^ (tile*7919). Multiplication binds first, so tile 2 uses seed ^ 15838. A
                    // given board therefore gives each tile a fixed landing step.
                    int landingStep = a1.l_2.b(seed ^ tile * 7919).e(0, 9) + 9;
                    int step = this.indexState.g();
                    // stillRolling is 1 only for steps from 0 to landingStep-1. A negative step
                    // turns the roll off, so the board's own letter and rotation are shown.
                    int stillRolling = step >= 0 && step < landingStep ? 1 : 0;
                    boolean landing;
                    // landing is true on exactly one step, the one equal to landingStep, and it is
                    // passed to TiltGraphicsLayer.
                    if (this.indexState.g() >= 0 && this.indexState.g() == landingStep) {
                        landing = true;
                    } else {
                        landing = false;
                    }

                    q1.e_2 runRandom = null;
                    if (stillRolling != 0) {
                        // The per-step seed is tile*13 + step*977 + seed*31, so the shown face
                        // changes on every step. For example, tile 1 at step 2 with seed 0 gives
                        // 1967.
                        runRandom = a1.l_2.b((tile * 13) + (this.indexState.g() * 977 + seed * 31));
                    }
                    int clampedStep = this.indexState.g();
                    if (clampedStep < 0) {
                        clampedStep = 0;
                    }
                    // Strength falls from 1.0 by 0.65/18 per step: step 9 gives 0.675 and step 18
                    // gives 0.35. Negative steps are clamped to 0 and give 1.0.
                    float strength = 1.0F - clampedStep * 0.65F / 18.0F;
                    // While rolling, the letter is a random entry of that tile's faces list.
                    // Otherwise it is the board's letter for the tile.
                    String str = runRandom != null
                            ? (String) ((List) text.faces.get(tile)).get(runRandom.e(0, ((List) text.faces.get(tile)).size()))
                            : (String) text.letters.get(tile);

                    // The same generator is drawn first for the face and then for the variant.
                    // Changing that order changes the values both of them get.
                    int variant = runRandom != null ? runRandom.e(0, 4) : ((Number) text.rotations.get(tile)).intValue();
                    Q.m_2 color3 = null;
                    // Only tiles whose index is in the selected set get the path colour. All other
                    // tiles get null.
                    if (selectedIndexSet.contains(tile)) {
                        color3 = new Q.m_2(color);
                    }
                    K.l_2 mod = androidx.compose.foundation.layout.a_2.d(density.T(P.c_2.d(offset)), density.T(P.c_2.e(offset)));
                    K.l_2 mod2 = androidx.compose.ui.graphics.a_2.a(mod, new TiltGraphicsLayer(runRandom, strength, geometry, landing));
                    Tiles.LetterTile(str, variant, tileSizeDp, geometry.cellSize, color3, mod2, composer, 0, 0);

                    tile++;
                }
            }

            composer.s(false);
            composer.W(-954811837);
            // Lines need at least two path entries and a board, which matches PathSegmentsDraw
            // drawing nothing for fewer entries.
            if (state.size() > 1 && text != null) {
                a1.w_2.e(base, new PathSegmentsDraw(state, color, geometry), composer, 6);
            }
            composer.s(false);
            composer.W(-954795487);
            y.H0_2 stateHolder2 = this.progressState;
            // The label plate appears only while progress exceeds 0.01, and its alpha follows the
            // progress value.
            if (((Number) stateHolder2.getValue()).floatValue() > 0.01F) {
                r.d_2 glowPad = r.e_2.a(BoxWithConstraints.a() * 0.035F);
                K.i_2 center = K.i_2.b;
                K.l_2 glowPlate = Widgets.drawGlow(p1.a_2.z(p1.a_2.h0(BoggleHelpers.alpha(androidx.compose.foundation.layout.a_2.e(base, density.T(insetPx)), ((Number) stateHolder2.getValue()).floatValue()), 6, glowPad), glowPad), Palette.tint4, 23, 1.0F);
                K.l_2 gPlate = a1.l_2.h(glowPlate, 2, Q.m_2.b(Q.m_2.b, 0.35F), glowPad);
                composer.W(733328855);
                b0.D_2 box = p.m_2.b(K.a_2.k, false, composer);
                composer.W(-1323940314);
                int opHashCode = composer.P;
                y.g0_2 localMap = composer.p();
                d0.n_2 nodeFactory = d0.i_2.b;
                G.c_2 content = b0.Q_2.g(gPlate);
                if (!(composer.a instanceof y.d_2)) {
                    y.q_2.E();
                    throw null;
                }
                composer.Y();
                if (composer.O) {
                    composer.o(nodeFactory);
                } else {
                    composer.k0();
                }
                y.q_2.Q(box, d0.i_2.e, composer);
                y.q_2.Q(localMap, d0.i_2.d, composer);
                d0.h_2 setKeyHash = d0.i_2.f;
                if (composer.O || !n1.h_2.a(composer.N(), opHashCode)) {
                    B1.e_2.l(opHashCode, composer, opHashCode, setKeyHash);
                }
                B1.e_2.k(0, content, new y.v0_2(composer), composer, 2058660585);
                j0.v_2 labelStyle = j0.v_2.a(Widgets.textStyle(26, null, 0L, 6), 0L, null, null, null, 0L, null, Widgets.textShadow, 0L, null, null, 16769023);
                K.l_2 labelMod = androidx.compose.foundation.layout.a_2.e(center, 24);
                u0.f_2 centered = new u0.f_2(3);
                w.n_2.b(label, labelMod, 0L, 0L, null, null, null, 0L, null, centered, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65020);
                B1.e_2.o(composer, false, true, false, false);
            }

            composer.s(false);
            // The drag layer is added only when the board is interactive and a board exists.
            if (this.interactive && text != null) {
                composer.W(-954763154);
                boolean changedBoard = composer.g(geometry);
                y.H0_2 startState = this.startOffsetState;
                changedBoard |= composer.g(startState);
                y.H0_2 endState = this.endOffsetState;
                changedBoard |= composer.g(endState);
                Object startNewWord = composer.N();
                // BeatStarter is rebuilt whenever the geometry or either offset holder changes, so
                // the handler always works with the current instances. The input element itself is
                // keyed on geometry.
                if (changedBoard || startNewWord == empty) {
                    startNewWord = new BeatStarter(geometry, startState, endState, null);
                    composer.h0(startNewWord);
                }
                m1.e_2 pointerInput = (m1.e_2) startNewWord;
                composer.s(false);
                Y.g_2 dragObserver = Y.s_2.a;
                K.l_2 mod2 = base.d(new SuspendPointerInputElement(geometry, null, pointerInput, 6));
                p.m_2.a(mod2, composer, 0);
            }
        }
        return Z0.k_2.a;
    }
}
