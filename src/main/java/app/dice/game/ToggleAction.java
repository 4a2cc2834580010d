/*
 * Each time d runs, it passes the negation of the value captured at construction to onChange.
 * Value itself never changes, so every click on the same instance sends the same boolean.
 */
package app.dice.game;

/** Calls onChange with the opposite of value. */
public final class ToggleAction implements m1.a_2 {
    public final m1.c_2 onChange;
    public final boolean value;

    public ToggleAction(m1.c_2 onChange, boolean value) {
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public final Object d() {
        m1.c_2 onChange = this.onChange;
        n1.h_2.e(onChange, "$onChange");
        onChange.n(!value);
        return Z0.k_2.a;
    }
}
