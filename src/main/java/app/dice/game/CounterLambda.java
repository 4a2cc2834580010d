/*
 * Replays a BoggleHelpers.wordCountLabel call with the stored index, count, maxCount and expanded
 * flag, passing changed with its low bit set through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.boggle.BoggleHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CounterLambda implements Function2 {
    public final int index;
    /**
     * Unlike maxCount, this is a boxed Integer, so it can hold null and is passed on unchecked.
     */
    public final Integer count;
    public final int maxCount;
    public final boolean expanded;
    public final int changed;

    public CounterLambda(int index, Integer count, int maxCount, boolean expanded, int changed) {
        this.index = index;
        this.count = count;
        this.maxCount = maxCount;
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        BoggleHelpers.wordCountLabel(this.index, this.count, this.maxCount, this.expanded, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
