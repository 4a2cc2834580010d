/*
 * Replays one of two calls, chosen by kind. Kind 0 treats payload as Settings and calls
 * BoggleHelpers.reviewHeader; any other kind treats it as a String and calls
 * BoggleHelpers.titleText. Both branches pass changedFlags with its low bit set through y.q_2.R.
 */
package app.dice.game;

import app.boggle.BoggleHelpers;
import app.scan.Settings;

public final class SwitchLambda implements m1.e_2 {
    public final int kind;
    public final Object payload;
    public final int changedFlags;

    /**
     * The constructor takes changedFlags first, then kind and payload. The payload's type must
     * match kind, or the cast in j throws ClassCastException.
     */
    public SwitchLambda(int changedFlags, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object j(Object o1, Object o2) {
        int kind = this.kind;
        y.p_2 composer = (y.p_2) o1;
        ((Number) o2).intValue();
        switch (kind) {
            case 0 -> {
                Settings settings = (Settings) this.payload;
                n1.h_2.e(settings, "$settings");
                BoggleHelpers.reviewHeader(settings, composer, y.q_2.R(this.changedFlags | 1));
            }
            default -> {
                String text = (String) this.payload;
                n1.h_2.e(text, "$text");
                BoggleHelpers.titleText(text, composer, y.q_2.R(this.changedFlags | 1));
            }
        }
        return Z0.k_2.a;
    }
}
