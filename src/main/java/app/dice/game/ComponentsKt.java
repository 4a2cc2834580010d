/*
 * Builds the game's shared on-screen pieces: a round gradient button, a label with minus and plus
 * stepper, wood-grained option and content cards, a round glyph button, a toggle row and a top
 * bar, plus a duration formatter and text-style helpers. Each composable packs one 3-bit slot per
 * parameter into $dirty, filling any slot the caller left at zero from the composer. It calls
 * composer.S() instead of its body when every slot holds its low value and composer.E() returns
 * true. Otherwise the body emits nested layout nodes in a fixed open-and-close sequence, and a
 * lambda carrying the original arguments and $changed is handed to the object composer.w()
 * returns. Larger pieces reuse smaller ones by shifting their own slot bits into the callee's
 * positions: StepperRow calls ActionButton twice and TopBar calls IconButton twice.
 */
package app.dice.game;

import androidx.compose.foundation.BorderModifierNodeElement;

import java.util.Arrays;

/**
 * Holds only static members and no mutable field, so every composable takes its per-call state
 * from its parameters and from values it stores through the composer.
 */
public abstract class ComponentsKt {
    // Soft dark drop shadow applied to button and card labels.
    public static final Q.x_2 borderStroke = new Q.x_2(Q.m_2.b(Q.m_2.b, 0.55F), a.a_2.i(0.0F, 2.0F), 3.0F);

    /**
     * Shows label centered in a circular button filled with a tint7-to-tint8 gradient. $changed
     * holds label in mask 14, onClick in 112 and enabled in 896, each 3 bits wide.
     */
    public static final void ActionButton(final String label, final m1.a_2 onClick, final boolean enabled, y.p_2 composer, final int $changed) {
        int i;
        composer.X(-237847301);
        // A slot the caller left at zero is filled here with 4 when composer.g(label) is true and
        // 2 otherwise; a slot the caller already set keeps its bits, and the trailing | 0 changes
        // nothing.
        if (($changed & 14) == 0) {
            i = ($changed | (composer.g(label) ? 4 : 2)) | 0;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= composer.i(onClick) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            i |= composer.h(enabled) ? 256 : 128;
        }
        int $dirty = i;
        // 731 keeps bit 0 plus the 2/8, 16/64 and 128/512 bits of the three slots, so equality
        // with 146 needs bit 0 clear and every slot at its low value. Slots 2, 16 and 128 sum to
        // 146 and skip the body, while label at 4 leaves bit 2 clear and forces the full body.
        if (($dirty & 731) == 146 && composer.E()) {
            composer.S();
        } else {
            composer.W(-732753330);
            // The o.l_2 is created only when composer.N() returns the marker y.l_2.a and is then
            // stored with composer.h0. Later calls reuse the stored object, so isPressed keeps
            // reading the same source across calls.
            Object rememberedValue = composer.N();
            if (rememberedValue == y.l_2.a) {
                rememberedValue = new o.l_2();
                composer.h0(rememberedValue);
            }
            o.l_2 interactionSource = (o.l_2) rememberedValue;
            composer.s(false);
            y.H0_2 isPressed = a1.l_2.k(interactionSource, composer, 6);
            // enabled sets the first factor on the base modifier, 1.0 or 0.35, and the same flag
            // is passed again to the click handling below; a disabled button still takes its place
            // in the layout.
            K.l_2 modifier = androidx.compose.foundation.layout.a_2.i(a.a_2.A(K.i_2.b, enabled ? 1.0f : 0.35f), 40);
            // The float paired with the circle shape drops from 3 to 0 while isPressed reads true,
            // so a press changes only that value and leaves the rest of the chain untouched.
            float f = ((Boolean) isPressed.getValue()).booleanValue() ? (float) 0 : 3;
            r.d_2 shape = r.e_2.a;
            K.l_2 clipped = p1.a_2.z(p1.a_2.h0(modifier, f, shape), shape);
            Q.m_2[] gradientColors = new Q.m_2[2];
            long backlightStartColor = PaletteColors.tint7;
            gradientColors[0] = new Q.m_2(backlightStartColor);
            long backlightEndColor = PaletteColors.tint8;
            gradientColors[1] = new Q.m_2(backlightEndColor);
            // The gradient goes on after the shape steps and before the click handling, so it
            // wraps the chain built so far, not the text.
            K.l_2 bg = androidx.compose.foundation.a_2.a(clipped, A0.b_2.q(a1.m_2.S(gradientColors), 0.0F, 14));
            // Click handling comes last in the chain, receives enabled and onClick, and uses role
            // h0.e_2(0), the same role that OptionCard and IconButton pass.
            K.l_2 modifier3 = androidx.compose.foundation.a_2.c(bg, interactionSource, enabled, new h0.e_2(0), onClick, 8);
            K.d_2 center = K.a_2.k;
            composer.W(733328855);
            b0.D_2 measurePolicy = p.m_2.b(center, false, composer);
            composer.W(-1323940314);
            int $changed$iv = composer.P;
            y.g0_2 localMap$iv = composer.p();
            d0.n_2 constructor = d0.i_2.b;
            G.c_2 materializerOf = b0.Q_2.g(modifier3);
            // If composer.a is not a y.d_2, y.q_2.E() is called and, should it return, throw null
            // raises a NullPointerException; every node emitted in this file repeats this guard
            // before composer.Y().
            if (!(composer.a instanceof y.d_2)) {
                y.q_2.E();
                throw null;
            }
            composer.Y();
            // composer.O is read here and again before B1.e_2.l. When it is true, o(constructor)
            // runs and B1.e_2.l runs whatever composer.N() returns.
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.k0();
            }
            y.q_2.Q(measurePolicy, d0.i_2.e, composer);
            y.q_2.Q(localMap$iv, d0.i_2.d, composer);
            d0.h_2 nodeSetter = d0.i_2.f;
            // B1.e_2.l runs when composer.O is true or when composer.N() differs from composer.P.
            // That value was captured before the node calls, so it reflects the state at the start
            // of this node.
            if (composer.O || !n1.h_2.a(composer.N(), $changed$iv)) {
                B1.e_2.l($changed$iv, composer, $changed$iv, nodeSetter);
            }
            B1.e_2.k(0, materializerOf, new y.v0_2(composer), composer, 2058660585);
            // Only label's own slot, $dirty & 14, is forwarded. The style uses size 22 with mask
            // 2, which takes the default weight but keeps PaletteColors.tint9 as its color.
            w.n_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, createDefaultTextStyle(22, null, PaletteColors.tint9, 2), composer, $dirty & 14, 0, 65534);
            // The remember block's composer.W was closed earlier by composer.s(false); the two
            // node W calls and the node itself are closed together here, so any W added above
            // needs its own matching close.
            B1.e_2.o(composer, false, true, false, false);
        }
        y.j0_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            // The lambda receives the original $changed, not $dirty, so a repeated call recomputes
            // every slot from the composer.
            endRestartGroup.d = new GlyphButtonLambda(label, onClick, enabled, $changed);
        }
    }

    /**
     * Lays out in one vertically centered row the label with p.S_2.a(1.0f), a minus ActionButton,
     * a box passed 76 holding the centered value text, and a plus ActionButton. Slots: label 14,
     * value 112, onMinus 896, onPlus 7168, canDecrement 57344, canIncrement 458752, modifier
     * 3670016. $default bit 64 marks modifier as omitted.
     */
    public static final void StepperRow(final String label, final String value, final m1.a_2 onMinus, final m1.a_2 onPlus, final boolean canDecrement, final boolean canIncrement, K.l_2 modifier, y.p_2 composer, final int $changed, final int $default) {
        int i;
        n1.h_2.e(value, "value");
        composer.X(1153464897);
        if (($changed & 14) == 0) {
            i = ($changed | (composer.g(label) ? 4 : 2)) | 0;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= composer.g(value) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            i |= composer.i(onMinus) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            i |= composer.i(onPlus) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            i |= composer.h(canDecrement) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            i |= composer.h(canIncrement) ? 131072 : 65536;
        }
        // An omitted modifier fills its slot with 1572864 (3 << 19), which sets that slot's low
        // bit and clears its high bit, so the skip test treats it like an unchanged argument.
        // K.i_2.b replaces it in the body.
        if (($default & 64) != 0) {
            i |= 1572864;
        } else if (($changed & 3670016) == 0) {
            i |= composer.g(modifier) ? 1048576 : 524288;
        }
        int $dirty = i;
        // 599186 is the low value of all seven slots (2+16+128+1024+8192+65536+524288). Any slot
        // at its high value, or bit 0 set, runs the body.
        if (($dirty & 2995931) == 599186 && composer.E()) {
            composer.S();
        } else {
            if (($default & 64) != 0) {
                modifier = K.i_2.b;
            }
            // The caller's modifier comes first and androidx.compose.foundation.layout.a_2.a is
            // appended after it.
            K.l_2 rowModifier = modifier.d(androidx.compose.foundation.layout.a_2.a);
            K.c_2 centerVertically = K.a_2.n;
            composer.W(693286680);
            b0.D_2 measurePolicy = p.Q_2.a(p.i_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int $changed$iv = composer.P;
            y.g0_2 localMap$iv = composer.p();
            d0.n_2 constructor = d0.i_2.b;
            G.c_2 materializerOf2 = b0.Q_2.g(rowModifier);
            // The applier check runs once here, and the same boolean guards the nested value box
            // below.
            boolean validApplier = composer.a instanceof y.d_2;
            if (!validApplier) {
                y.q_2.E();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.k0();
            }
            d0.h_2 setMeasurePolicy = d0.i_2.e;
            y.q_2.Q(measurePolicy, setMeasurePolicy, composer);
            d0.h_2 setLocalMap = d0.i_2.d;
            y.q_2.Q(localMap$iv, setLocalMap, composer);
            d0.h_2 nodeSetter = d0.i_2.f;
            if (composer.O || !n1.h_2.a(composer.N(), $changed$iv)) {
                B1.e_2.l($changed$iv, composer, $changed$iv, nodeSetter);
            }
            B1.e_2.k(0, materializerOf2, new y.v0_2(composer), composer, 2058660585);
            // The label uses size 18 with mask 6, so both weight and color take their defaults,
            // matching SettingsItem's label.
            j0.v_2 labelStyle = createDefaultTextStyle(18, null, 0L, 6);
            w.n_2.b(label, p.S_2.a(1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, $dirty & 14, 0, 65532);
            // onMinus sits in bits 7-9 and canDecrement in bits 13-15. Shifting right by 3 and by
            // 6 moves them into ActionButton's onClick slot (112) and enabled slot (896), and 6
            // fills the label slot with fixed bits for the constant minus sign.
            ActionButton("−", onMinus, canDecrement, composer, (($dirty >> 3) & 112) | 6 | (($dirty >> 6) & 896));
            K.l_2 valueBoxModifier = androidx.compose.foundation.layout.a_2.k(76);
            K.d_2 center = K.a_2.k;
            composer.W(733328855);
            b0.D_2 measurePolicy2 = p.m_2.b(center, false, composer);
            composer.W(-1323940314);
            int $changed$iv$iv = composer.P;
            y.g0_2 localMap$iv$iv = composer.p();
            G.c_2 materializerOf3 = b0.Q_2.g(valueBoxModifier);
            if (!validApplier) {
                y.q_2.E();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.k0();
            }
            y.q_2.Q(measurePolicy2, setMeasurePolicy, composer);
            y.q_2.Q(localMap$iv$iv, setLocalMap, composer);
            if (composer.O || !n1.h_2.a(composer.N(), $changed$iv$iv)) {
                B1.e_2.l($changed$iv$iv, composer, $changed$iv$iv, nodeSetter);
            }
            B1.e_2.k(0, materializerOf3, new y.v0_2(composer), composer, 2058660585);
            // ($dirty >> 3) & 14 moves value's slot from 112 down to the first slot. The style is
            // the size-22 default with borderStroke copied in through j0.v_2.a, the same as
            // IconButton's glyph.
            w.n_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j0.v_2.a(createDefaultTextStyle(22, null, 0L, 6), 0L, null, null, null, 0L, null, borderStroke, 0L, null, null, 16769023), composer, ($dirty >> 3) & 14, 0, 65534);
            B1.e_2.o(composer, false, true, false, false);
            // onPlus (bits 10-12) and canIncrement (bits 16-18) are shifted by 6 and by 9 into the
            // same two ActionButton slots.
            ActionButton("+", onPlus, canIncrement, composer, (($dirty >> 6) & 112) | 6 | (($dirty >> 9) & 896));
            // The value box was closed before the plus button, so this close ends the outer row
            // opened with composer.W(693286680), and both buttons are children of the row, not of
            // the box.
            B1.e_2.o(composer, false, true, false, false);
        }
        y.j0_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            // $default travels with $changed so an omitted modifier is still treated as omitted on
            // the next call, even though modifier may already have been replaced by K.i_2.b in the
            // body.
            endRestartGroup.d = new StepperLambda(label, value, onMinus, onPlus, canDecrement, canIncrement, modifier, $changed, $default);
        }
    }

    /**
     * Draws a rounded wood-grained card with corner 14 that reacts to presses, with label centered
     * in a column and an optional description below it. Defaults through $default: bit 4 gives
     * modifier K.i_2.b, bit 8 gives enabled true, bit 16 gives accentColor PaletteColors.tint5,
     * bit 64 gives description null, bit 128 gives grainSeed label.hashCode(). labelSize has no
     * default.
     */
    public static final void OptionCard(final String label, final m1.a_2 onClick, K.l_2 modifier, boolean enabled, long accentColor, final int labelSize, String description, int grainSeed, y.p_2 composer, final int $changed, final int $default) {
        int i;
        K.l_2 modifier2;
        String description2;
        n1.h_2.e(onClick, "onClick");
        composer.X(1819089038);
        if (($changed & 14) == 0) {
            i = ($changed | (composer.g(label) ? 4 : 2)) | 0;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= composer.i(onClick) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            i |= 384;
        } else if (($changed & 896) == 0) {
            i |= composer.g(modifier) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            i |= 3072;
        } else if (($changed & 7168) == 0) {
            i |= composer.h(enabled) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            i |= 24576;
        } else if (($changed & 57344) == 0) {
            i |= composer.f(accentColor) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            i |= composer.e(labelSize) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            i |= 1572864;
        } else if (($changed & 3670016) == 0) {
            i |= composer.g(description) ? 1048576 : 524288;
        }
        if (($changed & 29360128) == 0) {
            // A grainSeed whose default bit is set always gets 4194304, whatever composer.e
            // returns. That slot is later cleared with -29360129, the complement of its 3-bit mask
            // at bit 22.
            i |= ($default & 128) == 0 && composer.e(grainSeed) ? 8388608 : 4194304;
        }
        int $dirty = i;
        // 4793490 is the low value of all eight slots, 599186 plus 4194304, and it also needs bit
        // 0 clear.
        if (($dirty & 23967451) == 4793490 && composer.E()) {
            composer.S();
            modifier2 = modifier;
            description2 = description;
        } else {
            composer.T(-127, 0, null, null);
            K.i_2 companionModifier = K.i_2.b;
            // When bit 0 of $changed is set and composer.C() returns false, no default is applied
            // and the passed values are kept. Only the grainSeed slot is still cleared if its
            // default bit is set.
            if (($changed & 1) != 0 && !composer.C()) {
                composer.S();
                modifier2 = modifier;
                description2 = description;
                if (($default & 128) != 0) {
                    $dirty &= -29360129;
                }
            } else {
                if (($default & 4) != 0) {
                    modifier2 = companionModifier;
                } else {
                    modifier2 = modifier;
                }
                if (($default & 8) != 0) {
                    enabled = true;
                }
                if (($default & 16) != 0) {
                    accentColor = PaletteColors.tint5;
                }
                if (($default & 64) != 0) {
                    description2 = null;
                } else {
                    description2 = description;
                }
                if (($default & 128) != 0) {
                    // Seeding from label.hashCode() ties the grain to the label, so two cards with
                    // the same label draw the same grain unless a seed is passed.
                    grainSeed = label.hashCode();
                    $dirty &= -29360129;
                }
            }
            // Default resolution has to stay between composer.T(-127, ...) and this call, because
            // the skip branch above calls composer.S() inside the same section.
            composer.t();
            composer.W(1700057692);
            Object rememberedValue = composer.N();
            if (rememberedValue == y.l_2.a) {
                rememberedValue = new o.l_2();
                composer.h0(rememberedValue);
            }
            o.l_2 interactionSource = (o.l_2) rememberedValue;
            composer.s(false);
            y.H0_2 isPressed = a1.l_2.k(interactionSource, composer, 6);
            // cornerRadius is used twice: as the shape's radius, and as the last value passed with
            // 18 when a description is present.
            float cornerRadius = 14;
            r.d_2 shape = r.e_2.a(cornerRadius);
            // Pressed cards get their wood tint darkened slightly toward black.
            long grainColor = ((Boolean) isPressed.getValue()).booleanValue() ? Q.i_2.o(accentColor, Q.m_2.b, 0.18F) : accentColor;
            // Chain order: a factor from enabled (1.0 or 0.45), then the pressed-dependent 1 or 5
            // with the shape, then the shape again, then woodGrain at alpha 0.8 in grainColor.
            K.l_2 grained = woodGrain(p1.a_2.z(p1.a_2.h0(a.a_2.A(modifier2, enabled ? 1.0f : 0.45f), ((Boolean) isPressed.getValue()).booleanValue() ? (float) 1 : 5, shape), shape), grainColor, grainSeed, 0.8F);
            float borderWidth = 2;
            Q.m_2[] borderColors = new Q.m_2[2];
            // The border gradient runs from Q.m_2.c at 0.35 to Q.m_2.b at 0.4 and is 2 wide, drawn
            // in the same shape as the card.
            long borderStartColor = Q.m_2.b(Q.m_2.c, 0.35F);
            borderColors[0] = new Q.m_2(borderStartColor);
            long borderEndColor = Q.m_2.b(Q.m_2.b, 0.4F);
            borderColors[1] = new Q.m_2(borderEndColor);
            Q.p_2 borderBrush = A0.b_2.r(a1.m_2.S(borderColors));
            // The border and the click handling wrap the grained chain, and then 18 is passed with
            // either 12 or 14. For example, a card with description2 set gets 18 and 14, and one
            // without gets 18 and 12.
            K.l_2 cardModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.c(grained.d(new BorderModifierNodeElement(borderWidth, borderBrush, shape)), interactionSource, enabled, new h0.e_2(0), onClick, 8), 18, description2 == null ? 12 : cornerRadius);
            K.d_2 center = K.a_2.k;
            composer.W(733328855);
            b0.D_2 measurePolicy = p.m_2.b(center, false, composer);
            composer.W(-1323940314);
            int $changed$iv$iv = composer.P;
            y.g0_2 localMap$iv$iv = composer.p();
            d0.n_2 constructor = d0.i_2.b;
            G.c_2 materializerOf = b0.Q_2.g(cardModifier);
            boolean validApplier = composer.a instanceof y.d_2;
            if (!validApplier) {
                y.q_2.E();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.k0();
            }
            d0.h_2 setMeasurePolicy = d0.i_2.e;
            y.q_2.Q(measurePolicy, setMeasurePolicy, composer);
            d0.h_2 setLocalMap = d0.i_2.d;
            y.q_2.Q(localMap$iv$iv, setLocalMap, composer);
            d0.h_2 nodeSetter = d0.i_2.f;
            if (composer.O || !n1.h_2.a(composer.N(), $changed$iv$iv)) {
                B1.e_2.l($changed$iv$iv, composer, $changed$iv$iv, nodeSetter);
            }
            B1.e_2.k(0, materializerOf, new y.v0_2(composer), composer, 2058660585);
            // The inner column aligns with K.a_2.p and is given the bare K.i_2.b, not
            // cardModifier, so the card's chain is applied only once, on the outer box.
            K.b_2 centerHorizontally = K.a_2.p;
            composer.W(-483455358);
            b0.D_2 measurePolicy2 = p.s_2.a(p.i_2.b, centerHorizontally, composer);
            composer.W(-1323940314);
            int $changed$iv$iv2 = composer.P;
            y.g0_2 localMap$iv$iv2 = composer.p();
            G.c_2 materializerOf2 = b0.Q_2.g(companionModifier);
            if (!validApplier) {
                y.q_2.E();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.k0();
            }
            y.q_2.Q(measurePolicy2, setMeasurePolicy, composer);
            y.q_2.Q(localMap$iv$iv2, setLocalMap, composer);
            if (composer.O || !n1.h_2.a(composer.N(), $changed$iv$iv2)) {
                B1.e_2.l($changed$iv$iv2, composer, $changed$iv$iv2, nodeSetter);
            }
            B1.e_2.k(0, materializerOf2, new y.v0_2(composer), composer, 2058660585);
            // The label style is the default at labelSize with borderStroke copied in, and
            // u0.f_2(3) is passed to both the label and the description text.
            j0.v_2 variant = j0.v_2.a(createDefaultTextStyle(labelSize, null, 0L, 6), 0L, null, null, null, 0L, null, borderStroke, 0L, null, null, 16769023);
            w.n_2.b(label, null, 0L, 0L, null, null, null, 0L, null, new u0.f_2(3), 0L, 0, false, 0, 0, null, variant, composer, $dirty & 14, 0, 65022);
            composer.W(-1186432086);
            // The description uses size 13, weight o0.k_2.k and tint10 at 0.85. Its slot, in bits
            // 19-21, is shifted right by 18 into the first slot, and 48 fills the modifier slot.
            if (description2 != null) {
                j0.v_2 variant2 = createTextStyle(13, o0.k_2.k, Q.m_2.b(PaletteColors.tint10, 0.85F));
                w.n_2.b(description2, androidx.compose.foundation.layout.a_2.h(companionModifier, 0.0f, borderWidth, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, new u0.f_2(3), 0L, 0, false, 0, 0, null, variant2, composer, ($dirty >> 18) & 14 | 48, 0, 65020);
            }
            B1.e_2.o(composer, false, false, true, false);
            B1.e_2.o(composer, false, false, true, false);
            composer.s(false);
        }
        y.j0_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            // modifier2 and description2 carry the resolved values, and enabled, accentColor and
            // grainSeed were reassigned in place, so the lambda gets resolved values together with
            // the original $default.
            endRestartGroup.d = new ButtonLambda(label, onClick, modifier2, enabled, accentColor, labelSize, description2, grainSeed, $changed, $default);
        }
    }

    /**
     * Draws glyph centered on a round wood-grained button whose color, and the value paired with
     * its shape, switch on press. Only glyph (14) and onClick (112) are read from $changed; the
     * next two slots are set to fixed bits by 3456 (384 | 3072).
     */
    public static final void IconButton(final String glyph, final m1.a_2 onClick, K.l_2 modifier, float size, y.p_2 composer, final int $changed) {
        int i;
        K.l_2 modifier2;
        n1.h_2.e(onClick, "onClick");
        composer.X(1684759289);
        if (($changed & 14) == 0) {
            i = ($changed | (composer.g(glyph) ? 4 : 2)) | 0;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= composer.i(onClick) ? 32 : 16;
        }
        int $dirty = i | 3456;
        // 5851 covers bit 0 and four slots. The fixed 3456 bits contribute 128+1024 under that
        // mask, so the test equals 1170 only when glyph and onClick are at 2 and 16.
        if (($dirty & 5851) != 1170 || !composer.E()) {
            K.i_2 companionModifier = K.i_2.b;
            size = 44;
            composer.W(-1685170251);
            Object rememberedValue = composer.N();
            if (rememberedValue == y.l_2.a) {
                rememberedValue = new o.l_2();
                composer.h0(rememberedValue);
            }
            o.l_2 interactionSource = (o.l_2) rememberedValue;
            composer.s(false);
            y.H0_2 isPressed = a1.l_2.k(interactionSource, composer, 6);
            K.l_2 sized = androidx.compose.foundation.layout.a_2.i(companionModifier, size);
            float f = ((Boolean) isPressed.getValue()).booleanValue() ? (float) 1 : 4;
            r.d_2 shape = r.e_2.a;
            // Pressed picks PaletteColors.tint3 and released picks tint4. glyph.hashCode() seeds
            // the grain at alpha 1.0, so each glyph keeps one stable pattern. a1.l_2.h then adds
            // 1.5 in Q.m_2.b at 0.35 before the click handling.
            K.l_2 buttonModifier = androidx.compose.foundation.a_2.c(a1.l_2.h(woodGrain(p1.a_2.z(p1.a_2.h0(sized, f, shape), shape), ((Boolean) isPressed.getValue()).booleanValue() ? PaletteColors.tint3 : PaletteColors.tint4, glyph.hashCode(), 1.0f), (float) 1.5, Q.m_2.b(Q.m_2.b, 0.35f), shape), interactionSource, false, new h0.e_2(0), onClick, 12);
            K.d_2 center = K.a_2.k;
            composer.W(733328855);
            b0.D_2 measurePolicy = p.m_2.b(center, false, composer);
            composer.W(-1323940314);
            int $changed$iv$iv = composer.P;
            y.g0_2 localMap$iv$iv = composer.p();
            d0.n_2 constructor = d0.i_2.b;
            G.c_2 materializerOf = b0.Q_2.g(buttonModifier);
            if (!(composer.a instanceof y.d_2)) {
                y.q_2.E();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.k0();
            }
            y.q_2.Q(measurePolicy, d0.i_2.e, composer);
            y.q_2.Q(localMap$iv$iv, d0.i_2.d, composer);
            d0.h_2 nodeSetter = d0.i_2.f;
            if (composer.O || !n1.h_2.a(composer.N(), $changed$iv$iv)) {
                B1.e_2.l($changed$iv$iv, composer, $changed$iv$iv, nodeSetter);
            }
            B1.e_2.k(0, materializerOf, new y.v0_2(composer), composer, 2058660585);
            // The glyph uses the same size-22 default style with borderStroke as the stepper's
            // value text.
            w.n_2.b(glyph, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j0.v_2.a(createDefaultTextStyle(22, null, 0L, 6), 0L, null, null, null, 0L, null, borderStroke, 0L, null, null, 16769023), composer, $dirty & 14, 0, 65534);
            B1.e_2.o(composer, false, true, false, false);
            modifier2 = companionModifier;
        } else {
            composer.S();
            modifier2 = modifier;
        }
        y.j0_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new GlyphIconLambda(glyph, onClick, modifier2, size, $changed);
        }
    }

    /**
     * Wraps content in a wood-grained box with a 2-wide gradient border. shape defaults to
     * r.e_2.a(16) through $default bit 8 and elevation to 6 through bit 16. Slots: modifier 14,
     * containerColor 112, grainSeed 896, shape 7168, elevation 57344, content 458752.
     */
    public static final void ContentCard(final K.l_2 modifier, final long containerColor, final int grainSeed, Q.y_2 shape, float elevation, final G.c_2 content, y.p_2 composer, final int $changed, final int $default) {
        int i;
        composer.X(588304859);
        if (($changed & 14) == 0) {
            i = ($changed | (composer.g(modifier) ? 4 : 2)) | 0;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= composer.f(containerColor) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            i |= composer.e(grainSeed) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            // A defaulted shape reads 1024 whatever composer.g returns. The body clears that slot
            // with -7169, the complement of 7168, after choosing the default shape.
            i |= ($default & 8) == 0 && composer.g(shape) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            i |= 24576;
        } else if (($changed & 57344) == 0) {
            i |= composer.d(elevation) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            i |= composer.i(content) ? 131072 : 65536;
        }
        // 374491 keeps bit 0 and both bits of each of the six slots, and 74898 is their low values
        // 2+16+128+1024+8192+65536.
        if ((i & 374491) != 74898 || !composer.E()) {
            composer.T(-127, 0, null, null);
            if (($changed & 1) != 0 && !composer.C()) {
                composer.S();
                if (($default & 8) != 0) {
                    i &= -7169;
                }
            } else {
                if (($default & 8) != 0) {
                    shape = r.e_2.a(16);
                    i &= -7169;
                }
                if (($default & 16) != 0) {
                    elevation = 6;
                }
            }
            composer.t();
            // Grain runs at alpha 1.0 over the caller's modifier after the elevation value and the
            // shape. The border, from Q.m_2.c at 0.25 to Q.m_2.b at 0.35, is appended after the
            // grain.
            K.l_2 grained = woodGrain(p1.a_2.z(p1.a_2.h0(modifier, elevation, shape), shape), containerColor, grainSeed, 1.0F);
            Q.m_2[] borderColors = new Q.m_2[2];
            long backlightStartColor = Q.m_2.b(Q.m_2.c, 0.25f);
            borderColors[0] = new Q.m_2(backlightStartColor);
            long cardBorderColor = Q.m_2.b(Q.m_2.b, 0.35f);
            borderColors[1] = new Q.m_2(cardBorderColor);
            Q.p_2 cardBorderBrush = A0.b_2.r(a1.m_2.S(borderColors));
            K.l_2 modifier2 = grained.d(new BorderModifierNodeElement(2, cardBorderBrush, shape));
            composer.W(733328855);
            // This box aligns with K.a_2.i, while the other boxes in this file use K.a_2.k.
            b0.D_2 measurePolicy = p.m_2.b(K.a_2.i, false, composer);
            composer.W(-1323940314);
            int $changed$iv$iv = composer.P;
            y.g0_2 localMap$iv$iv = composer.p();
            d0.n_2 constructor = d0.i_2.b;
            G.c_2 materializerOf = b0.Q_2.g(modifier2);
            if (!(composer.a instanceof y.d_2)) {
                y.q_2.E();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.k0();
            }
            y.q_2.Q(measurePolicy, d0.i_2.e, composer);
            y.q_2.Q(localMap$iv$iv, d0.i_2.d, composer);
            d0.h_2 nodeSetter = d0.i_2.f;
            if (composer.O || !n1.h_2.a(composer.N(), $changed$iv$iv)) {
                B1.e_2.l($changed$iv$iv, composer, $changed$iv$iv, nodeSetter);
            }
            B1.e_2.k(0, materializerOf, new y.v0_2(composer), composer, 2058660585);
            // content's slot in bits 16-18 is shifted right by 15 into bits 1-3, the single slot
            // that content.j reads.
            content.j(composer, (i >> 15) & 14);
            composer.s(false);
            composer.s(true);
            composer.s(false);
            composer.s(false);
        } else {
            composer.S();
        }
        y.j0_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            // shape and elevation are the resolved values, and $default still marks which of them
            // were omitted.
            endRestartGroup.d = new StyledContentLambda(modifier, containerColor, grainSeed, shape, elevation, content, $changed, $default);
        }
    }

    /**
     * A row that toggles when clicked anywhere: label and optional description fill a weighted
     * column, and a 58-by-32 pill track with a 26-wide gradient knob sits after it. A click runs a
     * ToggleAction built from onCheckedChange and checked. The modifier slot is set to fixed bits
     * by 3072.
     */
    public static final void SettingsItem(final String label, final boolean checked, final m1.c_2 onCheckedChange, K.l_2 modifier, final String description, y.p_2 composer, final int $changed) {
        int i;
        K.l_2 modifier2;
        composer.X(-222368);
        if (($changed & 14) == 0) {
            i = ($changed | (composer.g(label) ? 4 : 2)) | 0;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= composer.h(checked) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            i |= composer.i(onCheckedChange) ? 256 : 128;
        }
        i |= 3072;
        if (($changed & 57344) == 0) {
            i |= composer.g(description) ? 16384 : 8192;
        }
        int $dirty = i;
        // 46811 covers bit 0 and five slots. The fixed 3072 contributes 1024, so equality with
        // 9362 (2+16+128+1024+8192) needs label, checked, onCheckedChange and description at their
        // low values.
        if (($dirty & 46811) == 9362 && composer.E()) {
            composer.S();
            modifier2 = modifier;
        } else {
            K.i_2 companionModifier = K.i_2.b;
            composer.W(1591656574);
            Object rememberedValue = composer.N();
            y.Q_2 empty = y.l_2.a;
            if (rememberedValue == empty) {
                rememberedValue = new o.l_2();
                composer.h0(rememberedValue);
            }
            o.l_2 interactionSource = (o.l_2) rememberedValue;
            composer.s(false);
            h0.e_2 role = new h0.e_2(2);
            composer.W(1591659117);
            // The toggle action is recreated when either the callback or the checked state changed.
            boolean invalid = true;
            // The non-short-circuit & always evaluates both tests. For example, slots 128 and 16
            // leave invalid false, so the stored ToggleAction is reused, while checked's slot at
            // 32 alone rebuilds it.
            if ((($dirty & 896) != 256) & (($dirty & 112) != 32)) {
                invalid = false;
            }
            Object rememberedValue2 = composer.N();
            if (invalid || rememberedValue2 == empty) {
                rememberedValue2 = new ToggleAction(onCheckedChange, checked);
                composer.h0(rememberedValue2);
            }
            m1.a_2 onClick = (m1.a_2) rememberedValue2;
            composer.s(false);
            // The click handling gets role h0.e_2(2), where the buttons pass h0.e_2(0), and the
            // same o.l_2 stored above.
            K.l_2 clickable = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.a_2.a, interactionSource, false, role, onClick, 12);
            // The row is built on the click chain with 6 as the second value, and its children are
            // aligned with K.a_2.n.
            K.l_2 rowModifier = androidx.compose.foundation.layout.a_2.g(clickable, 0.0f, 6, 1);
            K.c_2 centerVertically = K.a_2.n;
            composer.W(693286680);
            b0.D_2 measurePolicy = p.Q_2.a(p.i_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int $changed$iv$iv = composer.P;
            y.g0_2 localMap$iv$iv = composer.p();
            d0.n_2 constructor = d0.i_2.b;
            G.c_2 materializerOf = b0.Q_2.g(rowModifier);
            boolean validApplier = composer.a instanceof y.d_2;
            if (!validApplier) {
                y.q_2.E();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.k0();
            }
            d0.h_2 setMeasurePolicy = d0.i_2.e;
            y.q_2.Q(measurePolicy, setMeasurePolicy, composer);
            d0.h_2 setLocalMap = d0.i_2.d;
            y.q_2.Q(localMap$iv$iv, setLocalMap, composer);
            d0.h_2 nodeSetter = d0.i_2.f;
            if (composer.O || !n1.h_2.a(composer.N(), $changed$iv$iv)) {
                B1.e_2.l($changed$iv$iv, composer, $changed$iv$iv, nodeSetter);
            }
            B1.e_2.k(0, materializerOf, new y.v0_2(composer), composer, 2058660585);
            K.l_2 textColumnModifier = p.S_2.a(1.0f);
            composer.W(-483455358);
            b0.D_2 measurePolicy2 = p.s_2.a(p.i_2.b, K.a_2.o, composer);
            composer.W(-1323940314);
            int $changed$iv$iv2 = composer.P;
            y.g0_2 localMap$iv$iv2 = composer.p();
            G.c_2 materializerOf2 = b0.Q_2.g(textColumnModifier);
            if (!validApplier) {
                y.q_2.E();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.k0();
            }
            y.q_2.Q(measurePolicy2, setMeasurePolicy, composer);
            y.q_2.Q(localMap$iv$iv2, setLocalMap, composer);
            if (composer.O || !n1.h_2.a(composer.N(), $changed$iv$iv2)) {
                B1.e_2.l($changed$iv$iv2, composer, $changed$iv$iv2, nodeSetter);
            }
            B1.e_2.k(0, materializerOf2, new y.v0_2(composer), composer, 2058660585);
            // The label uses size 18 with both defaults. The description uses size 13, weight
            // o0.k_2.k and tint10 at 0.75, fainter than OptionCard's 0.85, and its slot is shifted
            // down from bits 13-15 by 12.
            w.n_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, createDefaultTextStyle(18, null, 0L, 6), composer, $dirty & 14, 0, 65534);
            composer.W(-686174470);
            if (description != null) {
                w.n_2.b(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, createTextStyle(13, o0.k_2.k, Q.m_2.b(PaletteColors.tint10, 0.75f)), composer, ($dirty >> 12) & 14, 0, 65534);
            }
            // The column is closed here, before the track opens, so the track becomes the row's
            // second child instead of a column child.
            B1.e_2.o(composer, false, false, true, false);
            composer.s(false);
            r.d_2 circleShape = r.e_2.a;
            // All four corners share one r.c_2(50), which gives the track its pill shape.
            r.c_2 cornerSize = new r.c_2(50);
            r.d_2 pillShape = new r.d_2(cornerSize, cornerSize, cornerSize, cornerSize);
            // The track is PaletteColors.tint12 when checked and tint1 at 0.7 otherwise. a1.l_2.h
            // adds 1.5 in Q.m_2.b at 0.4, and a final 3 is passed last.
            K.l_2 trackModifier = androidx.compose.foundation.layout.a_2.e(a1.l_2.h(androidx.compose.foundation.a_2.b(p1.a_2.z(androidx.compose.foundation.layout.a_2.j(58, 32), pillShape), checked ? PaletteColors.tint12 : Q.m_2.b(PaletteColors.tint1, 0.7f)), (float) 1.5, Q.m_2.b(Q.m_2.b, 0.4f), pillShape), 3);
            // The knob sits at the end of the track when checked, at the start otherwise.
            K.d_2 alignment = checked ? K.a_2.l : K.a_2.j;
            composer.W(733328855);
            b0.D_2 measurePolicy3 = p.m_2.b(alignment, false, composer);
            composer.W(-1323940314);
            int $changed$iv$iv3 = composer.P;
            y.g0_2 localMap$iv$iv3 = composer.p();
            G.c_2 materializerOf3 = b0.Q_2.g(trackModifier);
            if (!validApplier) {
                y.q_2.E();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.k0();
            }
            y.q_2.Q(measurePolicy3, setMeasurePolicy, composer);
            y.q_2.Q(localMap$iv$iv3, setLocalMap, composer);
            if (composer.O || !n1.h_2.a(composer.N(), $changed$iv$iv3)) {
                B1.e_2.l($changed$iv$iv3, composer, $changed$iv$iv3, nodeSetter);
            }
            B1.e_2.k(0, materializerOf3, new y.v0_2(composer), composer, 2058660585);
            // The knob is passed 26, then 2 with the circle shape, and is filled with a three-stop
            // gradient whose middle stop is PaletteColors.tint11. p.m_2.a draws it with no
            // children.
            K.l_2 knobSize = androidx.compose.foundation.layout.a_2.i(companionModifier, 26);
            r.d_2 knobShape = r.e_2.a;
            K.l_2 knob = p1.a_2.z(p1.a_2.h0(knobSize, 2, knobShape), knobShape);
            Q.m_2[] knobColors = new Q.m_2[3];
            long knobLightColor = Q.i_2.b(4294960808L);
            knobColors[0] = new Q.m_2(knobLightColor);
            long knobMidColor = PaletteColors.tint11;
            knobColors[1] = new Q.m_2(knobMidColor);
            long knobDarkColor = Q.i_2.b(4288311070L);
            knobColors[2] = new Q.m_2(knobDarkColor);
            p.m_2.a(androidx.compose.foundation.a_2.a(knob, A0.b_2.q(a1.m_2.S(knobColors), 0.0f, 14)), composer, 0);
            // These closes unwind the track box, the row and the remaining groups, so their order
            // must mirror the opens above.
            composer.s(false);
            composer.s(true);
            B1.e_2.o(composer, false, false, false, true);
            composer.s(false);
            composer.s(false);
            modifier2 = companionModifier;
        }
        y.j0_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FormFieldLambda(label, checked, onCheckedChange, modifier2, description, $changed);
        }
    }

    /**
     * A row of a back IconButton, a weighted centered box that runs trailing, and a settings
     * IconButton, spaced by p.i_2.d and passed 12 and 6. Slots: onBack 14, onSettings 112,
     * trailing 896.
     */
    public static final void TopBar(final m1.a_2 onBack, final m1.a_2 onSettings, final G.c_2 trailing, y.p_2 composer, final int $changed) {
        int i;
        n1.h_2.e(onBack, "onBack");
        n1.h_2.e(onSettings, "onSettings");
        composer.X(150092697);
        if (($changed & 14) == 0) {
            i = ($changed | (composer.i(onBack) ? 4 : 2)) | 0;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= composer.i(onSettings) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            i |= composer.i(trailing) ? 256 : 128;
        }
        int $dirty = i;
        if (($dirty & 731) != 146 || !composer.E()) {
            float barHPad = 12;
            float barVPad = 6;
            K.l_2 barModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.a, barHPad, barVPad);
            K.c_2 centerVertically = K.a_2.n;
            p.b_2 spacedBy = p.i_2.d;
            composer.W(693286680);
            b0.D_2 measurePolicy = p.Q_2.a(spacedBy, centerVertically, composer);
            composer.W(-1323940314);
            int $changed$iv$iv = composer.P;
            y.g0_2 localMap$iv$iv = composer.p();
            d0.n_2 constructor = d0.i_2.b;
            G.c_2 materializerOf = b0.Q_2.g(barModifier);
            boolean validApplier = composer.a instanceof y.d_2;
            if (!validApplier) {
                y.q_2.E();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.k0();
            }
            d0.h_2 setMeasurePolicy = d0.i_2.e;
            y.q_2.Q(measurePolicy, setMeasurePolicy, composer);
            d0.h_2 setLocalMap = d0.i_2.d;
            y.q_2.Q(localMap$iv$iv, setLocalMap, composer);
            d0.h_2 nodeSetter = d0.i_2.f;
            if (composer.O || !n1.h_2.a(composer.N(), $changed$iv$iv)) {
                B1.e_2.l($changed$iv$iv, composer, $changed$iv$iv, nodeSetter);
            }
            B1.e_2.k(0, materializerOf, new y.v0_2(composer), composer, 2058660585);
            // onBack sits in bits 1-3, so << 3 moves it into IconButton's onClick slot 112, and 6
            // fills the glyph slot for the constant back arrow.
            IconButton("‹", onBack, null, 0.0f, composer, 6 | (($dirty << 3) & 112));
            K.l_2 weight = p.S_2.a(1.0f);
            K.d_2 center = K.a_2.k;
            composer.W(733328855);
            b0.D_2 measurePolicy2 = p.m_2.b(center, false, composer);
            composer.W(-1323940314);
            int $changed$iv$iv2 = composer.P;
            y.g0_2 localMap$iv$iv2 = composer.p();
            G.c_2 materializerOf2 = b0.Q_2.g(weight);
            if (!validApplier) {
                y.q_2.E();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.k0();
            }
            y.q_2.Q(measurePolicy2, setMeasurePolicy, composer);
            y.q_2.Q(localMap$iv$iv2, setLocalMap, composer);
            if (composer.O || !n1.h_2.a(composer.N(), $changed$iv$iv2)) {
                B1.e_2.l($changed$iv$iv2, composer, $changed$iv$iv2, nodeSetter);
            }
            B1.e_2.k(0, materializerOf2, new y.v0_2(composer), composer, 2058660585);
            // trailing's slot moves from bits 7-9 down by 6 into the single slot that content.j
            // reads.
            trailing.j(composer, ($dirty >> 6) & 14);
            composer.s(false);
            composer.s(true);
            composer.s(false);
            composer.s(false);
            // onSettings already sits in bits 4-6, so the zero shift leaves it in IconButton's
            // onClick slot.
            IconButton("⚙", onSettings, null, 0.0f, composer, 6 | (($dirty << 0) & 112));
            B1.e_2.o(composer, false, true, false, false);
        } else {
            composer.S();
        }
        y.j0_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DialogLambda(onBack, onSettings, trailing, $changed, 2);
        }
    }

    // Formats milliseconds as m:ss, rounding partial seconds up.
    public static final String formatDuration(long durationMs) {
        // Adding 999 before dividing rounds any partial second up for non-negative input: 61001 ms
        // gives 62, 60000 ms gives exactly 60, and 1 ms gives 1.
        int totalSeconds = (int) ((999 + durationMs) / 1000);
        // Negative input can still give a negative quotient, for example -5000 gives -4001 / 1000
        // = -4, which is clamped to 0, while -500 already gives 499 / 1000 = 0.
        if (totalSeconds < 0) {
            totalSeconds = 0;
        }
        // Minutes are never wrapped into hours, so 3600000 ms prints 60:00, and seconds always
        // print as two digits, so 5000 ms prints 0:05.
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        String format = String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
        return format;
    }

    // Draws a seeded wood-grain texture in the given color behind the content.
    public static final K.l_2 woodGrain(K.l_2 $this$woodGrain, final long color, final int seed, float alpha) {
        n1.h_2.e($this$woodGrain, "$this$woodGrain");
        // Each call builds a new WaveBrushDrawer from seed, alpha and color. Callers pass 0.8 for
        // option cards and 1.0 for icon buttons and content cards.
        return androidx.compose.ui.draw.a_2.b($this$woodGrain, new WaveBrushDrawer(seed, alpha, color));
    }

    /**
     * Every style uses the fixed family o0.p_2.c. fontSize goes through u1.h_2.m, and only color,
     * size, weight and family are set here.
     */
    public static final j0.v_2 createTextStyle(int fontSize, o0.k_2 weight, long color) {
        n1.h_2.e(weight, "weight");
        o0.l_2 fontFamily = o0.p_2.c;
        long fontSizeSp = u1.h_2.m(fontSize);
        j0.v_2 from = new j0.v_2(color, fontSizeSp, weight, fontFamily, null, null, 16777176);
        return from;
    }

    // Bit 2 of the mask selects the default weight, bit 4 the default text color.
    public static j0.v_2 createDefaultTextStyle(int fontSize, o0.k_2 weight, long color, int mask) {
        // ActionButton passes mask 2, so the weight becomes o0.k_2.m but its tint9 color is kept.
        // Mask 6 replaces both, and mask 0 passes weight and color through unchanged.
        if ((mask & 2) != 0) {
            weight = o0.k_2.m;
        }
        if ((mask & 4) != 0) {
            color = PaletteColors.tint10;
        }
        return createTextStyle(fontSize, weight, color);
    }
}
