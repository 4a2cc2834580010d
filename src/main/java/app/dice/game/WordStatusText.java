/*
 * Composable body that draws one line of status text in a box, choosing by priority. The word
 * being spelled comes first, then the hint, then the verdict on the last word (only while progress
 * is above 0), and otherwise a dimmed "Drag across the dice" prompt. Only one of these texts is
 * emitted per call. Each branch runs inside its own keyed group, so the composer can tell which
 * branch was shown last time.
 */
package app.dice.game;

import java.util.Locale;

public final class WordStatusText implements m1.e_2 {

    public final String wordText;
    public final String hint;
    public final WordCheckResult status;
    public final l.d_2 progress;
    public final l.d_2 fraction;

    public WordStatusText(String wordText, String hint, WordCheckResult status, l.d_2 progress, l.d_2 fraction) {
        this.wordText = wordText;
        this.hint = hint;
        this.status = status;
        this.progress = progress;
        this.fraction = fraction;
    }

    @Override
    public final Object j(Object composerArg, Object changed) {
        y.p_2 composer = (y.p_2) composerArg;

        // When the low change bits equal 2 and the composer reports it can skip (E), S skips the
        // body and nothing is emitted.
        if ((((Number) changed).intValue() & 11) == 2 && composer.E()) {

            composer.S();

        } else {

            K.i_2 modifier = K.i_2.b;

            K.d_2 alignment = K.a_2.k;

            // Every group started with W is closed again. The branch groups end with s(false), and
            // the outer box groups end with the o call at the end.
            composer.W(733328855);

            // Measure policy for a box whose children are placed with alignment K.a_2.k.
            b0.D_2 measurePolicy = p.m_2.b(alignment, false, composer);

            composer.W(-1323940314);

            int compositeKey = composer.P;

            y.g0_2 locals = composer.p();

            d0.n_2 constructor = d0.i_2.b;

            G.c_2 content = b0.Q_2.g(androidx.compose.foundation.layout.a_2.b);

            if (!(composer.a instanceof y.d_2)) {
                y.q_2.E();
                throw null;
            }

            composer.Y();

            // O is true while nodes are being inserted, and then the node is built with
            // constructor. Otherwise k0 reuses the existing node.
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.k0();
            }

            y.q_2.Q(measurePolicy, d0.i_2.e, composer);

            y.q_2.Q(locals, d0.i_2.d, composer);

            d0.h_2 setCompositeKey = d0.i_2.f;

            // The composite key is written only on insertion or when the stored value differs from
            // compositeKey.
            if (composer.O || !n1.h_2.a(composer.N(), compositeKey)) {
                B1.e_2.l(compositeKey, composer, compositeKey, setCompositeKey);
            }

            B1.e_2.k(0, content, new y.v0_2(composer), composer, 2058660585);

            String word = wordText;

            // An empty word is not shown; it falls through to the hint and later cases.
            if (word.length() > 0) {

                composer.W(520041052);

                String upper = word.toUpperCase(Locale.ROOT);
                n1.h_2.d(upper, "toUpperCase(...)");

                j0.v_2 baseStyle = ComponentsKt.createTextStyle(28, o0.k_2.n, PaletteColors.tint11);
                Q.x_2 stroke = ComponentsKt.borderStroke;

                w.n_2.b(upper, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        j0.v_2.a(baseStyle, 0L, null, null, null, u1.h_2.q(4294967296L, 3.0F), null, stroke, 0L, null,
                        null, 16768895), composer, 0, 0, 65534);
                composer.s(false);

            } else {

                // A null hint falls through. An empty but non-null hint is still drawn, as an
                // empty text.
                String hint = this.hint;

                if (hint != null) {

                    composer.W(520049017);

                    String upper = hint.toUpperCase(Locale.ROOT);
                    n1.h_2.d(upper, "toUpperCase(...)");

                    w.n_2.b(upper, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            j0.v_2.a(ComponentsKt.createTextStyle(26, o0.k_2.n, PaletteColors.tint10), 0L, null, null,
                            null, 0L, null, ComponentsKt.borderStroke, 0L, null, null, 16769023), composer, 0, 0,
                            65534);
                    composer.s(false);

                } else {

                    WordCheckResult status = this.status;

                    // The verdict shows only while progress holds a value above 0. Once progress
                    // reads 0, or when status is null, the prompt is shown.
                    if (status != null && ((Number) progress.c()).floatValue() > 0.0F) {

                        composer.W(-1058177202);

                        // Text and colour for the verdict on the last word.
                        Z0.e_2 line;
                        // Each of the four verdict ordinals gets the upper-cased word plus its own
                        // suffix. Ordinals 2 and 3 share a colour, and any other ordinal throws
                        // B1.C_2.
                        switch (status.verdict.ordinal()) {
                            case 0: {
                                String upper = status.word.toUpperCase(Locale.ROOT);
                                n1.h_2.d(upper, "toUpperCase(...)");
                                String text = upper.concat("  \u2713");
                                Q.m_2 color = new Q.m_2(Q.i_2.b(4289058471L));
                                line = new Z0.e_2(text, color);
                                break;
                            }
                            case 1: {
                                String upper = status.word.toUpperCase(Locale.ROOT);
                                n1.h_2.d(upper, "toUpperCase(...)");
                                String text = upper.concat(" \u00b7 already found");
                                Q.m_2 color = new Q.m_2(Q.i_2.b(4294954112L));
                                line = new Z0.e_2(text, color);
                                break;
                            }
                            case 2: {
                                String upper = status.word.toUpperCase(Locale.ROOT);
                                n1.h_2.d(upper, "toUpperCase(...)");
                                String text = upper.concat(" \u00b7 not a word");
                                Q.m_2 color = new Q.m_2(Q.i_2.b(4293892762L));
                                line = new Z0.e_2(text, color);
                                break;
                            }
                            case 3: {
                                String upper = status.word.toUpperCase(Locale.ROOT);
                                n1.h_2.d(upper, "toUpperCase(...)");
                                String text = upper.concat(" \u00b7 too short");
                                Q.m_2 color = new Q.m_2(Q.i_2.b(4293892762L));
                                line = new Z0.e_2(text, color);
                                break;
                            }
                            default:
                                throw new B1.C_2();
                        }

                        // line carries the chosen text in i and its colour in j.
                        String text = (String) line.i;

                        long color = ((Q.m_2) line.j).a;

                        j0.v_2 style = j0.v_2.a(ComponentsKt.createTextStyle(22, o0.k_2.n, color), 0L, null, null,
                                null, 0L, null, ComponentsKt.borderStroke, 0L, null, null, 16769023);

                        // The verdict text gets an alpha from progress and a graphics layer driven
                        // by fraction, so both animate with those values.
                        w.n_2.b(text,
                                androidx.compose.ui.graphics.a_2.a(a.a_2.A(modifier, ((Number) progress.c()).floatValue()),
                                new GraphicsLayerBlock(1, fraction)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, style, composer, 0, 0, 65532);
                        composer.s(false);

                    } else {

                        composer.W(520080219);

                        // The prompt uses tint10 at 45% alpha and size 16.
                        j0.v_2 style = ComponentsKt.createTextStyle(16, o0.k_2.k, Q.m_2.b(PaletteColors.tint10, 0.45F));

                        w.n_2.b("Drag across the dice", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, style, composer, 6, 0, 65534);
                        composer.s(false);

                    }
                }
            }
            // Closes the groups opened for the box and its content.
            B1.e_2.o(composer, false, true, false, false);
        }

        return Z0.k_2.a;
    }
}
