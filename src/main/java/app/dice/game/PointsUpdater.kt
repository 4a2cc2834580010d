/*
 * Scans the board inside the given corners on Dispatchers.Default. It then replaces labels and
 * flags with one entry per die, in scan order, and publishes CheckLettersState with the rectified
 * result.
 */
package app.dice.game

import android.content.Context
import androidx.compose.runtime.MutableState
import app.boggle.BoardLayout
import app.scan.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PointsUpdater(points: List<Float>,
                                           labels: MutableList<String>,
                                           flags: MutableList<Boolean>,
                                           board: BoardLayout, context: Context, settings: Settings, screenState: MutableState<CheckLettersState?>) {
    // Copies the corners into a new array, so the background scan reads a fixed snapshot.
    val corners = points.toFloatArray()
    val (dice, rectified) = withContext(Dispatchers.Default) { BoardScanner(corners, board, context, settings) }
    labels.clear()
    labels.addAll(dice.map { it.label })
    flags.clear()
    // A die is flagged when it was corrected or its confidence is below 0.6. For example, 0.59 is
    // flagged and 0.6 is not.
    flags.addAll(dice.map { it.corrected || it.confidence < 0.6f })
    screenState.value = CheckLettersState(board, rectified)
}
