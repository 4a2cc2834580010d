/*
 * Animates offset through a short shake for rejected words and leaves accepted results untouched.
 */
package app.dice.game

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class ShakeSequence(private val result: WordCheckResult?, private val offset: Animatable<Float, AnimationVector1D>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = play()

    /** For a bad or too-short word, steps through decaying alternating values that end at zero. */
    private suspend fun play() {
        result ?: return
        val verdict = result.verdict
        if (verdict != WordVerdict.BAD && verdict != WordVerdict.SHORT) return
        // Six 35 ms steps give about 210 ms of motion, flipping sign with shrinking size and
        // ending at rest.
        val pulses = mutableListOf(10f, -9f, 7f, -5f, 3f, 0f)
        for (level in pulses) offset.animateTo(level, tween(durationMillis = 35))
    }
}
