/*
 * Restartable wrapper that calls BoggleHelpers.gameBoardScreen again with the nine values captured
 * at construction and the composer it is given. Settings and both callbacks go through n1.h_2.e
 * before use. The stored changedBits has bit 0 set and passes through y.q_2.R, while flags is
 * forwarded exactly as stored.
 */
package app.dice.game;

import boggle.Board;
import app.boggle.BoggleHelpers;
import app.scan.Settings;

public final class SettingsPanelLambda implements m1.e_2 {
    public final Settings settings;
    public final boolean visible;
    public final m1.a_2 onBack;
    public final m1.a_2 onSettings;
    public final Board state;
    public final boolean active;
    public final boolean animated;
    public final int changedBits;
    public final int flags;

    public SettingsPanelLambda(Settings settings, boolean visible, m1.a_2 onBack,
            m1.a_2 onSettings, Board state, boolean active, boolean animated,
            int changedBits, int flags) {
        this.settings = settings;
        this.visible = visible;
        this.onBack = onBack;
        this.onSettings = onSettings;
        this.state = state;
        this.active = active;
        this.animated = animated;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object j(Object arg1, Object arg2) {
        y.p_2 composer = (y.p_2) arg1;
        ((Integer) arg2).intValue();
        Settings settings = this.settings;
        n1.h_2.e(settings, "$settings");
        m1.a_2 onBack = this.onBack;
        n1.h_2.e(onBack, "$onBack");
        m1.a_2 onSettings = this.onSettings;
        n1.h_2.e(onSettings, "$onSettings");
        boolean visible = this.visible;
        Board state = this.state;
        boolean active = this.active;
        boolean animated = this.animated;
        // Only changedBits is altered here. The two integers sit in separate trailing positions of
        // the call, so swapping them would change what gameBoardScreen receives.
        int changed = y.q_2.R(changedBits | 1);
        int flags = this.flags;
        // The argument order follows gameBoardScreen's parameters: settings, visible, onBack,
        // onSettings, state, active, animated, then the composer and the two integers.
        BoggleHelpers.gameBoardScreen(settings, visible, onBack, onSettings, state, active, animated, composer, changed, flags);
        return Z0.k_2.a;
    }
}
