/*
 * Drives a running countdown, polling about every 40 ms. Each pass writes the remaining
 * milliseconds into countdown.clock. It plays a tick sound as each of the last five whole seconds
 * begins. On reaching zero it stops the countdown, vibrates, plays a final sound and calls the
 * callback in onFinish.
 */
package app.dice.game

import android.media.AudioTrack
import android.os.SystemClock
import androidx.compose.runtime.State
import app.sound.SoundGenerator.Companion.replayTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CountdownRunner(
    private val countdown: Countdown,
    private val haptics: HapticFeedback,
    private val onFinish: State<() -> Unit>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    private suspend fun run() {
        if (!countdown.running.value) return
        // Remaining time is rounded up to whole seconds: 4001 ms gives 5 and 4000 ms gives 4, so a
        // tick fires only when this count changes.
        var lastSecond = ((countdown.remainingMillis() + 999) / 1_000).toInt()
        while (countdown.running.value) {
            // Clamped at zero so the clock never shows a negative value once endTime has passed.
            countdown.clock.longValue = (
                countdown.endTime - SystemClock.elapsedRealtime()
            ).coerceAtLeast(0)
            val remaining = countdown.remainingMillis()
            val second = ((remaining + 999) / 1_000).toInt()
            if (second != lastSecond) {
                if (second in 1..5 && (haptics.settings.soundOn.value as Boolean)) {
                    replayTrack(haptics.sounds.tickSound as AudioTrack)
                }
                lastSecond = second
            }
            if (remaining <= 0) {
                countdown.setRunning(false)
                countdown.clock.longValue = 0
                haptics.vibrate(0, VibrationVariant(1))
                if ((haptics.settings.soundOn.value as Boolean)) {
                    replayTrack(haptics.sounds.bellSound as AudioTrack)
                }
                onFinish.value()
                break
            }
            delay(40)
        }
    }
}
