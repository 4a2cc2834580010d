/*
 * Scans the board inside the given corners on Dispatchers.Default. It then replaces labels and
 * flags with one entry per die, in scan order, and publishes PhotoRectified with the rectified
 * result.
 */
package app.dice.game

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import app.nn.decode.ReadDie
import app.scan.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PointsUpdater(private val points: List<Float>,
                                           private val labels: MutableList<String>,
                                           private val flags: MutableList<Boolean>,
                                           private val board: ScannedPhoto, private val context: Context, private val settings: Settings, private val screenState: MutableState<ScanResult?>) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) = run()

  private suspend fun run() {
    // Copies the corners into a new array, so the background scan reads a fixed snapshot.
    val corners = points.toFloatArray()
    val (dice, rectified) = withContext(Dispatchers.Default) { (BoardScanner(context, board, corners, settings, null) as suspend (CoroutineScope) -> Pair<List<ReadDie>, ImageBitmap>)(this) }
    labels.clear()
    labels.addAll(dice.map { it.label })
    flags.clear()
    // A die is flagged when it was corrected or its confidence is below 0.6. For example, 0.59 is
    // flagged and 0.6 is not.
    flags.addAll(dice.map { it.corrected || it.confidence < 0.6f })
    screenState.value = PhotoRectified(board, rectified)
  }
}
