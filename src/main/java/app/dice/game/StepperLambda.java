/*
 * Stores the arguments of a ComponentsKt.stepperRow call and replays them in j: label and value as
 * text, the onMinus and onPlus callbacks, two booleans and a modifier. changed gets its low bit
 * set and passes through y.q_2.R, and changed2 is passed as stored.
 */
package app.dice.game;

public final class StepperLambda implements m1.e_2 {
    public final String label;
    public final String value;
    public final m1.a_2 onMinus;
    public final m1.a_2 onPlus;
    public final boolean enabled;
    public final boolean flag;
    public final K.l_2 modifier;
    public final int changed;
    public final int changed2;

    public StepperLambda(String label, String value, m1.a_2 onMinus, m1.a_2 onPlus, boolean enabled, boolean flag, K.l_2 modifier, int changed, int changed2) {
        this.label = label;
        this.value = value;
        this.onMinus = onMinus;
        this.onPlus = onPlus;
        this.enabled = enabled;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object j(Object o1, Object o2) {
        y.p_2 composer = (y.p_2) o1;
        ((Number) o2).intValue();
        // Only the two strings and the two callbacks go to n1.h_2.e; the booleans are primitives,
        // and modifier is passed with no check.
        n1.h_2.e(this.label, "$label");
        n1.h_2.e(this.value, "$value");
        n1.h_2.e(this.onMinus, "$onMinus");
        n1.h_2.e(this.onPlus, "$onPlus");
        ComponentsKt.stepperRow(this.label, this.value, this.onMinus, this.onPlus, this.enabled, this.flag, this.modifier, composer, y.q_2.R(this.changed | 1), this.changed2);
        return Z0.k_2.a;
    }
}
