/*
 * Composable helpers that start side effects. They set up a view effect, a countdown keyed on the
 * timer's running state, a stopwatch updater keyed on running, and a remembered flag changed by a
 * lifecycle observer. All but rememberLifecycleState end by giving composer.w()'s scope, when it
 * is non-null, a new object that captures the same arguments, so the call can be replayed with
 * them.
 */
package app.dice.game;

import android.view.View;

import app.scan.ConstantProvider;
import app.scan.ScreenInvoker;

public abstract class TimerComposables {
    public static int counter;
    public static final y.I0_2 LocalHapticFeedback;

    static {
        // Supplies LocalHapticFeedback's default value. runTimer reads the value through
        // composer.m and casts it to HapticFeedback, so anything provided for it must be a
        // HapticFeedback.
        ConstantProvider defaultFeedback = new ConstantProvider(2);
        LocalHapticFeedback = new y.I0_2(defaultFeedback);
    }

    public static final void attachViewEffect(y.p_2 composer, int changed) {
        composer.X(66237995);
        // With changed == 0 and composer.E() true, only composer.S() runs and the view effect is
        // not set up again.
        if (changed == 0 && composer.E()) {
            composer.S();
        } else {
            View view = (View) composer.m(androidx.compose.ui.platform.P_2.f);
            y.q_2.c(view, new PracticeLambda(0, view), composer);
        }
        y.j0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new PracticeContentFunction(changed);
        }
    }

    public static final void runTimer(FrameTimer timer, m1.a_2 onFinish, y.p_2 composer, int changed) {
        composer.X(-1679704980);
        HapticFeedback hapticFeedback = (HapticFeedback) composer.m(LocalHapticFeedback);
        y.V_2 currentOnFinish = y.q_2.M(onFinish, composer);
        Boolean running = (Boolean) timer.running.getValue();
        running.booleanValue();
        y.q_2.f(running, new CountdownRunner(timer, hapticFeedback, currentOnFinish, null), composer);
        y.j0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ScreenInvoker(changed, 1, timer, onFinish);
        }
    }

    public static final void runStopwatch(Stopwatch sw, boolean running, y.p_2 composer, int changed) {
        composer.X(614335396);
        y.q_2.f(running, new ClockUpdater(running, sw, null), composer);
        y.j0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new PracticeOverlayFunction(sw, running, changed);
        }
    }

    public static final boolean rememberLifecycleState(m1.a_2 callback, y.p_2 composer) {
        composer.W(2088358661);
        androidx.lifecycle.s_2 lifecycleOwner = (androidx.lifecycle.s_2) composer.m(androidx.compose.ui.platform.P_2.d);
        composer.W(-1905522344);
        // The flag is created with y.q_2.J(Boolean.FALSE) only while the slot still holds the
        // y.l_2.a sentinel. It therefore starts false, and later calls reuse the stored object.
        Object remembered = composer.N();
        if (remembered == y.l_2.a) {
            remembered = y.q_2.J(Boolean.FALSE);
            composer.h0(remembered);
        }
        y.H0_2 composeState = (y.V_2) remembered;
        composer.s(false);
        y.V_2 currentCallback = y.q_2.M(callback, composer);
        y.q_2.c(lifecycleOwner, new MultiLambda(lifecycleOwner, composeState, currentCallback, 0), composer);
        boolean value = (Boolean) composeState.getValue();
        composer.s(false);
        return value;
    }
}
