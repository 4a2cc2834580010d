/*
 * Every 250 ms while running is true, sets stopwatch.clock to the current elapsedRealtime minus
 * stopwatch.elapsed.
 */
package app.dice.game

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClockUpdater(
    private val running: Boolean,
    private val stopwatch: Stopwatch,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = update()

    private suspend fun update() {
        while (running) {
            stopwatch.clock.longValue = SystemClock.elapsedRealtime() - stopwatch.elapsed
            delay(250)
        }
    }
}
