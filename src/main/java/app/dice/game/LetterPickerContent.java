/*
 * Renders a letter chooser. Kind 0 builds a padded column with a heading, a gap and a flow of
 * fixed-size letter tiles, and any other kind wraps that same kind-0 content in a ContentCard.
 * Each tile is clickable and hands its letter to onSelect through a LetterSelectAction. The tile
 * whose text matches selected gets an extra modifier. selected and onSelect pass unchanged from
 * the card to the inner content, so both kinds mark the same choice.
 */
package app.dice.game;

import java.util.ArrayList;

/**
 * selected is checked against each tile's text with n1.h_2.a, and the tiles carry strings such as
 * "A" and "Qu".
 */
public final class LetterPickerContent implements m1.e_2 {
    public final int kind;
    public final String selected;
    public final m1.c_2 onSelect;

    public LetterPickerContent(int kind, String selected, m1.c_2 onSelect) {
        this.kind = kind;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                y.p_2 composer = (y.p_2) composerObject;
                // When changed masked with 11 equals 2 and composer.E() holds, only composer.S()
                // runs and no tiles are built.
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.E()) {
                    composer.S();
                } else {
                    K.i_2 modifier = K.i_2.b;
                    K.l_2 padded = androidx.compose.foundation.layout.a_2.e(modifier, 18);
                    composer.W(-483455358);
                    b0.D_2 columnPolicy = p.s_2.a(p.i_2.b, K.a_2.o, composer);
                    composer.W(-1323940314);
                    int keyHash = composer.P;
                    y.g0_2 locals = composer.p();
                    d0.j_2.b.getClass();
                    d0.n_2 factory = d0.i_2.b;
                    G.c_2 columnContent = b0.Q_2.g(padded);
                    // The check on composer.a is done once and reused for the column, the flow and
                    // every tile box below.
                    boolean hasApplier = composer.a instanceof y.d_2;
                    if (!hasApplier) {
                        y.q_2.E();
                        throw null;
                    }
                    composer.Y();
                    if (composer.O) {
                        composer.o(factory);
                    } else {
                        composer.k0();
                    }
                    // setPolicy, setLocals and setHash are read once and reused by the flow
                    // layout's own updates further down.
                    d0.h_2 setPolicy = d0.i_2.e;
                    y.q_2.Q(columnPolicy, setPolicy, composer);
                    d0.h_2 setLocals = d0.i_2.d;
                    y.q_2.Q(locals, setLocals, composer);
                    d0.h_2 setHash = d0.i_2.f;
                    if (composer.O || !n1.h_2.a(composer.N(), keyHash)) {
                        B1.e_2.l(keyHash, composer, keyHash, setHash);
                    }
                    B1.e_2.k(0, columnContent, new y.v0_2(composer), composer, 2058660585);
                    w.n_2.b("Which letter is it?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j0.v_2.a(ComponentsKt.createDefaultTextStyle(22, null, 0L, 6), 0L, null, null, null, 0L, null, ComponentsKt.borderStroke, 0L, null, null, 16769023), composer, 6, 0, 65534);
                    a1.w_2.g(androidx.compose.foundation.layout.a_2.c(modifier, 12), composer);
                    float spacing = 8;
                    p.d_2 horizontalSpacing = new p.d_2(spacing);
                    p.d_2 verticalSpacing = new p.d_2(spacing);
                    composer.W(1098475987);
                    // The same 8 is used for both spacing arguments.
                    p.C_2 flowPolicy = p.A_2.b(horizontalSpacing, verticalSpacing, composer);
                    composer.W(-1323940314);
                    int flowHash = composer.P;
                    y.g0_2 flowLocals = composer.p();
                    G.c_2 flowContent = b0.Q_2.g(modifier);
                    if (!hasApplier) {
                        y.q_2.E();
                        throw null;
                    }
                    composer.Y();
                    if (composer.O) {
                        composer.o(factory);
                    } else {
                        composer.k0();
                    }
                    y.q_2.Q(flowPolicy, setPolicy, composer);
                    y.q_2.Q(flowLocals, setLocals, composer);
                    if (composer.O || !n1.h_2.a(composer.N(), flowHash)) {
                        B1.e_2.l(flowHash, composer, flowHash, setHash);
                    }
                    B1.e_2.k(0, flowContent, new y.v0_2(composer), composer, 2058660585);
                    composer.W(539638494);
                    // Letters A to P, then "Qu", then R to Z
                    ArrayList firstLetters = new ArrayList<>(16);
                    // The bounds 16 and 9 equal the lengths of the two source strings, so charAt
                    // never runs past their ends. Changing either string means changing its bound
                    // too.
                    for (int index = 0; index < 16; index++) {
                        firstLetters.add(String.valueOf("ABCDEFGHIJKLMNOP".charAt(index)));
                    }
                    ArrayList withQu = a1.k_2.e0(firstLetters, "Qu");
                    ArrayList lastLetters = new ArrayList<>(9);
                    for (int index = 0; index < 9; index++) {
                        lastLetters.add(String.valueOf("RSTUVWXYZ".charAt(index)));
                    }
                    // One tile is emitted per entry, in list order, so the list order is the order
                    // the tiles appear in the flow.
                    for (String letter : (ArrayList<String>) a1.k_2.f0(withQu, lastLetters)) {
                        // The density is read again for each letter and is only used to turn
                        // tileSize into the size value passed to LetterTile.
                        v0.b_2 density = (v0.b_2) composer.m(androidx.compose.ui.platform.h0_2.e);
                        float tileSize = 46;
                        // Every tile gets tileSize through a_2.i. When n1.h_2.a(letter, selected)
                        // is true, the a1.l_2.h modifier built from 3, PaletteColors.tint11 and
                        // r.e_2.a(10) is added, otherwise the plain modifier adds nothing.
                        K.l_2 tileModifier = androidx.compose.foundation.layout.a_2.i(modifier, tileSize).d(n1.h_2.a(letter, this.selected) ? a1.l_2.h(modifier, 3, PaletteColors.tint11, r.e_2.a(10)) : modifier);
                        composer.W(-1336447316);
                        Object source = composer.N();
                        y.Q_2 empty = y.l_2.a;
                        // Each tile gets its own o.l_2, created only when composer.N() returns the
                        // y.l_2.a marker and then passed to h0.
                        if (source == empty) {
                            source = new o.l_2();
                            composer.h0(source);
                        }
                        o.l_2 interactionSource = (o.l_2) source;
                        composer.s(false);
                        composer.W(-1336445422);
                        m1.c_2 callback = this.onSelect;
                        // Both composer.g calls run because | does not short-circuit. A new
                        // LetterSelectAction is built when the callback or the letter reports
                        // true, or nothing was stored yet.
                        boolean clickChanged = composer.g(callback) | composer.g(letter);
                        Object remembered = composer.N();
                        if (clickChanged || remembered == empty) {
                            remembered = new LetterSelectAction(1, letter, callback);
                            composer.h0(remembered);
                        }
                        m1.a_2 onClick = (m1.a_2) remembered;
                        composer.s(false);
                        K.l_2 clickable = androidx.compose.foundation.a_2.c(tileModifier, interactionSource, false, null, onClick, 28);
                        composer.W(733328855);
                        b0.D_2 boxPolicy = p.m_2.b(K.a_2.i, false, composer);
                        composer.W(-1323940314);
                        int boxHash = composer.P;
                        y.g0_2 boxLocals = composer.p();
                        d0.j_2.b.getClass();
                        d0.n_2 boxFactory = d0.i_2.b;
                        G.c_2 boxContent = b0.Q_2.g(clickable);
                        if (!hasApplier) {
                            y.q_2.E();
                            throw null;
                        }
                        composer.Y();
                        if (composer.O) {
                            composer.o(boxFactory);
                        } else {
                            composer.k0();
                        }
                        y.q_2.Q(boxPolicy, d0.i_2.e, composer);
                        y.q_2.Q(boxLocals, d0.i_2.d, composer);
                        d0.h_2 boxSetHash = d0.i_2.f;
                        if (composer.O || !n1.h_2.a(composer.N(), boxHash)) {
                            B1.e_2.l(boxHash, composer, boxHash, boxSetHash);
                        }
                        B1.e_2.k(0, boxContent, new y.v0_2(composer), composer, 2058660585);
                        PracticeScreenKt.LetterTile(letter, 0, tileSize, density.j0(tileSize), null, null, composer, 25008, 32);
                        // Pairs with the box set-up started for this tile, and it runs once per
                        // letter.
                        B1.e_2.o(composer, false, true, false, false);
                    }
                    // These two calls follow the loop and pair with the flow and column set-ups
                    // opened above it.
                    B1.e_2.o(composer, false, false, true, false);
                    B1.e_2.o(composer, false, false, true, false);
                    composer.s(false);
                }
                return Z0.k_2.a;
            default:
                y.p_2 composer2 = (y.p_2) composerObject;
                if ((((Number) changedObject).intValue() & 11) == 2 && composer2.E()) {
                    composer2.S();
                } else {
                    long background = PaletteColors.tint4;
                    // The inner content is a new kind-0 instance with the same selected and
                    // onSelect, built through G.h_2.b with a fixed key, so the card shows the
                    // picker itself.
                    G.c_2 content = G.h_2.b(composer2, -974690685, new LetterPickerContent(0, this.selected, this.onSelect));
                    ComponentsKt.ContentCard(androidx.compose.foundation.layout.a_2.a, background, 71, null, 0.0f, content, composer2, 197046, 24);
                }
                return Z0.k_2.a;
        }
    }
}
