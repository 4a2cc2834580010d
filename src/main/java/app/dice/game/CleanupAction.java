/*
 * Wraps one teardown step, chosen by kind, that runs when dispose() is called. Kind 0 removes target
 * as an observer from host's lifecycle. Kind 1 unregisters target as component callbacks on host's
 * application context. Any other kind treats host as a shared insets holder and target as a View.
 */
package app.dice.game;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class CleanupAction implements DisposableEffectResult {
    public final int kind;
    public final Object host;
    public final Object target;

    public CleanupAction(Object host, int kind, Object target) {
        this.kind = kind;
        this.host = host;
        this.target = target;
    }

    @Override
    public final void dispose() {
        Object target = this.target;
        Object host = this.host;
        switch (this.kind) {
            case 0:
                ((LifecycleOwner) host).getLifecycle().removeObserver((LifecycleObserver) target);
                return;
            case 1:
                ((Context) host).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks2) target);
                return;
            default:
                {
                    // The decrement happens on every call, so dispose() must run exactly once per
                    // user. Only the call that brings the access count to zero clears the view's
                    // handlers and removes the insets listener.
                    WindowInsetsHolder insetsHolder = (WindowInsetsHolder) host;
                    // Detach the view listeners once the last user is gone
                    insetsHolder.decrementAccessors((View) target);
                    return;
                }
        }
    }
}
