/*
 * Decodes a photo from a Uri and then looks for board corners, running both steps on
 * Dispatchers.Default. It refills points with x,y pairs for the corners. A failed decode sets an
 * error message and returns the screen to IdleState. Otherwise the screen becomes PhotoReady, which
 * records whether the corners were detected or defaulted.
 */
package app.dice.game

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.min

class PhotoLoader(private val points: MutableList<Float>, private val appContext: Context, private val uri: Uri,
                    private val error: MutableState<String?>, private val screenState: MutableState<ScanResult?>) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) = run()

  private suspend fun run() {
    val decoded = withContext(Dispatchers.Default) { (UriDecodeCoroutine(appContext, uri, null) as suspend (CoroutineScope) -> ScannedPhoto?)(this) }
    if (decoded == null) {
        error.value = "Couldn't open that photo."
        screenState.value = IdleState
        return
    }
    val detected = withContext(Dispatchers.Default) { (CornerDetectCoroutine(decoded, null) as suspend (CoroutineScope) -> FloatArray?)(this) }
    points.clear()
    // Without detected corners, start from a centred square covering 70% of the shorter side.
    points.addAll((detected ?: run {
        val widthPx = decoded.fullPixels.width
        val heightPx = decoded.fullPixels.height
        // For example, a 1000x800 image gives a span of 560, left 220, top 120, right 780 and
        // bottom 680.
        val span = min(widthPx, heightPx) * 0.7f
        val left = (widthPx - span) / 2f
        val top = (heightPx - span) / 2f
        val right = left + span
        val bottom = top + span
        // Corners are listed clockwise: top-left, top-right, bottom-right, bottom-left.
        floatArrayOf(left, top, right, top, right, bottom, left, bottom)
    }).let { data -> when (data.size) { 0 -> emptyList(); 1 -> listOf(data[0]); else -> data.toList() } })
    screenState.value = PhotoReady(decoded, detected != null)
  }
}
