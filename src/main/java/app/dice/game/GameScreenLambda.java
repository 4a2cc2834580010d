/*
 * Captures every argument of a PracticeScreenKt.PracticeScreen call, starting with a Board, and
 * replays them when j runs with a composer. Two change masks are kept: changed gets its low bit
 * set before y.q_2.R, while changed2 goes through y.q_2.R as is, and flags is passed last
 * unchanged. No field goes to n1.h_2.e first, so whatever was stored, null included, reaches
 * PracticeScreen.
 */
package app.dice.game;

import boggle.Board;

import java.util.List;

public final class GameScreenLambda implements m1.e_2 {
    public final Board state;
    public final K.l_2 modifier;
    public final boolean enabled;
    public final String title;
    public final boolean selected;
    public final m1.a_2 onClick;
    public final List items;
    public final long duration;
    public final boolean active;
    public final m1.c_2 onPick;
    public final m1.a_2 onDismiss;
    public final int changed;
    public final int changed2;
    public final int flags;

    public GameScreenLambda(Board state, K.l_2 modifier, boolean enabled, String title, boolean selected, m1.a_2 onClick, List items, long duration, boolean active, m1.c_2 onPick, m1.a_2 onDismiss, int changed, int changed2, int flags) {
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
    public final Object j(Object o1, Object o2) {
        y.p_2 composer = (y.p_2) o1;
        ((Number) o2).intValue();
        // For example, changed 4 is passed as R(5), while changed2 4 is passed as R(4).
        PracticeScreenKt.PracticeScreen(this.state, this.modifier, this.enabled, this.title, this.selected, this.onClick, this.items, this.duration, this.active, this.onPick, this.onDismiss, composer, y.q_2.R(this.changed | 1), y.q_2.R(this.changed2), this.flags);
        return Z0.k_2.a;
    }
}
