/*
 * Acts as a no-argument callback whose invoke() picks its action from kind. Kinds 0 and 1 call
 * BoggleHelpers.togglePauseTimer with the stored Countdown and state. Kind 2, set only by the
 * second constructor, calls UiUtils.handleBack with the stored callback and state. Every path
 * returns Unit.INSTANCE.
 */
package app.dice.game;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.ui.UiUtils;
import app.boggle.BoggleHelpers;

public final class ScreenActionFunction extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final Object target;
    public final MutableState state;

    /**
     * Every kind given here stores the same Countdown and state, so only 0 or 1 fit this
     * constructor, because invoke() treats any other kind's target as an Function0.
     */
    public ScreenActionFunction(Countdown countdown, MutableState state, int kind) {
        super(0, BoggleHelpers.class, "togglePause", "GroupScreen$togglePause(Ldev/boggle/practice/ui/Countdown;Landroidx/compose/runtime/MutableState;)V", 0);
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
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BoggleHelpers.togglePauseTimer((Countdown) this.target, this.state);
                return Unit.INSTANCE;
            case 1:
                BoggleHelpers.togglePauseTimer((Countdown) this.target, this.state);
                return Unit.INSTANCE;
            default:
                UiUtils.handleBack((Function0) this.target, this.state);
                return Unit.INSTANCE;
        }
    }

    public ScreenActionFunction(Function0 action, MutableState state) {
        super(0, UiUtils.class, "back", "ScanScreen$back(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 2;
        this.target = action;
        this.state = state;
    }
}
