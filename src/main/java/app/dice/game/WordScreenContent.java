/*
 * Captures the arguments of one BoggleHelpers.wordGrid call and replays them when invoke runs with a
 * composer. The constructor stores its ten arguments unchanged. invoke passes them back in the same
 * order after handing the five reference fields to Intrinsics.checkNotNullParameter with their
 * capture names. The last argument is the stored changed value with its low bit set, run through
 * RecomposeScopeImplKt.updateChangedFlags; for example, 6
 * becomes 7, and 7 stays 7.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.boggle.BoggleHelpers;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WordScreenContent implements Function2 {
    public final Modifier modifier;
    public final Integer openLength;
    public final List words;
    public final Set found;
    public final boolean onBoard;
    public final Map lengthTotals;
    public final boolean hideCounts;
    public final String current;
    public final Function1 onWord;
    public final int changed;

    public WordScreenContent(Modifier modifier, Integer openLength, List words, Set found, boolean onBoard, Map lengthTotals, boolean hideCounts, String current, MultiLambda onWord, int changed) {
        this.modifier = modifier;
        this.openLength = openLength;
        // The List parameter becomes words and the Set parameter becomes found, so the parameter
        // named for a field is stored in it.
        this.words = words;
        this.found = found;
        this.onBoard = onBoard;
        this.lengthTotals = lengthTotals;
        this.hideCounts = hideCounts;
        this.current = current;
        this.onWord = onWord;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(this.modifier, "$modifier");
        Intrinsics.checkNotNullParameter(this.words, "$words");
        Intrinsics.checkNotNullParameter(this.found, "$found");
        Intrinsics.checkNotNullParameter(this.lengthTotals, "$lengthTotals");
        Intrinsics.checkNotNullParameter(this.onWord, "$onWord");
        // onWord is held as Function1 but cast back to MultiLambda here, so the stored object must
        // be a MultiLambda or this call throws ClassCastException.
        BoggleHelpers.wordGrid(this.modifier, this.openLength, this.words, this.found, this.onBoard, this.lengthTotals, this.hideCounts, this.current, (MultiLambda) this.onWord, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
