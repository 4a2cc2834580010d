/*
 * Renders one of two composables depending on kind. Kinds 0 and 1 draw the game screen through
 * gameScreen with the settings, the flag and the back and settings callbacks. Kind 2 draws a
 * result card with a title, subtitle, flag and click callback. The Object-typed fields hold
 * different types per kind and are cast back in each branch.
 */
package app.dice.game;

import app.boggle.BoggleHelpers;
import app.scan.Settings;
import app.scan.StateCallback;
import app.ui.UiUtils;

public final class ScreenContentHandler implements m1.e_2 {

    public final int kind;
    public final Object settings;
    public final boolean flag;
    public final m1.a_2 onAction;
    public final Object subtitle;
    public final int changedFlags;

    /**
     * Used for kinds 0 and 1. Here onSettings is kept in the subtitle field, so that field holds
     * an m1.a_2, not a String. The kind argument should be 0 or 1, because any other value takes
     * the result-card branch, whose String casts fail on these fields.
     */
    public ScreenContentHandler(Settings settings, boolean flag, m1.a_2 onBack, m1.a_2 onSettings, int changedFlags, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.flag = flag;
        this.onAction = onBack;
        this.subtitle = onSettings;
        this.changedFlags = changedFlags;
    }

    /**
     * Always sets kind 2, so this instance reaches the result-card branch. The title goes in the
     * settings field and the StateCallback goes in onAction.
     */
    public ScreenContentHandler(String title, String sub, boolean flag, StateCallback onClick, int changedFlags) {
        this.kind = 2;
        this.settings = title;
        this.subtitle = sub;
        this.flag = flag;
        this.onAction = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                y.p_2 composer = (y.p_2) obj;
                ((Integer) obj2).intValue();
                Settings settings = (Settings) this.settings;
                n1.h_2.e(settings, "$settings");
                m1.a_2 onBack = this.onAction;
                n1.h_2.e(onBack, "$onBack");
                m1.a_2 onSettings = (m1.a_2) this.subtitle;
                n1.h_2.e(onSettings, "$onSettings");
                // Each branch forwards changedFlags with the lowest bit set. The Integer argument
                // is read but not used.
                BoggleHelpers.gameScreen(settings, this.flag, onBack, onSettings, composer, y.q_2.R(this.changedFlags | 1));
                return Z0.k_2.a;
            case 1:
                y.p_2 composer2 = (y.p_2) obj;
                ((Integer) obj2).intValue();
                Settings settings2 = (Settings) this.settings;
                n1.h_2.e(settings2, "$settings");
                m1.a_2 onBack2 = this.onAction;
                n1.h_2.e(onBack2, "$onBack");
                m1.a_2 onSettings2 = (m1.a_2) this.subtitle;
                n1.h_2.e(onSettings2, "$onSettings");
                BoggleHelpers.gameScreen(settings2, this.flag, onBack2, onSettings2, composer2, y.q_2.R(this.changedFlags | 1));
                return Z0.k_2.a;
            default:
                y.p_2 composer3 = (y.p_2) obj;
                ((Integer) obj2).getClass();
                String title = (String) this.settings;
                n1.h_2.e(title, "$title");
                String sub = (String) this.subtitle;
                n1.h_2.e(sub, "$sub");
                m1.a_2 onClick = this.onAction;
                n1.h_2.e(onClick, "$onClick");
                // onClick is stored as an m1.a_2 and cast back to StateCallback. The cast holds
                // when the second constructor built the instance.
                UiUtils.showResultCard(title, sub, this.flag, (StateCallback) onClick, composer3, y.q_2.R(this.changedFlags | 1));
                return Z0.k_2.a;
        }
    }
}
