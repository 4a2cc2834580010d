/*
 * Returns at once unless rolling is set and board is non-null.
 */
package app.dice.game

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import boggle.Board
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Steps the highlight over the dice with a growing delay, then clears it and reports the end of the reveal.
class AnimationLoop(private val rolling: Boolean, private val board: Board?, private val highlight: MutableIntState, private val onRevealEnd: State<() -> Unit>) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    if (!rolling || board == null) return
    // Shows indexes 0 to 17. The delay grows from 32 ms to 162 ms, since 0.45*289+32 is 162.05.
    repeat(18) { t -> highlight.intValue = t; delay((0.45f * t * t + 32).toLong()) }
    highlight.intValue = -1; onRevealEnd.value()
}
}
