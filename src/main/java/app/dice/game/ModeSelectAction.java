/*
 * Reports a study mode to the onDone callback. Mode 0 sends StudyMode.WORDS, and every other
 * value, including negatives, sends StudyMode.PRACTICE.
 */
package app.dice.game;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModeSelectAction implements Function0 {

    public final int mode;
    public final Function1 onDone;

    public ModeSelectAction(int mode, Function1 onDone) {
        this.mode = mode;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // The mode is fixed at construction, so each instance always reports the same choice.
        switch (this.mode) {
            case 0:
                Function1 onDone = this.onDone;
                Intrinsics.checkNotNullParameter(onDone, "$onDone");
                onDone.invoke(StudyMode.WORDS);
                return Unit.INSTANCE;
            default:
                Function1 onDone2 = this.onDone;
                Intrinsics.checkNotNullParameter(onDone2, "$onDone");
                onDone2.invoke(StudyMode.PRACTICE);
                return Unit.INSTANCE;
        }
    }
}
