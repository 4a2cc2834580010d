/*
 * Installs a gesture loop on the pointer input scope that runs dragCorner once for every new
 * gesture, so each press can grab and drag a corner. It keeps suspending while the scope stays
 * active.
 */
package app.dice.game

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputScope

class DragLauncher(private val left: Float, private val points: MutableList<Float>, private val scale: Float, private val top: Float, private val snapPx: Float, private val photo: ScannedPhoto, private val dragging: MutableIntState) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(start: PointerInputScope) = start.awaitEachGesture { dragCorner(left, points, scale, top, snapPx, photo, dragging) }
}
