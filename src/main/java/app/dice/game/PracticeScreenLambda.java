/*
 * Captures every argument of a PracticeScreenKt.PracticeScreen call, starting with a Board, and
 * replays them when invoke runs with a composer. Two change masks are kept: changed gets its low
 * bit set before updateChangedFlags, while changed1 goes through updateChangedFlags as is, and
 * defaults is passed last unchanged. No field goes to checkNotNullParameter first, so whatever was
 * stored, null included, reaches PracticeScreen.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import boggle.Board;

import java.util.List;

public final class PracticeScreenLambda implements Function2 {
    public final Board board;
    public final Modifier modifier;
    public final boolean visible;
    public final String text;
    public final boolean hidden;
    public final Function0 onDone;
    public final List items;
    public final long color;
    public final boolean enabled;
    public final Function1 onClick;
    public final Function0 onAction;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public PracticeScreenLambda(Board board, Modifier modifier, boolean visible, String text, boolean hidden, Function0 onDone, List items, long color, boolean enabled, Function1 onClick, Function0 onAction, int changed, int changed1, int defaults) {
        this.board = board;
        this.modifier = modifier;
        this.visible = visible;
        this.text = text;
        this.hidden = hidden;
        this.onDone = onDone;
        this.items = items;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        // For example, changed 4 is passed as updateChangedFlags(5), while changed1 4 is passed as
        // updateChangedFlags(4).
        PracticeScreenKt.PracticeScreen(this.board, this.modifier, this.visible, this.text, this.hidden, this.onDone, this.items, this.color, this.enabled, this.onClick, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
