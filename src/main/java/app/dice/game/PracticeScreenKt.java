/*
 * Draws a practice board and its letter tiles. PracticeScreen fills in defaulted arguments and
 * keeps an index state that starts at -1. It starts AnimationLoop, keyed on the board seed and the
 * hidden flag, and drives an animated value toward 0 or 1. It then hands the items, colour,
 * handlers, index and that value to ScatteredTextContent inside a layout built from the modifier.
 * LetterTile draws one tile: a gradient-filled, outlined shape with a lighter inner layer, and the
 * label rotated by quarter turns. Both functions store a lambda carrying their arguments on the
 * scope returned by composer.w.
 */
package app.dice.game;

import app.scan.DefaultAction;
import boggle.Board;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class PracticeScreenKt {
    /**
     * Holds exactly M, W and Z in insertion order. LetterTile gives a label found here the
     * u0.g_2.c decoration and every other label none. Matching is on the whole label, so a
     * two-character label never matches.
     */
    public static final LinkedHashSet specialLetters;

    static {
        String[] letters = {"M", "W", "Z"};
        LinkedHashSet letterSet = new LinkedHashSet(a1.x_2.R(3));
        for (int i = 0; i < 3; i++) {
            letterSet.add(letters[i]);
        }
        specialLetters = letterSet;
    }

    /**
     * changed and changed1 are not read in this body; they are only passed on to GameScreenLambda.
     */
    public static final void PracticeScreen(Board board, K.l_2 modifier, boolean visible, String text, boolean hidden,
            m1.a_2 onDone, List items, long color, boolean enabled, m1.c_2 onClick, m1.a_2 onAction, y.p_2 composer,
            int changed, int changed1, int defaults) {
        composer.X(1369851062);
        // Bits of defaults pick which optional arguments are replaced: 64 items, 128 color, 256
        // enabled, 512 onClick, 1024 onAction. For example, defaults 320 (64 + 256) swaps in
        // a1.t_2.i and enabled = false, while color and both handlers come from the caller. No
        // other bit is read, so modifier, visible, text, hidden and onDone are always used as
        // passed.
        List itemList = (defaults & 64) != 0 ? a1.t_2.i : items;
        long resolvedColor = (defaults & 128) != 0 ? PaletteColors.tint11 : color;
        boolean resolvedEnabled = (defaults & 256) != 0 ? false : enabled;
        m1.c_2 clickHandler = (defaults & 512) != 0 ? new DefaultClickHandler() : onClick;
        m1.a_2 actionHandler = (defaults & 1024) != 0 ? new DefaultAction(1) : onAction;
        composer.W(706200523);
        Object rememberedIndex = composer.N();
        y.Q_2 emptyMarker = y.l_2.a;
        // A new index state starting at -1 is made only when the stored slot equals emptyMarker.
        // The same indexState object is given to both AnimationLoop and ScatteredTextContent, so
        // both work on one value.
        if (rememberedIndex == emptyMarker) {
            rememberedIndex = y.q_2.H(-1);
            composer.h0(rememberedIndex);
        }
        y.a0_2 indexState = (y.a0_2) rememberedIndex;
        composer.s(false);
        // Each handler is wrapped by y.q_2.M, and the wrappers rather than the raw lambdas are
        // passed on. onDone reaches only AnimationLoop, and the click and action wrappers reach
        // only the content.
        y.V_2 onDoneState = y.q_2.M(onDone, composer);
        y.V_2 clickState = y.q_2.M(clickHandler, composer);
        y.V_2 actionState = y.q_2.M(actionHandler, composer);
        // board may be null, so its seed is read only behind the check; without a board the first
        // key is null.
        y.q_2.e(board != null ? Long.valueOf(board.seed) : null, hidden, new AnimationLoop(hidden, board, indexState, onDoneState, null), composer);
        // Target is 1 only when visible is true and hidden is false: visible with hidden gives 0,
        // as does not visible.
        float target = (visible && !hidden) ? 1.0f : 0.0f;
        l.l_2 spec = l.e_2.h(350, 6, null);
        l.F_2 defaultSpring = l.h_2.a_3;
        composer.W(668842840);
        l.F_2 defaultSpring2 = l.h_2.a_3;
        composer.W(841393662);
        // Replacement by l.e_2.g(0.01f, 3) happens only if spec is the very same object as
        // l.h_2.a_3, an identity test. The replacement is rebuilt when composer.g(threshold) is
        // true or the slot holds the empty marker.
        if (spec == defaultSpring2) {
            Float threshold = Float.valueOf(0.01f);
            composer.W(1157296644);
            boolean thresholdChanged = composer.g(threshold);
            Object rememberedSpec = composer.N();
            if (thresholdChanged || rememberedSpec == emptyMarker) {
                rememberedSpec = l.e_2.g(0.01f, 3);
                composer.h0(rememberedSpec);
            }
            composer.s(false);
            spec = (l.l_2) rememberedSpec;
        }
        composer.s(false);
        Float targetValue = target;
        H.k_2 converter = l.N_2.a;
        Float visibilityThreshold = Float.valueOf(0.01f);
        composer.W(-1994373980);
        composer.W(-492369756);
        Object rememberedState = composer.N();
        // valueState starts holding null; this method only reads it, and while it is null the
        // animatable's own value is shown.
        if (rememberedState == emptyMarker) {
            rememberedState = y.q_2.J(null);
            composer.h0(rememberedState);
        }
        composer.s(false);
        y.H0_2 valueState = (y.V_2) rememberedState;
        composer.W(-492369756);
        Object rememberedAnimatable = composer.N();
        if (rememberedAnimatable == emptyMarker) {
            rememberedAnimatable = new l.d_2(targetValue, visibilityThreshold);
            composer.h0(rememberedAnimatable);
        }
        composer.s(false);
        l.d_2 animatable = (l.d_2) rememberedAnimatable;
        y.V_2 finishedListener = y.q_2.M(null, composer);
        l.F_2 springSpec;
        Object resolvedSpec;
        // An l.F_2 spec whose c differs from the 0.01 threshold is copied with its a and b kept
        // and c set to 0.01. Any other spec, or one already at 0.01, is used unchanged.
        if (spec instanceof l.F_2 && !n1.h_2.a((springSpec = (l.F_2) spec).c, visibilityThreshold)) {
            resolvedSpec = new l.F_2(springSpec.a, springSpec.b, visibilityThreshold);
        } else {
            resolvedSpec = spec;
        }
        y.V_2 specState = y.q_2.M(resolvedSpec, composer);
        composer.W(-492369756);
        Object rememberedChannel = composer.N();
        if (rememberedChannel == emptyMarker) {
            rememberedChannel = y1.i_2.a(-1, 0, 6);
            composer.h0(rememberedChannel);
        }
        composer.s(false);
        y1.f_2 channel = (y1.f_2) rememberedChannel;
        // Each pass gives targetValue to N.b_2 together with the channel. l.g_2 is started on that
        // same channel with the animatable, the current spec holder and finishedListener, so the
        // target reaches the animatable only through the channel.
        y.q_2.g(new N.b_2(channel, 5, targetValue), composer);
        y.q_2.f(channel, new l.g_2(channel, animatable, specState, finishedListener, null), composer);
        y.H0_2 currentValue = (y.H0_2) valueState.getValue();
        // Falls back to animatable.c while valueState holds null.
        y.H0_2 animatedValue = currentValue == null ? animatable.c : currentValue;
        composer.s(false);
        composer.s(false);
        a1.w_2.d(androidx.compose.foundation.layout.a_2.a(modifier, false), null, false, G.h_2.b(composer, 1408750880, new ScatteredTextContent(itemList, board, resolvedColor, resolvedEnabled, clickState, actionState, indexState, animatedValue, text)), composer, 3072, 6);
        // When composer.w returns a scope, GameScreenLambda is stored on it with the resolved
        // list, colour, enabled flag and handlers. It also gets the original defaults mask, so a
        // rerun resolves those bits again against values that are already resolved.
        y.j0_2 restartScope = composer.w();
        if (restartScope != null) {
            restartScope.d = new GameScreenLambda(board, modifier, visible, text, hidden, onDone, itemList, resolvedColor, resolvedEnabled, clickHandler, actionHandler, changed, changed1, defaults);
        }
    }

    /**
     * quarterTurns turns the label 90 degrees per step. size sets the tile, its shape and its
     * offsets. fontBase scales the type. A null color leaves both gradient stops as plain palette
     * colours.
     */
    public static final void LetterTile(String text, final int quarterTurns, final float size, float fontBase, Q.m_2 color, K.l_2 modifier, y.p_2 composer, int changed, int defaults) {
        n1.h_2.e(text, "label");
        composer.X(1192119331);
        int dirty;
        // Each parameter owns a three-bit group in changed. When a group is 0 it is filled here: 4
        // if composer.g(text) is true, else 2. The later groups use 32/16, 256/128, 2048/1024,
        // 16384/8192 and 131072/65536 in the same way. Groups the caller already set are copied
        // unchanged.
        if ((changed & 14) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.e(quarterTurns) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.d(size) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.d(fontBase) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composer.g(color) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 32;
        K.l_2 modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier sets 196608 (131072 + 65536). The skip test below only sees its
            // 65536 bit, so it counts the same as an unchanged modifier.
            dirty |= 196608;
            modifier2 = modifier;
        } else if ((458752 & changed) == 0) {
            modifier2 = modifier;
            dirty |= composer.g(modifier) ? 131072 : 65536;
        } else {
            modifier2 = modifier;
        }
        // 374491 keeps the two low bits of each of the six groups, plus bit 18. The result must
        // equal 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, the lower value of every group.
        // Example: a text for which composer.g is true puts 4 in the first group; the mask drops
        // it, leaving 0 instead of 2, so the tile is drawn.
        if ((374491 & dirty) == 74898 && composer.E()) {
            composer.S();
        } else {
            K.i_2 baseModifier = K.i_2.b;
            if (modifierDefault != 0) {
                // The default modifier is applied only on a drawing pass. On a skipped pass
                // modifier2 stays the passed argument, and that is what LabelLambda receives.
                modifier2 = baseModifier;
            }
            // The shape is built from 20% of size: size 60 gives 12.
            final r.d_2 shape = r.e_2.a(0.2f * size);
            long topColor;
            // With a color, the top stop is tint7 combined with color.a through Q.i_2.o at 0.45,
            // and the bottom stop is tint8 at 0.55.
            if (color != null) {
                topColor = Q.i_2.o(PaletteColors.tint7, color.a, 0.45f);
            } else {
                topColor = PaletteColors.tint7;
            }
            long bottomColor = color != null ? Q.i_2.o(PaletteColors.tint8, color.a, 0.55f) : PaletteColors.tint8;
            final v0.b_2 density = (v0.b_2) composer.m(androidx.compose.ui.platform.h0_2.e);
            // A label longer than one character uses 0.42 of fontBase instead of 0.56. With
            // fontBase 40, a single letter gets 22.4 and a two-letter label 16.8; density.B
            // converts this below.
            final float fontSize = (text.length() > 1 ? 0.42f : 0.56f) * fontBase;
            // The 0.09 factor is applied to size together with the shape: size 60 gives 5.4.
            K.l_2 shadowedModifier = p1.a_2.z(p1.a_2.h0(androidx.compose.foundation.layout.a_2.i(modifier2, size), size * 0.09f, shape), shape);
            List gradientColors = a1.m_2.S(new Q.m_2[]{new Q.m_2(topColor), new Q.m_2(bottomColor)});
            long gradientStart = P.c_2.b;
            long gradientEnd = a.a_2.i(fontBase, fontBase);
            K.l_2 tileModifier = a1.l_2.h(androidx.compose.foundation.a_2.a(shadowedModifier, new Q.p_2(gradientColors, null, gradientStart, gradientEnd, 0)), 1, Q.m_2.b(Q.m_2.b, 0.18f), shape);
            K.d_2 centerAlignment = K.a_2.k;
            composer.W(733328855);
            b0.D_2 measurePolicy = p.m_2.b(centerAlignment, false, composer);
            composer.W(-1323940314);
            int compositeKeyHash = composer.P;
            y.g0_2 localMap = composer.p();
            d0.j_2.b.getClass();
            d0.n_2 nodeConstructor = d0.i_2.b;
            G.c_2 content = b0.Q_2.g(tileModifier);
            boolean hasApplier = composer.a instanceof y.d_2;
            u0.g_2 decoration = null;
            if (!hasApplier) {
                y.q_2.E();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.o(nodeConstructor);
            } else {
                composer.k0();
            }
            y.q_2.Q(measurePolicy, d0.i_2.e, composer);
            y.q_2.Q(localMap, d0.i_2.d, composer);
            d0.h_2 setCompositeKeyHash = d0.i_2.f;
            if (composer.O || !n1.h_2.a(composer.N(), compositeKeyHash)) {
                B1.e_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            content.h(new y.v0_2(composer), composer, 0);
            composer.W(2058660585);
            // The inner layer is 80% of size with a shape from 30% of size, so size 60 gives 48
            // and 18. It is filled from shineBase at 0.35 to Q.m_2.f.
            K.l_2 shineModifier = p1.a_2.z(androidx.compose.foundation.layout.a_2.i(baseModifier, 0.8f * size), r.e_2.a(0.3f * size));
            Q.m_2[] shineColors = new Q.m_2[2];
            long shineBase = Q.m_2.c;
            long shineStart = Q.m_2.b(shineBase, 0.35f);
            shineColors[0] = new Q.m_2(shineStart);
            long shineEnd = Q.m_2.f;
            shineColors[1] = new Q.m_2(shineEnd);
            p.m_2.a(androidx.compose.foundation.a_2.a(shineModifier, A0.b_2.q(a1.m_2.S(shineColors), 0.0f, 14)), composer, 0);
            // Rotation is quarterTurns × 90 degrees: 1 gives 90 and 3 gives 270. Larger values are
            // not reduced first.
            K.l_2 rotationModifier = a.a_2.g0(quarterTurns * 90.0f);
            Q.x_2 defaultShadow = TextStyles.textShadow;
            o0.l_2 fontFamily = o0.p_2.c;
            o0.k_2 fontWeight = o0.k_2.n;
            long fontSizeUnits = density.B(fontSize);
            long textColor = PaletteColors.tint9;
            // Only an exact match in specialLetters picks u0.g_2.c; every other label keeps the
            // null decoration.
            u0.g_2 letterDecoration = specialLetters.contains(text) ? u0.g_2.c : decoration;
            final Q.x_2 textShadow = new Q.x_2(Q.m_2.b(shineBase, 0.6f), a.a_2.i(0.0f, 1.5f), 1.0f);
            // dirty & 14 forwards only the text group to the text call.
            w.n_2.b(text, rotationModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new j0.v_2(textColor, fontSizeUnits, fontWeight, fontFamily, letterDecoration, textShadow, 16764888), composer, dirty & 14, 0, 65532);
            B1.e_2.o(composer, false, true, false, false);
        }
        y.j0_2 restartScope = composer.w();
        if (restartScope != null) {
            restartScope.d = new LabelLambda(text, quarterTurns, size, fontBase, color, modifier2, changed, defaults);
        }
    }
}
