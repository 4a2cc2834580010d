/*
 * Replays a BoggleHelpers.wordChip call with the stored word, three flags and the onClick callback
 * when j runs with a composer. word and onClick go to n1.h_2.e first, and changed gets its low bit
 * set before passing through y.q_2.R; for example, 2 becomes 3.
 */
package app.dice.game;

public final class WordButtonLambda implements m1.e_2 {
    public final String word;
    public final boolean selected;
    public final boolean enabled;
    public final boolean highlighted;
    public final m1.a_2 onClick;
    public final int changed;

    public WordButtonLambda(String word, boolean selected, boolean enabled, boolean highlighted, m1.a_2 onClick, int changed) {
        this.word = word;
        this.selected = selected;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object j(Object o1, Object o2) {
        y.p_2 composer = (y.p_2) o1;
        ((Number) o2).intValue();
        n1.h_2.e(this.word, "$word");
        n1.h_2.e(this.onClick, "$onClick");
        app.boggle.BoggleHelpers.wordChip(this.word, this.selected, this.enabled, this.highlighted, this.onClick, composer, y.q_2.R(this.changed | 1));
        return Z0.k_2.a;
    }
}
