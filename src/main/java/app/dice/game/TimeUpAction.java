/*
 * A zero-argument action that hands a Countdown, a SnapshotStateList path and four MutableState
 * delegates to BoggleHelpers.endRound whenever invoke is called, then returns Unit.INSTANCE. The constructor keeps
 * references rather than values, so endRound receives the same shared instances the creator
 * holds each time invoke runs.
 */
package app.dice.game;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.boggle.BoggleHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TimeUpAction implements Function0 {
    public final Countdown timer;
    public final SnapshotStateList path;
    public final MutableState pausedDelegate;
    public final MutableState shownPathDelegate;
    public final MutableState shownWordDelegate;
    public final MutableState phaseDelegate;

    public TimeUpAction(Countdown timer, SnapshotStateList path, MutableState paused$delegate, MutableState shownPath$delegate, MutableState shownWord$delegate, MutableState phase$delegate) {
        this.timer = timer;
        this.path = path;
        this.pausedDelegate = paused$delegate;
        this.shownPathDelegate = shownPath$delegate;
        this.shownWordDelegate = shownWord$delegate;
        this.phaseDelegate = phase$delegate;
    }

    @Override
    public final Object invoke() {
        Intrinsics.checkNotNullParameter(this.timer, "$timer");
        Intrinsics.checkNotNullParameter(this.path, "$path");
        Intrinsics.checkNotNullParameter(this.pausedDelegate, "$paused$delegate");
        Intrinsics.checkNotNullParameter(this.shownPathDelegate, "$shownPath$delegate");
        Intrinsics.checkNotNullParameter(this.shownWordDelegate, "$shownWord$delegate");
        Intrinsics.checkNotNullParameter(this.phaseDelegate, "$phase$delegate");
        // The fields are re-read on every call, so invoke can run any number of times against the same
        // captured objects.
        BoggleHelpers.endRound(this.timer, this.path, this.pausedDelegate, this.shownPathDelegate, this.shownWordDelegate, this.phaseDelegate);
        return Unit.INSTANCE;
    }
}
