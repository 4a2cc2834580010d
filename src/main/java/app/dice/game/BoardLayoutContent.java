/*
 * Builds the content of two BoxWithConstraints blocks, chosen by kind, from the size the receiver
 * scope offers. Kind 0 scales a BoardLayout's shape to fit and centre in the box. It then attaches
 * a BoardPointerHandler as pointer input and draws BoardCellsContent with the same offsets and
 * scale. Any other kind lays out a 5x5 grid of clickable LetterTile boxes, and each click goes to
 * a TileClickAction for that tile's index. toOffset maps a point through a Homography into a
 * packed offset.
 */
package app.dice.game;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.boggle.BoggleHelpers;
import app.nn.decode.Homography;
import app.nn.decode.ShapeLayer;

import java.util.List;

/**
 * Fields change type with kind. For kind 0, target is a BoardLayout and extra is a y.a0_2
 * selection. For any other kind, target is the m1.c_2 tile click callback and extra is a List of
 * Boolean highlight flags, one per tile.
 */
public final class BoardLayoutContent implements m1.f_2 {
    public final int kind;
    public final Object target;
    public final List letters;
    public final Object extra;

    public BoardLayoutContent(Object target, I.u_2 letters, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.letters = letters;
        this.extra = extra;
    }

    /**
     * Projects (px, py) with homography.project, reads the i and j parts of the result as doubles,
     * narrows them to float and packs them with BoggleHelpers.packOffset.
     */
    public static final long toOffset(Homography homography, double px, double py) {
        Z0.e_2 point = homography.project(px, py);
        return BoggleHelpers.packOffset((float) ((Number) point.i).doubleValue(), (float) ((Number) point.j).doubleValue());
    }

    @Override
    public final Object h(Object receiver, Object composerObject, Object changedObject) {
        Z0.k_2 unit = Z0.k_2.a;
        Object extra = this.extra;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                p.r_2 scope = (p.r_2) receiver;
                y.p_2 composer = (y.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                n1.h_2.e(scope, "$this$BoxWithConstraints");
                // If the caller left the low bits of changed unset, they are filled from
                // composer.g(scope): 4 when true, 2 otherwise. When the masked value equals 18 and
                // composer.E() holds, only composer.S() runs and nothing below is built.
                if ((((changed & 14) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 91) == 18 && composer.E()) {
                    composer.S();
                } else {
                    v0.b_2 density = (v0.b_2) composer.m(androidx.compose.ui.platform.h0_2.e);
                    float width = density.j0(scope.a());
                    long constraints = scope.b;
                    float maxHeight;
                    // If v0.a_2.c(constraints) is false the height is infinite, so height divided
                    // by the shape height is infinite and the fit below falls back to the width
                    // ratio.
                    if (v0.a_2.c(constraints)) {
                        int heightPx = v0.a_2.g(constraints);
                        maxHeight = scope.a.O(heightPx);
                    } else {
                        maxHeight = Float.POSITIVE_INFINITY;
                    }
                    float height = density.j0(maxHeight);
                    BoardLayout boardLayout = (BoardLayout) target;
                    ShapeLayer shapeLayer = boardLayout.shape;
                    // Fit the board into the available space, keeping its aspect ratio
                    float scale = Math.min(width / shapeLayer.width, height / shapeLayer.height);
                    ShapeLayer shapeLayer2 = boardLayout.shape;
                    // Example: width 300, height 400 and a 600x400 shape give scale min(0.5, 1.0)
                    // = 0.5. That makes a 300x200 board with offsets (0, 100), so the spare height
                    // is split evenly above and below.
                    float boardWidth = shapeLayer2.width * scale;
                    float boardHeight = shapeLayer2.height * scale;
                    float half = 2;
                    float offsetX = (width - boardWidth) / half;
                    float offsetY = (height - boardHeight) / half;
                    float smallSize = density.j0(14);
                    float largeSize = density.j0(40);
                    // The pointer input element is keyed on scale, so a new handler block takes
                    // over whenever the fitted size changes.
                    Float pointerKey = scale;
                    y.a0_2 selection = (y.a0_2) extra;
                    List boardLetters = this.letters;
                    BoardLayout boardLayout2 = (BoardLayout) target;
                    // The handler gets the same offsetX, offsetY, scale and letters as
                    // BoardCellsContent. Changing how the board is placed in one but not the other
                    // would make touches map to cells other than those drawn.
                    BoardPointerHandler pointerHandler = new BoardPointerHandler(offsetX, boardLetters, scale, offsetY, largeSize, boardLayout2, selection, null);
                    Y.g_2 spec = Y.s_2.a;
                    SuspendPointerInputElement element = new SuspendPointerInputElement(pointerKey, null, pointerHandler, 6);
                    K.l_2 fillModifier = androidx.compose.foundation.layout.a_2.b;
                    K.l_2 modifier = fillModifier.d(element);
                    // The sequence from here to the closing B1.e_2.o call must stay complete and
                    // in this order for the box below: the composer.W groups, Y, then o(factory)
                    // or k0(), the Q updates and the hash check.
                    composer.W(733328855);
                    b0.D_2 boxPolicy = p.m_2.b(K.a_2.i, false, composer);
                    composer.W(-1323940314);
                    int keyHash = composer.P;
                    y.g0_2 locals = composer.p();
                    d0.j_2.b.getClass();
                    d0.n_2 factory = d0.i_2.b;
                    G.c_2 content = b0.Q_2.g(modifier);
                    // y.q_2.E() runs when composer.a is not a y.d_2, and the throw null is reached
                    // only if that call returns.
                    if (!(composer.a instanceof y.d_2)) {
                        y.q_2.E();
                        throw null;
                    }
                    composer.Y();
                    // When composer.O is set the box is created through o(factory), otherwise k0()
                    // is called instead.
                    if (composer.O) {
                        composer.o(factory);
                    } else {
                        composer.k0();
                    }
                    y.q_2.Q(boxPolicy, d0.i_2.e, composer);
                    y.q_2.Q(locals, d0.i_2.d, composer);
                    d0.h_2 setHash = d0.i_2.f;
                    // B1.e_2.l runs when composer.O is set or the value from composer.N() differs
                    // from keyHash.
                    if (composer.O || !n1.h_2.a(composer.N(), keyHash)) {
                        B1.e_2.l(keyHash, composer, keyHash, setHash);
                    }
                    content.h(new y.v0_2(composer), composer, 0);
                    composer.W(2058660585);
                    y.a0_2 selection2 = (y.a0_2) extra;
                    BoardLayout boardLayout3 = (BoardLayout) target;
                    List cellLetters = this.letters;
                    // The cells use the plain fill modifier inside the box, while the pointer
                    // element sits only on the outer box modifier.
                    a1.w_2.e(fillModifier, new BoardCellsContent(boardLayout3, offsetX, offsetY, boardWidth, boardHeight, cellLetters, scale, smallSize, selection2), composer, 6);
                    B1.e_2.o(composer, false, true, false, false);
                }
                return unit;
            default:
                p.r_2 scope2 = (p.r_2) receiver;
                y.p_2 composer2 = (y.p_2) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                n1.h_2.e(scope2, "$this$BoxWithConstraints");
                if ((((changed2 & 14) == 0 ? changed2 | (composer2.g(scope2) ? 4 : 2) : changed2) & 91) == 18 && composer2.E()) {
                    composer2.S();
                } else {
                    v0.b_2 density2 = (v0.b_2) composer2.m(androidx.compose.ui.platform.h0_2.e);
                    // Each tile fills 88% of a fifth of the width. For a() = 250, cellSize is 50,
                    // tileSize 44 and the inset 3, so index 7 (row 1, column 2) is placed at (103,
                    // 53).
                    float cellSize = scope2.a() / 5;
                    float tileSize = 0.88f * cellSize;
                    // 5x5 grid of tiles
                    for (int index = 0; index < 25; index++) {
                        int row = index / 5;
                        float cellX = index % 5 * cellSize;
                        float inset = (cellSize - tileSize) / 2;
                        K.l_2 tileModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.d(cellX + inset, row * cellSize + inset), tileSize);
                        composer2.W(427002552);
                        // A new o.l_2 is made only when composer.N() returns the y.l_2.a marker,
                        // and is then passed to h0.
                        Object source = composer2.N();
                        y.Q_2 empty = y.l_2.a;
                        if (source == empty) {
                            source = new o.l_2();
                            composer2.h0(source);
                        }
                        o.l_2 interactionSource = (o.l_2) source;
                        composer2.s(false);
                        composer2.W(427004446);
                        m1.c_2 onTileClick = (m1.c_2) target;
                        // The bitwise | makes both composer.g and composer.e run every time. A new
                        // TileClickAction is built when either reports true or nothing was stored
                        // yet.
                        boolean clickChanged = composer2.g(onTileClick) | composer2.e(index);
                        Object remembered = composer2.N();
                        if (clickChanged || remembered == empty) {
                            remembered = new TileClickAction(index, onTileClick);
                            composer2.h0(remembered);
                        }
                        m1.a_2 onClick = (m1.a_2) remembered;
                        composer2.s(false);
                        K.l_2 clickable = androidx.compose.foundation.a_2.c(tileModifier, interactionSource, false, null, onClick, 28);
                        composer2.W(733328855);
                        b0.D_2 boxPolicy2 = p.m_2.b(K.a_2.i, false, composer2);
                        composer2.W(-1323940314);
                        int keyHash2 = composer2.P;
                        y.g0_2 locals2 = composer2.p();
                        d0.j_2.b.getClass();
                        d0.n_2 factory2 = d0.i_2.b;
                        G.c_2 content2 = b0.Q_2.g(clickable);
                        if (!(composer2.a instanceof y.d_2)) {
                            y.q_2.E();
                            throw null;
                        }
                        composer2.Y();
                        if (composer2.O) {
                            composer2.o(factory2);
                        } else {
                            composer2.k0();
                        }
                        y.q_2.Q(boxPolicy2, d0.i_2.e, composer2);
                        y.q_2.Q(locals2, d0.i_2.d, composer2);
                        d0.h_2 setHash2 = d0.i_2.f;
                        if (composer2.O || !n1.h_2.a(composer2.N(), keyHash2)) {
                            B1.e_2.l(keyHash2, composer2, keyHash2, setHash2);
                        }
                        B1.e_2.k(0, content2, new y.v0_2(composer2), composer2, 2058660585);
                        Object letterValue;
                        // A letters list shorter than 25 still renders, because positions past its
                        // end show "?" instead of calling get.
                        if (index >= 0) {
                            List letters2 = this.letters;
                            if (index < letters2.size()) {
                                letterValue = letters2.get(index);
                            } else {
                                letterValue = "?";
                            }
                        } else {
                            letterValue = "?";
                        }
                        String letter = (String) letterValue;
                        float tilePx = density2.j0(tileSize);
                        Object highlighted;
                        // Missing flags count as not highlighted, so a short or empty flags list
                        // leaves the remaining tiles without a tint.
                        if (index >= 0) {
                            List flags = (List) extra;
                            if (index < flags.size()) {
                                highlighted = flags.get(index);
                            } else {
                                highlighted = Boolean.FALSE;
                            }
                        } else {
                            highlighted = Boolean.FALSE;
                        }
                        Q.m_2 tint;
                        // Highlighted tiles pass PaletteColors.tint13 wrapped in Q.m_2 to
                        // LetterTile, and all others pass null.
                        if ((Boolean) highlighted) {
                            long color = PaletteColors.tint13;
                            tint = new Q.m_2(color);
                        } else {
                            tint = null;
                        }
                        PracticeScreenKt.LetterTile(letter, 0, tileSize, tilePx, tint, null, composer2, 48, 32);
                        // These closing calls pair with the groups opened earlier in this loop
                        // pass and must change together with them.
                        composer2.s(false);
                        composer2.s(true);
                        composer2.s(false);
                        composer2.s(false);
                    }
                }
                return unit;
        }
    }
}
