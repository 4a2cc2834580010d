/*
 * Keeps the glyph, click handler, modifier and size for an icon button. Each time j runs with a
 * composer, it forwards them to Widgets.IconButton after ORing the stored changedBits with 1 and
 * passing it through y.q_2.R. The result is always Z0.k_2.a.
 */
package app.dice.game;

/** Restartable wrapper that calls Widgets.IconButton again with the captured arguments. */
public final class GlyphIconLambda implements m1.e_2 {
    public final String glyph;
    public final m1.a_2 onClick;
    public final K.l_2 modifier;
    public final float size;
    public final int changedBits;

    public GlyphIconLambda(String glyph, m1.a_2 onClick, K.l_2 modifier,
            float size, int changedBits) {
        this.glyph = glyph;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.changedBits = changedBits;
    }

    @Override
    public final Object j(Object arg1, Object arg2) {
        y.p_2 composer = (y.p_2) arg1;
        ((Integer) arg2).getClass();
        String glyph = this.glyph;
        n1.h_2.e(glyph, "$glyph");
        m1.a_2 onClick = this.onClick;
        n1.h_2.e(onClick, "$onClick");
        K.l_2 modifier = this.modifier;
        // Modifier and size are forwarded without going through n1.h_2.e, unlike glyph and
        // onClick.
        float size = this.size;
        int changed = y.q_2.R(changedBits | 1);
        Widgets.IconButton(glyph, onClick, modifier, size, composer, changed);
        return Z0.k_2.a;
    }
}
