/*
 * Replays a BoggleHelpers.wordChip call with the stored word, three flags and the onClick callback
 * when invoke runs with a composer. word and onClick go to Intrinsics.checkNotNullParameter first,
 * and changed gets its low bit set before passing through RecomposeScopeImplKt.updateChangedFlags; for example, 2 becomes 3.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WordButtonLambda implements Function2 {
    public final String word;
    public final boolean selected;
    public final boolean enabled;
    public final boolean highlighted;
    public final Function0 onClick;
    public final int changed;

    public WordButtonLambda(String word, boolean selected, boolean enabled, boolean highlighted, Function0 onClick, int changed) {
        this.word = word;
        this.selected = selected;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(this.word, "$word");
        Intrinsics.checkNotNullParameter(this.onClick, "$onClick");
        app.boggle.BoggleHelpers.wordChip(this.word, this.selected, this.enabled, this.highlighted, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
