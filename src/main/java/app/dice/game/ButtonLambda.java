/*
 * Stores the ten arguments of a ComponentsKt.actionButton call and replays them when j runs with a
 * composer. Only text and onClick go to n1.h_2.e first; label, modifier and the rest pass as
 * stored. changed gets its low bit set and goes through y.q_2.R, while changed2 goes last
 * unchanged.
 */
package app.dice.game;

public final class ButtonLambda implements m1.e_2 {
    public final String text;
    public final m1.a_2 onClick;
    public final K.l_2 modifier;
    public final boolean enabled;
    public final long duration;
    public final int size;
    public final String label;
    public final int color;
    public final int changed;
    public final int changed2;

    /**
     * The argument order here must match actionButton's, since j forwards the fields in this same
     * order.
     */
    public ButtonLambda(String text, m1.a_2 onClick, K.l_2 modifier, boolean enabled, long duration, int size, String label, int color, int changed, int changed2) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.duration = duration;
        this.size = size;
        this.label = label;
        this.color = color;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object j(Object o1, Object o2) {
        y.p_2 composer = (y.p_2) o1;
        ((Number) o2).intValue();
        n1.h_2.e(this.text, "$text");
        n1.h_2.e(this.onClick, "$onClick");
        ComponentsKt.actionButton(this.text, this.onClick, this.modifier, this.enabled, this.duration, this.size, this.label, this.color, composer, y.q_2.R(this.changed | 1), this.changed2);
        return Z0.k_2.a;
    }
}
