/*
 * Turns one pointer gesture into a run of grid cell indices. The press and each later position of
 * the same pointer go through store.indexAt, and every hit is passed to the callback held in
 * stateFlow. When that pointer lifts or is missing from an event, the callback in eventFlow fires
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

class BeatStarter(
    private val store: DiceGridLayout,
    private val stateFlow: State<(Int) -> Unit>,
    private val eventFlow: State<() -> Unit>,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(session: PointerInputScope) = start(session)

    // Reports every cell the first pointer passes while it stays down, then signals the release.
    @OptIn(ExperimentalComposeUiApi::class)
    private suspend fun start(session: PointerInputScope) {
        session.awaitEachGesture {
            val finalBeat = awaitFirstDown()
            // Consuming the down change keeps other pointer handlers from also acting on it.
            finalBeat.consume()
            // A null index means no cell is reported; the press passes 0.5f as the second argument
            // while moves pass 0.42f.
            store.indexAt(finalBeat.position, 0.5f)?.let { index ->
                stateFlow.value(index)
            }

            var nextPhase = awaitPointerEvent(PointerEventPass.Main)
            while (true) {
                val followUp = nextPhase.changes.firstOrNull { it.id == finalBeat.id }

                if (followUp != null) {
                    // Historical samples are reported before the current position, so cells
                    // crossed between frames in a fast swipe still arrive in order.
                    followUp.historical.forEach { beat ->
                        store.indexAt(beat.position, 0.42f)?.let { index ->
                            stateFlow.value(index)
                        }
                    }
                    val repeat = followUp.pressed
                    if (repeat) {
                        store.indexAt(followUp.position, 0.42f)?.let { index ->
                            stateFlow.value(index)
                        }
                    }
                    followUp.consume()
                    if (repeat) {
                        nextPhase = awaitPointerEvent(PointerEventPass.Main)
                        continue
                    }
                }
                // Reached when the tracked pointer is released or absent from the event, after
                // which the loop ends.
                eventFlow.value()
                break
            }
        }
    }
}

// DiceGridLayout.indexAt takes the Offset's packed long.
private fun DiceGridLayout.indexAt(pos: Offset, hitFactor: Float) = indexAt(packFloats(pos.x, pos.y), hitFactor)
