/*
 * Starts a round: it marks the shared phase RUNNING, loads the round length from settings into the
 * countdown, anchors the deadline to the elapsed-realtime clock and sets the countdown running,
 * then may pass it to togglePauseTimer.
 */
package app.dice.game;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.os.SystemClock;

import app.boggle.BoggleHelpers;
import app.scan.Settings;

public final class TimerStartAction implements Function0 {

    public final Countdown timer;
    public final Settings settings;
    public final boolean showSettings;
    public final boolean inBackground;
    public final MutableState phase;

    public TimerStartAction(Countdown timer, Settings settings, boolean showSettings, boolean inBackground, MutableState phase) {
        this.timer = timer;
        this.settings = settings;
        this.showSettings = showSettings;
        this.inBackground = inBackground;
        this.phase = phase;
    }

    @Override
    public final Object invoke() {
        Countdown timer = this.timer;
        Intrinsics.checkNotNullParameter(timer, "$timer");
        Settings settings = this.settings;
        Intrinsics.checkNotNullParameter(settings, "$settings");
        MutableState phase = this.phase;
        Intrinsics.checkNotNullParameter(phase, "$phase$delegate");
        phase.setValue(GamePhase.RUNNING);
        // Settings hold whole seconds, so a setting of 180 becomes a duration of 180000 ms.
        long ms = settings.groupSeconds.getIntValue() * 1000L;
        timer.clock.setLongValue(ms);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // the countdown ends once the remaining time has elapsed from now
        timer.endTime = timer.remainingMillis() + elapsedRealtime;
        timer.setRunning(true);
        // Either flag being true is enough. With both false, the countdown stays running exactly
        // as set above.
        if (this.showSettings || this.inBackground) {
            BoggleHelpers.togglePauseTimer(timer, phase);
        }
        return Unit.INSTANCE;
    }
}
