/*
 * Captures the arguments of one BoggleHelpers.wordGrid call and replays them when j runs with a
 * composer. The constructor stores its ten arguments unchanged. j passes them back in the same
 * order after handing the five reference fields to n1.h_2.e with their capture names. The last
 * argument is the stored changed value with its low bit set, run through y.q_2.R; for example, 6
 * becomes 7, and 7 stays 7.
 */
package app.dice.game;

import app.boggle.BoggleHelpers;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WordScreenContent implements m1.e_2 {
    public final K.l_2 modifier;
    public final Integer count;
    public final List words;
    public final Set found;
    public final boolean enabled;
    public final Map lengthTotals;
    public final boolean showHint;
    public final String current;
    public final m1.c_2 onWord;
    public final int changed;

    public WordScreenContent(K.l_2 modifier, Integer count, List lst, Set words, boolean enabled, Map lengths, boolean showHint, String current, OnWordCallback onWord, int changed) {
        this.modifier = modifier;
        this.count = count;
        // The List parameter becomes words and the Set parameter becomes found, so the parameter
        // named words is not the field named words.
        this.words = lst;
        this.found = words;
        this.enabled = enabled;
        this.lengthTotals = lengths;
        this.showHint = showHint;
        this.current = current;
        this.onWord = onWord;
        this.changed = changed;
    }

    @Override
    public final Object j(Object o1, Object o2) {
        y.p_2 composer = (y.p_2) o1;
        ((Number) o2).intValue();
        n1.h_2.e(this.modifier, "$modifier");
        n1.h_2.e(this.words, "$words");
        n1.h_2.e(this.found, "$found");
        n1.h_2.e(this.lengthTotals, "$lengthTotals");
        n1.h_2.e(this.onWord, "$onWord");
        // onWord is held as m1.c_2 but cast back to OnWordCallback here, so the stored object must
        // be an OnWordCallback or this call throws ClassCastException.
        BoggleHelpers.wordGrid(this.modifier, this.count, this.words, this.found, this.enabled, this.lengthTotals, this.showHint, this.current, (OnWordCallback) this.onWord, composer, y.q_2.R(this.changed | 1));
        return Z0.k_2.a;
    }
}
