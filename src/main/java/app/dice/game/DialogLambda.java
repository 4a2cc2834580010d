/*
 * Replays one of three calls picked by kind, using the three stored objects as that call's first
 * three arguments. Kind 0 goes to BoggleHelpers.definitionCard with String, String and
 * WordCheckResult. Kind 1 goes to UiUtils.letterPicker with a String and two callbacks. Any other
 * kind goes to ComponentsKt.topBar with two callbacks and a G.c_2. In every branch, changed has
 * its low bit set and goes through y.q_2.R.
 */
package app.dice.game;

import app.boggle.BoggleHelpers;

public final class DialogLambda implements m1.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Objects come first, then changed, then kind; each object must have the type its kind
     * expects, or the casts in j throw.
     */
    public DialogLambda(Object o1, Object o2, Object o3, int changed, int kind) {
        this.kind = kind;
        this.first = o1;
        this.second = o2;
        this.third = o3;
        this.changed = changed;
    }

    @Override
    public final Object j(Object o1, Object o2) {
        int kind = this.kind;
        y.p_2 composer = (y.p_2) o1;
        ((Number) o2).intValue();
        switch (kind) {
            case 0 -> {
                n1.h_2.e(this.first, "$current");
                BoggleHelpers.definitionCard((String) this.first, (String) this.second, (WordCheckResult) this.third, composer, y.q_2.R(this.changed | 1));
                return Z0.k_2.a;
            }
            case 1 -> {
                n1.h_2.e(this.second, "$onPick");
                n1.h_2.e(this.third, "$onDismiss");
                app.ui.UiUtils.letterPicker((String) this.first, (m1.c_2) this.second, (m1.a_2) this.third, composer, y.q_2.R(this.changed | 1));
                return Z0.k_2.a;
            }
            default -> {
                n1.h_2.e(this.first, "$onBack");
                n1.h_2.e(this.second, "$onSettings");
                n1.h_2.e(this.third, "$center");
                ComponentsKt.topBar((m1.a_2) this.first, (m1.a_2) this.second, (G.c_2) this.third, composer, y.q_2.R(this.changed | 1));
                return Z0.k_2.a;
            }
        }
    }
}
