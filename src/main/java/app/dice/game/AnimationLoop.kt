/*
 * Returns at once unless pourLevel is set and level is non-null.
 */
package app.dice.game

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import boggle.Board
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Steps the highlight over the dice with a growing delay, then clears it and reports the end of the reveal.
class AnimationLoop(private val pourLevel: Boolean, private val level: Board?, private val die: MutableIntState, private val onRevealEnd: State<() -> Unit>) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    if (!pourLevel || level == null) return
    // Shows indexes 0 to 17. The delay grows from 32 ms to 162 ms, since 0.45*289+32 is 162.05.
    repeat(18) { t -> die.intValue = t; delay((0.45f * t * t + 32).toLong()) }
    die.intValue = -1; onRevealEnd.value()
}
}
