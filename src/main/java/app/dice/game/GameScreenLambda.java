/*
 * Captures every argument of a PracticeScreenKt.PracticeScreen call, starting with a Board, and
 * replays them when invoke runs with a composer. Two change masks are kept: changed gets its low
 * bit set before updateChangedFlags, while changed2 goes through updateChangedFlags as is, and
 * flags is passed last unchanged. No field goes to checkNotNullParameter first, so whatever was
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

public final class GameScreenLambda implements Function2 {
    public final Board state;
    public final Modifier modifier;
    public final boolean enabled;
    public final String title;
    public final boolean selected;
    public final Function0 onClick;
    public final List items;
    public final long duration;
    public final boolean active;
    public final Function1 onPick;
    public final Function0 onDismiss;
    public final int changed;
    public final int changed2;
    public final int flags;

    public GameScreenLambda(Board state, Modifier modifier, boolean enabled, String title, boolean selected, Function0 onClick, List items, long duration, boolean active, Function1 onPick, Function0 onDismiss, int changed, int changed2, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.items = items;
        this.duration = duration;
        this.active = active;
        this.onPick = onPick;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed2 = changed2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        // For example, changed 4 is passed as updateChangedFlags(5), while changed2 4 is passed as
        // updateChangedFlags(4).
        PracticeScreenKt.PracticeScreen(this.state, this.modifier, this.enabled, this.title, this.selected, this.onClick, this.items, this.duration, this.active, this.onPick, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.flags);
        return Unit.INSTANCE;
    }
}
