/*
 * Installs a gesture loop on the pointer input scope that runs PointSnapper once for every new
 * gesture, so each press can grab and drag a corner. It keeps suspending while the scope stays
 * active.
 */
package app.dice.game

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.boggle.BoardLayout

internal suspend fun DragLauncher(left: Float, points: MutableList<Float>, scale: Float, top: Float, snapPx: Float, board: BoardLayout, state: MutableIntState, start: PointerInputScope) = start.awaitEachGesture { PointSnapper(left, points, scale, top, snapPx, board, state) }
