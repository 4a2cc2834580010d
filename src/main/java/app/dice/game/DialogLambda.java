/*
 * Replays one of three calls picked by kind, using the three stored objects as that call's first
 * three arguments. Kind 0 goes to BoggleHelpers.wordStatusLine with String, String and
 * WordCheckResult. Kind 1 goes to UiUtils.showLetterPicker with a String and two callbacks. Any other
 * kind goes to ComponentsKt.TopBar with two callbacks and a ComposableLambda. In every branch, changed has
 * its low bit set and goes through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.boggle.BoggleHelpers;

public final class DialogLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Objects come first, then changed, then kind; each object must have the type its kind
     * expects, or the casts in invoke throw.
     */
    public DialogLambda(Object o1, Object o2, Object o3, int changed, int kind) {
        this.kind = kind;
        this.first = o1;
        this.second = o2;
        this.third = o3;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(this.first, "$current");
                BoggleHelpers.wordStatusLine((String) this.first, (String) this.second, (WordCheckResult) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(this.second, "$onPick");
                Intrinsics.checkNotNullParameter(this.third, "$onDismiss");
                app.ui.UiUtils.showLetterPicker((String) this.first, (Function1) this.second, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default -> {
                Intrinsics.checkNotNullParameter(this.first, "$onBack");
                Intrinsics.checkNotNullParameter(this.second, "$onSettings");
                Intrinsics.checkNotNullParameter(this.third, "$center");
                ComponentsKt.TopBar((Function0) this.first, (Function0) this.second, (ComposableLambda) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
