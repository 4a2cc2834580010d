/*
 * Calls UiUtils.handleBack directly on a scan step held in a MutableState and checks which step it
 * moves to.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.asImageBitmap
import app.dice.game.ScannedPhoto
import app.dice.game.PhotoReady
import app.dice.game.PhotoRectified
import app.dice.game.ScanResult
import app.nn.decode.PixelBuffer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The letters step, which the UI tests cannot reach without the letter network, steps back to the corners. */
@RunWith(RobolectricTestRunner::class)
class HandleBackTest {
    @Test
    fun backFromTheLettersReturnsToTheCornersOfTheSamePhoto() {
        // A 1×1 image and pixel buffer are enough because only the step types are checked; the one
        // buffer fills both pixel slots of ScannedPhoto.
        val image = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).asImageBitmap()
        val pixels = PixelBuffer(IntArray(1), 1, 1)
        val photo = ScannedPhoto(image, pixels, pixels)
        val step = mutableStateOf<ScanResult?>(PhotoRectified(photo, image))
        var left = false
        // The first argument runs only when back leaves the scan altogether, so here it must not
        // run.
        UiUtils.handleBack({ left = true }, step)
        val corners = step.value as PhotoReady
        assertSame(photo, corners.photo)
        // Stepping back to the corners marks them as already found for that photo.
        assertTrue(corners.cornersFound)
        assertFalse(left)
    }
}
