/*
 * Re-invokes Widgets.ActionButton with the glyph, click handler and highlight flag captured at
 * construction, on the composer it is handed. Before the call, changedBits gets bit 0 set and goes
 * through y.q_2.R. The method always returns Z0.k_2.a.
 */
package app.dice.game;

public final class GlyphButtonLambda implements m1.e_2 {
    public final String glyph;
    public final m1.a_2 onClick;
    public final boolean highlighted;
    public final int changedBits;

    public GlyphButtonLambda(String glyph, m1.a_2 onClick, boolean highlighted,
            int changedBits) {
        this.glyph = glyph;
        this.onClick = onClick;
        this.highlighted = highlighted;
        this.changedBits = changedBits;
    }

    @Override
    public final Object j(Object arg1, Object arg2) {
        y.p_2 composer = (y.p_2) arg1;
        ((Integer) arg2).intValue();
        String glyph = this.glyph;
        n1.h_2.e(glyph, "$glyph");
        m1.a_2 onClick = this.onClick;
        n1.h_2.e(onClick, "$onClick");
        boolean highlighted = this.highlighted;
        int changed = y.q_2.R(changedBits | 1);
        Widgets.ActionButton(glyph, onClick, highlighted, composer, changed);
        return Z0.k_2.a;
    }
}
