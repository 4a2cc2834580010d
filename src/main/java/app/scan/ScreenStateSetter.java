/*
 * Each instance is a no-argument action that writes one fixed value into a single captured state,
 * picked by kind. Kinds 0 through 5 open or close a settings overlay, and 6 to 8 switch the screen
 * name. The remaining kinds set game phases, word-list and license visibility, leave confirmation,
 * a rolled flag or the step. The state given to the constructor must be the one the kind writes
 * to. Only null is checked, and the name in each check message is the only record of which state
 * is meant.
 */
package app.scan;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.dice.game.GamePhase;
import app.dice.game.PracticePhase;
import app.dice.game.IdleState;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

public final class ScreenStateSetter implements Function0 {
    public final int kind;
    /**
     * The one state every branch writes. Its value type must fit the kind, for example a Boolean
     * for 0 to 5 and a String for 6 to 8.
     */
    public final MutableState stateDelegate;

    public ScreenStateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.stateDelegate = state;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit; the result carries no information.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0, 2, 3, 4 and 5 behave the same, setting showSettings to true; kind 1 sets it
            // to false.
            case 0:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$showSettings$delegate");
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 1:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$showSettings$delegate");
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 2:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$showSettings$delegate");
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 3:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$showSettings$delegate");
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 4:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$showSettings$delegate");
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 5:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$showSettings$delegate");
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            // Kinds 6, 7 and 8 set the screen name to "group", "practice" or "scan". These sit
            // beside "home" and "scanned", which other classes in this package set.
            case 6:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$screen$delegate");
                    state.setValue("group");
                    return unit;
                }
            case 7:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$screen$delegate");
                    state.setValue("practice");
                    return unit;
                }
            case 8:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$screen$delegate");
                    state.setValue("scan");
                    return unit;
                }
            // Kind 9 ends the game phase with GamePhase.DONE, and kind 11 resets it to
            // GamePhase.READY.
            case 9:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$phase$delegate");
                    state.setValue(GamePhase.DONE);
                    return unit;
                }
            // Kind 10 shows the word list and kind 13 hides it.
            case 10:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$showingWords$delegate");
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 11:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$phase$delegate");
                    state.setValue(GamePhase.READY);
                    return unit;
                }
            // Kinds 12 and 19 both dismiss the leave confirmation by setting it to false.
            case 12:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$confirmLeave$delegate");
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 13:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$showingWords$delegate");
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            // Kind 14 shows the license, and kinds 15 and 16 hide it.
            case 14:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$showLicense$delegate");
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 15:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$showLicense$delegate");
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 16:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$showLicense$delegate");
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 17:
                {
                    MutableState state = this.stateDelegate;
                    // Kind 17 marks the dice as rolled; no kind here sets the flag back to false.
                    Intrinsics.checkNotNullParameter(state, "$rolled$delegate");
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            // Kind 18 writes a PracticePhase rather than a GamePhase, so the state passed for this
            // kind must hold PracticePhase values.
            case 18:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$phase$delegate");
                    state.setValue(PracticePhase.SETUP);
                    return unit;
                }
            case 19:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$confirmLeave$delegate");
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            // Kind 20 and any higher or negative kind reset the step to IdleState.INSTANCE, so an
            // out-of-range kind lands here instead of failing.
            default:
                {
                    MutableState state = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(state, "$step$delegate");
                    state.setValue(IdleState.INSTANCE);
                    return unit;
                }
        }
    }
}
