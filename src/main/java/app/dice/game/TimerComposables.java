/*
 * Composable helpers that start side effects. They set up a view effect, a countdown keyed on the
 * timer's running state, a stopwatch updater keyed on running, and a remembered flag changed by a
 * lifecycle observer. All but rememberLifecycleState end by giving endRestartGroup()'s scope, when it
 * is non-null, a new object that captures the same arguments, so the call can be replayed with
 * them.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.jvm.functions.Function0;

import android.view.View;

import app.scan.ConstantProvider;
import app.scan.ScreenInvoker;

public abstract class TimerComposables {
    public static int counter;
    public static final ProvidableCompositionLocal LocalHapticFeedback;

    static {
        // Supplies LocalHapticFeedback's default value. runTimer reads the value through
        // composer.consume and casts it to HapticFeedback, so anything provided for it must be a
        // HapticFeedback.
        ConstantProvider defaultFeedback = new ConstantProvider(2);
        LocalHapticFeedback = CompositionLocalKt.staticCompositionLocalOf(defaultFeedback);
    }

    public static final void attachViewEffect(Composer composer, int changed) {
        composer.startRestartGroup(66237995);
        // With changed == 0 and getSkipping() true, only skipToGroupEnd() runs and the view effect is
        // not set up again.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            EffectsKt.DisposableEffect(view, new PracticeLambda(0, view), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AttachViewEffectLambda(changed));
        }
    }

    public static final void runTimer(Countdown timer, Function0 onFinish, Composer composer, int changed) {
        composer.startRestartGroup(-1679704980);
        HapticFeedback hapticFeedback = (HapticFeedback) composer.consume(LocalHapticFeedback);
        State currentOnFinish = SnapshotStateKt.rememberUpdatedState(onFinish, composer, 0);
        Boolean running = (Boolean) timer.running.getValue();
        running.booleanValue();
        EffectsKt.LaunchedEffect(running, new CountdownRunner(timer, hapticFeedback, currentOnFinish), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenInvoker(changed, 1, timer, onFinish));
        }
    }

    public static final void runStopwatch(Stopwatch stopwatch, boolean running, Composer composer, int changed) {
        composer.startRestartGroup(614335396);
        EffectsKt.LaunchedEffect(running, new ClockUpdater(running, stopwatch), composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RunStopwatchLambda(stopwatch, running, changed));
        }
    }

    public static final boolean rememberLifecycleState(Function0 callback, Composer composer) {
        composer.startReplaceableGroup(2088358661);
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        composer.startReplaceableGroup(-1905522344);
        // The flag is created with mutableStateOf(Boolean.FALSE) only while the slot still holds the
        // Composer.Empty sentinel. It therefore starts false, and later calls reuse the stored object.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState composeState = (MutableState) remembered;
        composer.endReplaceableGroup();
        MutableState currentCallback = (MutableState) SnapshotStateKt.rememberUpdatedState(callback, composer, 0);
        EffectsKt.DisposableEffect(lifecycleOwner, new MultiLambda(lifecycleOwner, composeState, currentCallback, 0), composer, 0);
        boolean value = (Boolean) composeState.getValue();
        composer.endReplaceableGroup();
        return value;
    }
}
