/*
 * Stores the eight arguments of a PracticeScreenKt.LetterTile call and replays them when j runs
 * with a composer. Only label is passed to n1.h_2.e beforehand. The stored changed bits get their
 * low bit set and go through y.q_2.R, while flags is passed on unchanged as the final argument, so
 * its value reaches LetterTile exactly as captured.
 */
package app.dice.game;

public final class LabelLambda implements m1.e_2 {
    public final String label;
    public final int index;
    public final float width;
    public final float height;
    public final Q.m_2 tint;
    public final K.l_2 modifier;
    public final int changed;
    public final int flags;

    public LabelLambda(String label, int index, float width, float height, Q.m_2 tint, K.l_2 modifier, int changed, int flags) {
        this.label = label;
        this.index = index;
        this.width = width;
        this.height = height;
        this.tint = tint;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object j(Object o1, Object o2) {
        y.p_2 composer = (y.p_2) o1;
        ((Number) o2).intValue();
        n1.h_2.e(this.label, "$label");
        PracticeScreenKt.LetterTile(this.label, this.index, this.width, this.height, this.tint, this.modifier, composer, y.q_2.R(this.changed | 1), this.flags);
        return Z0.k_2.a;
    }
}
