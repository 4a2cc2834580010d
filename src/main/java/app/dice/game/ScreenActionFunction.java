/*
 * Acts as a no-argument callback whose d() picks its action from kind. Kinds 0 and 1 call
 * BoggleHelpers.togglePauseTimer with the stored Countdown and state. Kind 2, set only by the
 * second constructor, calls UiUtils.handleRetry with the stored callback and state. Every path
 * returns Z0.k_2.a.
 */
package app.dice.game;

import app.ui.UiUtils;
import app.boggle.BoggleHelpers;

public final class ScreenActionFunction extends n1.f_2 implements m1.a_2 {
    public final int kind;
    public final Object target;
    public final y.V_2 state;

    /**
     * Every kind given here stores the same Countdown and state, so only 0 or 1 fit this
     * constructor, because d() treats any other kind's target as an m1.a_2.
     */
    public ScreenActionFunction(Countdown countdown, y.V_2 state, int kind) {
        super(0, n1.g_2.class, "togglePause", "GroupScreen$togglePause(Ldev/boggle/practice/ui/Countdown;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = countdown;
                this.state = state;
                break;
            default:
                this.target = countdown;
                this.state = state;
                break;
        }
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                BoggleHelpers.togglePauseTimer((Countdown) this.target, this.state);
                return Z0.k_2.a;
            case 1:
                BoggleHelpers.togglePauseTimer((Countdown) this.target, this.state);
                return Z0.k_2.a;
            default:
                UiUtils.handleRetry((m1.a_2) this.target, this.state);
                return Z0.k_2.a;
        }
    }

    public ScreenActionFunction(m1.a_2 action, y.V_2 state) {
        super(0, n1.g_2.class, "back", "ScanScreen$back(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 2;
        this.target = action;
        this.state = state;
    }
}
