/*
 * Wraps ending a round as a no-argument function. Each call forwards the captured Countdown,
 * selected path list, shown word, shown path, score and round-over states to
 * BoggleHelpers.endRound and returns Unit.
 */
package app.dice.game;

import app.boggle.BoggleHelpers;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EndRoundFunction extends FunctionReferenceImpl implements Function0 {
    public final int variant;
    public final Countdown countdown;
    public final SnapshotStateList selectedPath;
    public final MutableState shownWord;
    public final MutableState shownPath;
    public final MutableState score;
    public final MutableState roundOver;

    /**
     * Arguments arrive in the order countdown, selected path, shown word, shown path, score, round
     * over, and then variant last. The four MutableState parameters share one type, so swapping
     * any two would still compile but would write to the wrong states.
     */
    public EndRoundFunction(Countdown countdown, SnapshotStateList selectedPath, MutableState shownWord, MutableState shownPath, MutableState score, MutableState roundOver, int variant) {
        super(0, BoggleHelpers.class, "endRound", "PracticeScreen$endRound(Ldev/boggle/practice/ui/Countdown;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = variant;
        this.countdown = countdown;
        this.selectedPath = selectedPath;
        this.shownWord = shownWord;
        this.shownPath = shownPath;
        this.score = score;
        this.roundOver = roundOver;
    }

    @Override
    public final Object invoke() {
        // score is passed before roundOver, in the same order the constructor receives them.
        BoggleHelpers.endRound(countdown, selectedPath, shownWord, shownPath, score, roundOver);
        return Unit.INSTANCE;
    }
}
