/*
 * Replays a BoggleHelpers.wordCountLabel call with the stored length, found, total and first
 * flag, passing changed with its low bit set through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.boggle.BoggleHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WordCountLabelLambda implements Function2 {
    public final int length;
    /**
     * Unlike total, this is a boxed Integer, so it can hold null and is passed on unchecked.
     */
    public final Integer found;
    public final int total;
    public final boolean first;
    public final int changed;

    public WordCountLabelLambda(int length, Integer found, int total, boolean first, int changed) {
        this.length = length;
        this.found = found;
        this.total = total;
        this.first = first;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        BoggleHelpers.wordCountLabel(this.length, this.found, this.total, this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
