/*
 * Starts a round: it marks the shared phase RUNNING, loads the round length from settings into the
 * countdown, anchors the deadline to the elapsed-realtime clock and sets the countdown running,
 * then may pass it to togglePauseTimer.
 */
package app.dice.game;

import android.os.SystemClock;

import app.boggle.BoggleHelpers;
import app.scan.Settings;

public final class TimerStartAction implements m1.a_2 {

    public final Countdown timer;
    public final Settings settings;
    public final boolean autoStart;
    public final boolean alwaysStart;
    public final y.V_2 phase;

    public TimerStartAction(Countdown timer, Settings settings, boolean autoStart, boolean alwaysStart, y.V_2 phase) {
        this.timer = timer;
        this.settings = settings;
        this.autoStart = autoStart;
        this.alwaysStart = alwaysStart;
        this.phase = phase;
    }

    @Override
    public final Object d() {
        Countdown timer = this.timer;
        n1.h_2.e(timer, "$timer");
        Settings settings = this.settings;
        n1.h_2.e(settings, "$settings");
        y.V_2 phase = this.phase;
        n1.h_2.e(phase, "$phase$delegate");
        phase.setValue(GamePhase.RUNNING);
        // Settings hold whole seconds, so a setting of 180 becomes a duration of 180000 ms.
        long ms = settings.groupSeconds.g() * 1000L;
        timer.duration.g(ms);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // the countdown ends once the remaining time has elapsed from now
        timer.deadline = timer.remainingMillis() + elapsedRealtime;
        timer.setRunning(true);
        // Either flag being true is enough. With both false, the countdown stays running exactly
        // as set above.
        if (this.autoStart || this.alwaysStart) {
            BoggleHelpers.togglePauseTimer(timer, phase);
        }
        return Z0.k_2.a;
    }
}
