/*
 * Turns one pointer gesture into a run of grid cell indices. The press and each later position of
 * the same pointer go through grid.indexAt, and every hit is passed to the callback held in
 * onCell. When that pointer lifts or is missing from an event, the callback in onRelease fires
 * and the gesture ends. Callbacks are read from their State at each call, so a lambda swapped in
 * mid-gesture is the one used.
 */
package app.dice.game

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.util.packFloats

class TraceGesture(
    private val grid: DiceGridLayout,
    private val onCell: State<(Int) -> Unit>,
    private val onRelease: State<() -> Unit>,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) = trace(scope)

    // Reports every cell the first pointer passes while it stays down, then signals the release.
    @OptIn(ExperimentalComposeUiApi::class)
    private suspend fun trace(scope: PointerInputScope) {
        scope.awaitEachGesture {
            val down = awaitFirstDown()
            // Consuming the down change keeps other pointer handlers from also acting on it.
            down.consume()
            // A null index means no cell is reported; the press passes 0.5f as the second argument
            // while moves pass 0.42f.
            grid.indexAt(down.position, 0.5f)?.let { index ->
                onCell.value(index)
            }

            var event = awaitPointerEvent(PointerEventPass.Main)
            while (true) {
                val change = event.changes.firstOrNull { it.id == down.id }

                if (change != null) {
                    // Historical samples are reported before the current position, so cells
                    // crossed between frames in a fast swipe still arrive in order.
                    change.historical.forEach { sample ->
                        grid.indexAt(sample.position, 0.42f)?.let { index ->
                            onCell.value(index)
                        }
                    }
                    val pressed = change.pressed
                    if (pressed) {
                        grid.indexAt(change.position, 0.42f)?.let { index ->
                            onCell.value(index)
                        }
                    }
                    change.consume()
                    if (pressed) {
                        event = awaitPointerEvent(PointerEventPass.Main)
                        continue
                    }
                }
                // Reached when the tracked pointer is released or absent from the event, after
                // which the loop ends.
                onRelease.value()
                break
            }
        }
    }
}

// DiceGridLayout.indexAt takes the Offset's packed long.
private fun DiceGridLayout.indexAt(pos: Offset, hitFactor: Float) = indexAt(packFloats(pos.x, pos.y), hitFactor)
