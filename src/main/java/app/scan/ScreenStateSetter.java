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

    public ScreenStateSetter(int i, MutableState composeState) {
        this.kind = i;
        this.stateDelegate = composeState;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit; the result carries no information.
        Unit i = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0, 2, 3, 4 and 5 behave the same, setting showSettings to true; kind 1 sets it
            // to false.
            case 0:
                {
                    MutableState composeState = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState, "$showSettings$delegate");
                    composeState.setValue(Boolean.TRUE);
                    return i;
                }
            case 1:
                {
                    MutableState composeState2 = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState2, "$showSettings$delegate");
                    composeState2.setValue(Boolean.FALSE);
                    return i;
                }
            case 2:
                {
                    MutableState composeState3 = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState3, "$showSettings$delegate");
                    composeState3.setValue(Boolean.TRUE);
                    return i;
                }
            case 3:
                {
                    MutableState composeState4 = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState4, "$showSettings$delegate");
                    composeState4.setValue(Boolean.TRUE);
                    return i;
                }
            case 4:
                {
                    MutableState composeState5 = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState5, "$showSettings$delegate");
                    composeState5.setValue(Boolean.TRUE);
                    return i;
                }
            case 5:
                {
                    MutableState composeState6 = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState6, "$showSettings$delegate");
                    composeState6.setValue(Boolean.TRUE);
                    return i;
                }
            // Kinds 6, 7 and 8 set the screen name to "group", "practice" or "scan". These sit
            // beside "home" and "scanned", which other classes in this package set.
            case 6:
                {
                    MutableState composeState7 = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState7, "$screen$delegate");
                    composeState7.setValue("group");
                    return i;
                }
            case 7:
                {
                    MutableState composeState8 = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState8, "$screen$delegate");
                    composeState8.setValue("practice");
                    return i;
                }
            case 8:
                {
                    MutableState composeState9 = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState9, "$screen$delegate");
                    composeState9.setValue("scan");
                    return i;
                }
            // Kind 9 ends the game phase with GamePhase.DONE, and kind 11 resets it to
            // GamePhase.READY.
            case 9:
                {
                    MutableState composeState10 = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState10, "$phase$delegate");
                    composeState10.setValue(GamePhase.DONE);
                    return i;
                }
            // Kind 10 shows the word list and kind 13 hides it.
            case 10:
                {
                    MutableState composeState11 = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState11, "$showingWords$delegate");
                    composeState11.setValue(Boolean.TRUE);
                    return i;
                }
            case 11:
                {
                    MutableState composeState12 = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState12, "$phase$delegate");
                    composeState12.setValue(GamePhase.READY);
                    return i;
                }
            // Kinds 12 and 19 both dismiss the leave confirmation by setting it to false.
            case 12:
                {
                    MutableState composeState13 = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState13, "$confirmLeave$delegate");
                    composeState13.setValue(Boolean.FALSE);
                    return i;
                }
            case 13:
                {
                    MutableState composeState14 = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState14, "$showingWords$delegate");
                    composeState14.setValue(Boolean.FALSE);
                    return i;
                }
            // Kind 14 shows the license, and kinds 15 and 16 hide it.
            case 14:
                {
                    MutableState composeState15 = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState15, "$showLicense$delegate");
                    composeState15.setValue(Boolean.TRUE);
                    return i;
                }
            case 15:
                {
                    MutableState composeState16 = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState16, "$showLicense$delegate");
                    composeState16.setValue(Boolean.FALSE);
                    return i;
                }
            case 16:
                {
                    MutableState composeState17 = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState17, "$showLicense$delegate");
                    composeState17.setValue(Boolean.FALSE);
                    return i;
                }
            case 17:
                {
                    MutableState composeState18 = this.stateDelegate;
                    // Kind 17 marks the dice as rolled; no kind here sets the flag back to false.
                    Intrinsics.checkNotNullParameter(composeState18, "$rolled$delegate");
                    composeState18.setValue(Boolean.TRUE);
                    return i;
                }
            // Kind 18 writes a PracticePhase rather than a GamePhase, so the state passed for this
            // kind must hold PracticePhase values.
            case 18:
                {
                    MutableState composeState19 = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState19, "$phase$delegate");
                    composeState19.setValue(PracticePhase.SETUP);
                    return i;
                }
            case 19:
                {
                    MutableState composeState20 = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState20, "$confirmLeave$delegate");
                    composeState20.setValue(Boolean.FALSE);
                    return i;
                }
            // Kind 20 and any higher or negative kind reset the step to IdleState.INSTANCE, so an
            // out-of-range kind lands here instead of failing.
            default:
                {
                    MutableState composeState21 = this.stateDelegate;
                    Intrinsics.checkNotNullParameter(composeState21, "$step$delegate");
                    composeState21.setValue(IdleState.INSTANCE);
                    return i;
                }
        }
    }
}
