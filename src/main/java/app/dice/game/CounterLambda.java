/*
 * Replays a BoggleHelpers.wordCountLabel call with the stored index, count, maxCount and expanded
 * flag, passing changed with its low bit set through y.q_2.R.
 */
package app.dice.game;

import app.boggle.BoggleHelpers;

public final class CounterLambda implements m1.e_2 {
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
    public final Object j(Object o1, Object o2) {
        y.p_2 composer = (y.p_2) o1;
        ((Number) o2).intValue();
        BoggleHelpers.wordCountLabel(this.index, this.count, this.maxCount, this.expanded, composer, y.q_2.R(this.changed | 1));
        return Z0.k_2.a;
    }
}
