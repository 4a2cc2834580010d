/*
 * Stores the arguments of a ComponentsKt.styledSurface call and replays them when j runs with a
 * composer. changed gets its low bit set and passes through y.q_2.R, and changedBits is passed on
 * as given.
 */
package app.dice.game;

public final class StyledContentLambda implements m1.e_2 {
    public final K.l_2 modifier;
    public final long color;
    public final int size;
    public final Q.y_2 shape;
    public final float elevation;
    /**
     * Declared as m1.e_2 but filled from a G.c_2 and cast back in j, so it always holds a G.c_2.
     */
    public final m1.e_2 content;
    public final int changed;
    public final int changedBits;

    public StyledContentLambda(K.l_2 modifier, long color, int size, Q.y_2 shape, float elevation, G.c_2 content, int changed, int changedBits) {
        this.modifier = modifier;
        this.color = color;
        this.size = size;
        this.shape = shape;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object j(Object o1, Object o2) {
        y.p_2 composer = (y.p_2) o1;
        ((Number) o2).intValue();
        n1.h_2.e(this.content, "$content");
        G.c_2 c = ((G.c_2) this.content);
        ComponentsKt.styledSurface(this.modifier, this.color, this.size, this.shape, this.elevation, c, composer, y.q_2.R(this.changed | 1), this.changedBits);
        return Z0.k_2.a;
    }
}
