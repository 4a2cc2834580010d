package dev.boggle.practice

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.core.content.FileProvider
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowLegacyCanvas

/**
 * "Scan a Board" on a photo the test makes: a tray of 5x5 dice, turned a little, on a wooden table.
 * Robolectric's default graphics do not draw text into pixels, so the letters are drawn here with
 * java.awt in DejaVu Sans Bold, from Debian's fonts-dejavu-core.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ScanBoardTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * FileProvider keeps the roots it resolved (here the cache dir) in a static map, which outlives
     * each test's own data dir under Robolectric; forget them around every test.
     */
    @Before
    @After
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private val board = "HEARTMUSTYPONDSLINTOWALKR"
    private val worn = 23 // the K's face is worn blank, so the reader can only guess that die

    // The tray: 800x600 photo, dice 80 px apart around its centre, turned 6 degrees clockwise.
    private val turn = Math.toRadians(6.0)

    /** Where the letters ink the photo: each centred on its die, 44 % of a die high, turned with the tray. */
    private fun ink(letters: String): BooleanArray {
        val image = BufferedImage(800, 600, BufferedImage.TYPE_BYTE_GRAY)
        val pen = image.createGraphics()
        pen.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
        pen.font = Font.createFont(Font.TRUETYPE_FONT, File("/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf")).deriveFont(48f)
        pen.translate(400, 300)
        pen.rotate(turn)
        val capHeight = pen.font.createGlyphVector(pen.fontRenderContext, "H").visualBounds.height
        letters.forEachIndexed { i, letter ->
            val width = pen.fontMetrics.stringWidth(letter.toString())
            pen.drawString(letter.toString(), (i % 5 - 2) * 80f - width / 2f, (i / 5 - 2) * 80f + capHeight.toFloat() / 2)
        }
        val grey = image.raster
        return BooleanArray(800 * 600) { grey.getSample(it % 800, it / 800, 0) > 127 }
    }

    /** The photo as encoded bytes; with no letters, just the table. */
    private fun photo(letters: String?, format: Bitmap.CompressFormat): ByteArray {
        val inked = letters?.let(::ink)
        val px = IntArray(800 * 600) { p ->
            val x = p % 800 - 400.0
            val y = p / 800 - 300.0
            val u = (x * cos(turn) + y * sin(turn)) / 80 + 2.5
            val v = (y * cos(turn) - x * sin(turn)) / 80 + 2.5
            val fx = u - u.toInt()
            val fy = v - v.toInt()
            when {
                letters == null || u < 0 || v < 0 || u >= 5 || v >= 5 -> 0xFF7A5A3A.toInt()
                fx < 0.06 || fx > 0.94 || fy < 0.06 || fy > 0.94 -> 0xFF2A1E14.toInt()
                inked!![p] -> 0xFF1E2A5A.toInt()
                else -> 0xFFF2EAD8.toInt()
            }
        }
        return ByteArrayOutputStream().also { Bitmap.createBitmap(px, 800, 600, Bitmap.Config.ARGB_8888).compress(format, 90, it) }.toByteArray()
    }

    private val wornPhoto get() = photo(board.replaceRange(worn, worn + 1, " "), Bitmap.CompressFormat.JPEG)

    /** The outer corners of the dice, clockwise from the top left, in photo pixels. */
    private val diceCorners = listOf(-1 to -1, 1 to -1, 1 to 1, -1 to 1).map { (dx, dy) ->
        Pair(400 + 195.2 * (dx * cos(turn) - dy * sin(turn)), 300 + 195.2 * (dx * sin(turn) + dy * cos(turn)))
    }

    private fun takePhoto(bytes: ByteArray) {
        rule.onNodeWithText("Scan a Board").performClick()
        rule.onNodeWithText("Take a photo").performClick()
        val camera = shadowOf(rule.activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val target = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        rule.activity.contentResolver.openOutputStream(target)!!.use { it.write(bytes) }
        shadowOf(rule.activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
    }

    private fun pickPhoto(bytes: ByteArray) {
        rule.onNodeWithText("Scan a Board").performClick()
        rule.onNodeWithText("Choose from gallery").performClick()
        val gallery = shadowOf(rule.activity).nextStartedActivityForResult
        val file = File(rule.activity.cacheDir, "picked").apply { writeBytes(bytes) }
        shadowOf(rule.activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** Waits for the scan's background work (decoding, finding, reading) to bring up [text]. */
    private fun waitFor(text: String) = rule.waitUntil(30_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** The corner handles as drawn, x, y in the overlay's pixels, from a software draw of the screen. */
    private fun handles(): List<Pair<Double, Double>> {
        rule.waitForIdle()
        val root = rule.activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        root.draw(canvas)
        val drawn = Shadow.extract<ShadowLegacyCanvas>(canvas)
        return (0 until drawn.circlePaintHistoryCount).map { drawn.getDrawnCircle(it) }
            .filter { it.paint.style == Paint.Style.STROKE }.map { Pair(it.centerX.toDouble(), it.centerY.toDouble()) }
    }

    /** The single letters on screen, top to bottom and left to right. */
    private fun letters(): String {
        val found = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
            if (text != null && text.length in 1..2 && text[0] in 'A'..'Z') found.add(node)
            node.children.forEach(::walk)
        }
        walk(rule.onRoot().fetchSemanticsNode())
        return found.sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
            .joinToString("") { it.config[SemanticsProperties.Text].joinToString { t -> t.text } }
    }

    /** Asserts the handles sit on [corners] (photo pixels) as the photo is fitted: one scale, one shift. */
    private fun assertHandlesOn(corners: List<Pair<Double, Double>>) {
        val drawn = handles()
        assertEquals(4, drawn.size)
        val scale = hypot(drawn[2].first - drawn[0].first, drawn[2].second - drawn[0].second) /
            hypot(corners[2].first - corners[0].first, corners[2].second - corners[0].second)
        val shiftX = drawn.indices.sumOf { drawn[it].first - corners[it].first * scale } / 4
        val shiftY = drawn.indices.sumOf { drawn[it].second - corners[it].second * scale } / 4
        for (i in 0..3) {
            assertEquals(corners[i].first * scale + shiftX, drawn[i].first, 1.0)
            assertEquals(corners[i].second * scale + shiftY, drawn[i].second, 1.0)
        }
    }

    private val found = "Drag the corners if the grid lines don't sit between the dice."

    @Test
    fun aPhotoFromTheCameraHasItsCornersFoundAndDrawn() {
        takePhoto(wornPhoto)
        waitFor(found)
        assertHandlesOn(diceCorners)
    }

    @Test
    fun aPhotoWithNoBoardStartsFromACentredSquare() {
        pickPhoto(photo(null, Bitmap.CompressFormat.PNG))
        waitFor("Couldn't find the board automatically. Drag the corners to the edges of the dice grid.")
        assertHandlesOn(listOf(190.0 to 90.0, 610.0 to 90.0, 610.0 to 510.0, 190.0 to 510.0))
    }

    @Test
    fun aCornerFollowsTheFinger() {
        pickPhoto(wornPhoto)
        waitFor(found)
        val before = handles()
        // The overlay sits 8 px inside its box, which starts under the hint's 4 px padding.
        val top = rule.onNodeWithText(found).fetchSemanticsNode().boundsInRoot.bottom + 12
        val grab = Offset(8 + before[0].first.toFloat(), top + before[0].second.toFloat())
        rule.onRoot().performTouchInput { swipe(grab, grab + Offset(30f, 20f)) }
        val after = handles()
        assertEquals(before[0].first + 30, after[0].first, 0.5)
        assertEquals(before[0].second + 20, after[0].second, 0.5)
        assertEquals(before.drop(1), after.drop(1))
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp")
    fun aCornerFollowsTheFingerAfterTheBoxNarrows() {
        pickPhoto(wornPhoto)
        waitFor(found)
        val top = rule.onNodeWithText(found).fetchSemanticsNode().boundsInRoot.bottom + 12
        // A press away from the corners starts the overlay's gesture handler.
        rule.onRoot().performTouchInput { click(Offset(8f, top)) }
        // The board is fitted by height here, so a narrower box keeps its scale and only moves it.
        val content = rule.activity.findViewById<ViewGroup>(android.R.id.content)!!
        rule.runOnUiThread { content.setPadding(200, 0, 0, 0) }
        val before = handles()
        val grab = Offset(8 + before[0].first.toFloat(), top + before[0].second.toFloat())
        rule.onRoot().performTouchInput { swipe(grab, grab + Offset(30f, 20f)) }
        val after = handles()
        assertEquals(before[0].first + 30, after[0].first, 0.5)
        assertEquals(before[0].second + 20, after[0].second, 0.5)
        assertEquals(before.drop(1), after.drop(1))
    }

    /** Scans the photo with the worn die and reads its letters. */
    private fun readBoard() {
        takePhoto(wornPhoto)
        waitFor(found)
        rule.onNodeWithText("Read letters").performClick()
        waitFor("Check the letters")
    }

    @Test
    fun theLettersAreReadTheWornDieIsMarkedAndFixedAndTheBoardPractised() {
        readBoard()
        // Every clear letter reads right; the worn die gets a guess, B, and is the one marked amber.
        assertEquals(board.replaceRange(worn, worn + 1, "B"), letters())
        rule.onNodeWithText("Tap any die to fix it. Amber dice are worth a second look.").assertExists()
        rule.onNodeWithText("B").performClick()
        rule.onNodeWithText("Which letter is it?").assertExists()
        rule.onNodeWithText("K").performClick()
        rule.onNodeWithText("Tap any die to fix it.").assertExists()
        assertEquals(board, letters())
        rule.onNodeWithText("Practice it").performClick()
        rule.onNodeWithText("Start").performClick()
        rule.mainClock.advanceTimeBy(5_000)
        rule.onNodeWithText("Drag across the dice").assertExists()
        assertEquals(board, letters())
    }

    @Test
    fun showWordsListsTheWordsOfTheFixedBoard() {
        readBoard()
        rule.onNodeWithText("B").performClick()
        rule.onNodeWithText("K").performClick()
        rule.onNodeWithText("Show words").performClick()
        rule.onNodeWithText("Board words").assertExists()
        assertEquals(board, letters().take(25))
        rule.onNodeWithText("WALK").assertExists()
        rule.onNodeWithText("LINK").assertExists()
    }

    @Test
    fun aFileThatIsNotAnImageIsRefused() {
        ShadowBitmapFactory.setAllowInvalidImageData(false) // decode like a device: no bitmap from text
        pickPhoto("not a photo".toByteArray())
        waitFor("Couldn't open that photo.")
        rule.onNodeWithText("Take a photo").assertExists()
    }
}
