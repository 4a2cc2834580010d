/*
 * Handles one press-and-drag gesture over a quadrilateral stored as four x,y pairs in board
 * coordinates. Screen positions map to board space as (screen - left or top) / scale. The grabbed
 * corner index is published through activeCorner while the drag lasts and is reset to -1 on
 * release.
 */
package app.dice.game

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.hypot

// Grabs the corner nearest the press when it lies within snapPx, then moves it with the pointer until release.
internal suspend fun AwaitPointerEventScope.dragCorner(left: Float, points: MutableList<Float>, scale: Float, top: Float, snapPx: Float, photo: ScannedPhoto, activeCorner: MutableIntState) {
    val handle = awaitFirstDown()
    val start = handle.position
    var best = -1
    var bestDistance = 0f
    // Starts from corner 0 through the best < 0 test, then keeps whichever corner lies closest to
    // the press on screen.
    for (corner in 0..3) {
        val px = points[2 * corner] * scale + left - start.x
        val py = points[2 * corner + 1] * scale + top - start.y
        val distance = hypot(px, py)
        if (best < 0 || bestDistance > distance) {
            best = corner
            bestDistance = distance
        }
    }
    val grabbed = best
    if (grabbed == -1) return
    val handleX = points[2 * grabbed] * scale + left - start.x
    val handleY = points[2 * grabbed + 1] * scale + top
    // If even the nearest corner is farther than snapPx, the press is left unconsumed, so other
    // gesture handlers still receive it.
    if (hypot(handleX, handleY - start.y) > snapPx) return

    handle.consume()
    activeCorner.intValue = grabbed
    // Stores the press-to-corner gap in board units so the corner keeps its distance from the
    // pointer instead of jumping onto it. For example, a corner at x 100 and a press at board x 98
    // give an offset of 2.
    val offsetX = points[2 * grabbed] - (start.x - left) / scale
    val offsetY = points[2 * grabbed + 1] - (start.y - top) / scale
    while (true) {
        val tracked = awaitPointerEvent(PointerEventPass.Main)
        val target = tracked.changes.firstOrNull { it.id == handle.id }
        // The drag ends when the original pointer lifts or drops out of the event.
        if (target == null || !target.pressed) break
        val position = target.position
        // Each coordinate is clamped into the photo's width or height.
        points[2 * grabbed] = ((position.x - left) / scale + offsetX).coerceIn(0f, photo.fullPixels.width.toFloat())
        points[2 * grabbed + 1] = ((position.y - top) / scale + offsetY).coerceIn(0f, photo.fullPixels.height.toFloat())
        target.consume()
    }
    activeCorner.intValue = -1
}
