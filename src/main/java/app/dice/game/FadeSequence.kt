/*
 * Flashes fader for a word check result: full at once, held for 900 ms, then faded over 500 ms.
 */
package app.dice.game

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FadeSequence(private val result: WordCheckResult?, private val fader: Animatable<Float, AnimationVector1D>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = fade()

    /** Jumps to full, holds, then animates back down to zero. */
    private suspend fun fade() {
        // With no result, the fader is left untouched.
        result ?: return
        fader.snapTo(1f)
        delay(900)
        fader.animateTo(0f, tween(durationMillis = 500))
    }
}
