/*
 * Wraps one teardown step, chosen by kind, that runs when a() is called. Kind 0 hands target to f
 * on the object returned by host.c(). Kind 1 unregisters target as component callbacks on host's
 * application context. Any other kind treats host as a shared holder and target as a View.
 */
package app.dice.game;

import android.content.Context;
import android.view.View;

public final class CleanupAction implements y.E_2 {
    public final int kind;
    public final Object host;
    public final Object target;

    public CleanupAction(Object host, int kind, Object target) {
        this.kind = kind;
        this.host = host;
        this.target = target;
    }

    @Override
    public final void a() {
        Object target = this.target;
        Object host = this.host;
        switch (this.kind) {
            case 0:
                ((androidx.lifecycle.s_2) host).c().f((androidx.lifecycle.q_2) target);
                return;
            case 1:
                ((Context) host).getApplicationContext().unregisterComponentCallbacks((androidx.compose.ui.platform.O_2) target);
                return;
            default:
                {
                    // The decrement happens on every call, so a() must run exactly once per user.
                    // Only the call that brings s to zero clears the view's handlers and removes
                    // listener t.
                    p.X_2 insetsHolder = (p.X_2) host;
                    // Detach the view listeners once the last user is gone
                    if (--insetsHolder.s == 0) {
                        int ignored = I0.r_2.a;
                        View view = (View) target;
                        I0.k_2.u(view, null);
                        I0.r_2.a(view, null);
                        view.removeOnAttachStateChangeListener(insetsHolder.t);
                    }
                    return;
                }
        }
    }
}
