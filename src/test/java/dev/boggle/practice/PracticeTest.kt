/*
 * Launches the whole app under Robolectric on a 411x891 dp screen and plays it through its UI:
 * practice setup, tracing words by touch, the stopwatch and countdown, the review list with
 * definitions, a scanned board shown as words, and a word with no definition. The helpers find the
 * dice by their text, replay drags one touch event per die while counting haptic ticks, read
 * gradient colours from a software draw, and move the system clock and the Compose clock on
 * together. The expected words come from wordSearch over the letters read back off the screen, so
 * the tests hold whatever board is rolled.
 */
package dev.boggle.practice

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.os.Vibrator
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.test.core.app.ApplicationProvider
import app.boggle.definitionPanel
import app.dice.game.HapticFeedback
import app.dice.game.StudyMode
import app.dice.game.TimerComposables
import app.dice.words.wordSearch
import app.scan.ScanModeContent
import app.scan.ScanResultHandler
import app.scan.Settings
import boggle.Board
import boggle.Dictionary
import boggle.Sense
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLegacyCanvas
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowVibrator

/** Solo practice and the board-word lists, run from MainActivity with the shipped dictionary. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PracticeTest {
    /**
     * Not a rule on its own; it runs inside the chain below, so the vibrator is set up before the
     * activity launches.
     */
    private val app = createAndroidComposeRule<MainActivity>()

    // The phone's vibrator plays composed effects, so every haptic tick is recorded.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                // Declares which composition primitives the shadow vibrator supports, before the
                // app asks about them.
                shadowOf(vibrator()).setSupportedPrimitives(listOf(1, 2, 7))
                base.evaluate()
            }
        }
    }).around(app)

    /**
     * The same system service the shadow was set up on, read again after each event.
     */
    private fun vibrator() = ApplicationProvider.getApplicationContext<Context>().getSystemService(Vibrator::class.java)!!

    /**
     * Blocks until the shipped dictionary has finished loading.
     */
    private val dictionary get() = runBlocking { Dictionary.ready.await() }

    /**
     * A node counts as a die when its only text is one capital letter or Qu; signs such as − and +
     * never match.
     */
    private val tile = SemanticsMatcher("a die") {
        it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text?.matches(Regex("[A-Z]|Qu")) == true
    }

    /** The dice on screen in board order, and where each one is. */
    private inner class Dice {
        /**
         * Sorting by height and cutting into fives gives the rows, then each row is sorted left to
         * right, so the index is row times 5 plus column; this needs exactly 25 dice on screen.
         */
        val nodes = app.onAllNodes(tile).fetchSemanticsNodes().sortedBy { it.boundsInRoot.center.y }.chunked(5)
            .flatMap { row -> row.sortedBy { it.boundsInRoot.center.x } }
        val letters = nodes.map { it.config[SemanticsProperties.Text].single().text }
        /**
         * Built from the letters on screen so that wordSearch solves exactly the board being
         * shown.
         */
        val board = Board(0, letters, ArrayList(List(25) { 0 }), letters.map { listOf(it) })
        private val centers: List<Offset> = nodes.map { it.boundsInRoot.center }

        /** Drags a finger over the cells, one event each, and counts the haptic ticks they give. */
        fun drag(cells: List<Int>, lift: Boolean = true): Int {
            var ticks = 0
            // The vibrator record is reset before each event, so each count covers that one move;
            // only segments with that id and scale are counted, and each new die is expected to
            // give one.
            cells.forEachIndexed { i, cell ->
                ShadowVibrator.reset()
                app.onRoot().performTouchInput { if (i == 0) down(centers[cell]) else moveTo(centers[cell]) }
                ticks += shadowOf(vibrator()).primitiveSegmentsInPrimitiveEffects.count { it.id == 1 && it.scale == 0.75f }
            }
            // Passing lift false keeps the finger down so the live word and the tinted dice can be
            // checked.
            if (lift) app.onRoot().performTouchInput { up() }
            return ticks
        }

        /**
         * Qu comes out as QU, which is how the screen shows traced words.
         */
        fun word(cells: List<Int>) = cells.joinToString("") { letters[it] }.uppercase()
    }

    /** The first colour of each gradient on screen, from a software draw: a traced die's is tinted. */
    private fun gradientTops(): List<Long> {
        // Waits for the latest state to be drawn before taking the draw.
        app.waitForIdle()
        val root = app.activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        root.draw(canvas)
        val drawn = Shadow.extract<ShadowLegacyCanvas>(canvas)
        // The gradient keeps its colours in this private field, and only the first colour of each
        // is read.
        val colors = LinearGradient::class.java.getDeclaredField("mColorLongs").apply { isAccessible = true }
        // Each drawn rectangle whose paint has a linear gradient gives one colour; other shaders
        // are skipped.
        return (0 until drawn.rectPaintHistoryCount).mapNotNull { i ->
            (drawn.getDrawnRect(i).paint.shader as? LinearGradient)?.let { (colors.get(it) as LongArray)[0] }
        }
    }

    private fun soloPractice() = app.onNodeWithText("Solo Practice").performClick()

    private fun start() {
        app.onNodeWithText("Start").performClick()
        // The round only shows this hint once the roll is over, which can take up to 10 seconds.
        app.waitUntil(10_000) { app.onAllNodesWithText("Drag across the dice").fetchSemanticsNodes().isNotEmpty() }
    }

    /** Moves the phone's clock and Compose's clock on together. */
    private fun advance(millis: Long) {
        // Steps of 250 ms keep both clocks within one step of each other; a remainder under 250 ms
        // is dropped, and 64,500 ms is exactly 258 steps.
        repeat((millis / 250).toInt()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(250))
            app.mainClock.advanceTimeBy(250)
        }
    }

    /**
     * The clock is found by its time and its hint together, since each may also appear elsewhere.
     */
    private fun clock(time: String, hint: String) = app.onNode(hasText(time) and hasText(hint))

    private fun weight(text: String): FontWeight? {
        val layouts = mutableListOf<TextLayoutResult>()
        // The layout action fills the list with the text's layout, whose style carries the weight.
        app.onNodeWithText(text).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().layoutInput.style.fontWeight
    }

    /**
     * Senses are numbered only when there is more than one, so the first of two reads "1. "
     * followed by its part of speech and text.
     */
    private fun senseLine(senses: List<*>, i: Int) = (senses[i] as Sense).let {
        (if (senses.size > 1) "${i + 1}. " else "") + it.pos + "  " + it.text
    }

    @Test
    fun setupShowsAndSavesMinimumLengthTimerAndRoundLength() {
        soloPractice()
        // The minimum length starts at 4, one minus takes it to 3, and that minus is then
        // disabled.
        app.onNodeWithText("4").assertExists()
        app.onAllNodesWithText("−")[0].performClick()
        app.onNodeWithText("3").assertExists()
        app.onAllNodesWithText("−")[0].assertIsNotEnabled()
        // Tapping the untimed line turns the timer on, and the hint then describes a timed round.
        app.onNodeWithText("Untimed: tap End & reveal when done", substring = true).performClick()
        app.onNodeWithText("Missed words revealed when time runs out", substring = true).assertExists()
        // The second minus is the round length; one press brings it to 2:30.
        app.onAllNodesWithText("−")[1].performClick()
        app.onNodeWithText("2:30").assertExists()

        // A fresh Settings read shows the choices were saved, not just shown.
        val saved = Settings(app.activity)
        assertEquals(3, saved.getMinLength())
        assertTrue(saved.isPracticeTimerOn())
        assertEquals(150, saved.practiceSeconds.intValue)
    }

    @Test
    fun tracedWordsAreJudgedWhenTheFingerLifts() {
        soloPractice()
        // Lowering the minimum to 3 lines the game up with wordSearch at 3 letters.
        app.onAllNodesWithText("−")[0].performClick()
        start()
        val dice = Dice()
        val words = runBlocking { wordSearch(dice.board, dictionary, 3) }
        val path = words.values.first()
        val word = dice.word(path)
        // Colours before any drag, so the traced dice can be picked out as the new ones.
        val unlit = gradientTops()

        // One tick for each die, with the finger still down.
        assertEquals(path.size, dice.drag(path, lift = false))
        app.onNodeWithText(word).assertExists()
        // Exactly as many gradients as traced dice change colour.
        assertEquals(path.size, gradientTops().count { it !in unlit })
        app.onRoot().performTouchInput { up() }
        app.onNodeWithText("$word  ✓").assertExists()

        dice.drag(path)
        app.onNodeWithText("$word · already found").assertExists()

        // The first neighbouring pair with no Qu; a Qu die would make two dice three letters long
        // and no longer too short.
        val two = (0 until 25).flatMap { a -> (0 until 25).map { listOf(a, it) } }
            .first { (a, b) -> b in Board.NEIGHBORS[a] && dice.letters[a] != "Qu" && dice.letters[b] != "Qu" }
        dice.drag(two)
        app.onNodeWithText("${dice.word(two)} · too short").assertExists()

        // Three distinct dice in a chain whose letters are not among the board's words.
        val three = (0 until 25).flatMap { a -> Board.NEIGHBORS[a].flatMap { b -> Board.NEIGHBORS[b].map { listOf(a, b, it) } } }
            .first { it.distinct().size == 3 && dice.word(it).lowercase() !in words }
        dice.drag(three)
        val notAWord = "${dice.word(three)} · not a word"
        app.onNodeWithText(notAWord).assertExists()

        // A one-die drag leaves the last verdict on show.
        dice.drag(listOf(three[0]))
        app.onNodeWithText(notAWord).assertExists()
    }

    @Test
    fun stopwatchAndCountdownRunPauseAndEndTheRound() {
        soloPractice()
        start()
        advance(64_500)
        // Tapping the stopwatch pauses it, and the 30 seconds that follow do not move it.
        clock("1:05", "untimed · tap to pause").performClick()
        advance(30_000)
        // Tapping again resumes, and only the 5 seconds after it are added.
        clock("1:05", "paused · tap to resume").performClick()
        advance(5_000)
        clock("1:10", "untimed · tap to pause").assertExists()
        app.onNodeWithText("End & reveal").performClick()
        app.onNodeWithText("Round over").assertExists()

        app.onNodeWithText("New board").performClick()
        app.onNodeWithText("Timer", substring = true).performClick()
        // Five presses of the round-length minus leave a 30-second round.
        repeat(5) { app.onAllNodesWithText("−")[1].performClick() }
        start()
        clock("0:30", "tap to pause").assertExists()
        // 10.5 seconds into the countdown it shows 0:20.
        advance(10_500)
        clock("0:20", "tap to pause").performClick()
        // A paused countdown holds for a whole minute, and the Resume button starts it again.
        advance(60_000)
        clock("0:20", "paused · tap to resume").assertExists()
        app.onNodeWithText("Resume").performClick()
        advance(19_000)
        clock("0:01", "tap to pause").assertExists()
        // The last second runs out and the round ends by itself.
        advance(1_000)
        app.onNodeWithText("Round over").assertExists()
    }

    @Test
    fun reviewGroupsTheWordsByLengthWithDefinitions() {
        soloPractice()
        app.onAllNodesWithText("−")[0].performClick()
        start()
        val dice = Dice()
        val words = runBlocking { wordSearch(dice.board, dictionary, 3) }
        // The shortest word length on the board; its words sorted, so the first is traced and the
        // last is missed whenever there are two or more.
        val length = words.keys.minOf { it.length }
        val same = words.keys.filter { it.length == length }.sorted()
        dice.drag(words.getValue(same[0]))
        app.onNodeWithText("End & reveal").performClick()

        app.onNodeWithText("Round over").assertExists()
        // The group header shows found over total for that length.
        app.onNode(hasText("$length") and hasText("1/${same.size}")).assertExists()
        // Only a group above 3 letters is tapped open; a 3-letter group is expected to be open
        // already.
        if (length > 3) app.onNode(hasText("$length") and hasText("1/${same.size}")).performClick()
        // Found words are bold and missed ones normal.
        assertEquals(FontWeight.Bold, weight(same[0].uppercase()))
        val missed = same.last()
        if (missed != same[0]) assertEquals(FontWeight.Normal, weight(missed.uppercase()))

        app.onNodeWithText(missed.uppercase()).performScrollTo().performClick()
        val senses = dictionary.lookup(0, missed)
        // Opening the missed word shows it twice, in the list and at the head of its definition,
        // with its first sense line.
        app.onAllNodesWithText(missed.uppercase()).assertCountEquals(2)
        app.onNodeWithText(senseLine(senses, 0)).assertExists()

        // The first plus raises the minimum to 4, which re-solves the board; once that is done no
        // 3-letter group is left and every 4-letter word is listed.
        app.onAllNodesWithText("+")[0].performClick()
        app.waitUntil(10_000) { app.onAllNodesWithText("Finding the words…").fetchSemanticsNodes().isEmpty() }
        app.onAllNodes(hasText("3") and hasClickAction()).assertCountEquals(0)
        words.keys.filter { it.length == 4 }.forEach { app.onNodeWithText(it.uppercase()).assertExists() }

        // Practising again must deal the same letters.
        app.onNodeWithText("Practice this").performClick()
        start()
        assertEquals(dice.letters, Dice().letters)
    }

    @Test
    fun aScannedBoardShownAsWordsOpensItsWordList() {
        // Row by row: A B A N D / X D E N O / C A T S X / X X X X X / X X X X X; "abandoned" turns back along row 1.
        val letters = "ABANDXDENOCATSX" + "X".repeat(10)
        val board = Board(7, letters.map { "$it" }, ArrayList(List(25) { 0 }), letters.map { listOf("$it") })
        val settings = Settings(app.activity)
        // Starts from home, as a scan would leave it.
        val mode = mutableStateOf("home")
        val scanned = mutableStateOf<Pair<Board, StudyMode>?>(null)
        // Replaces the app's screen with the scan content alone and provides the haptic helper
        // through the composition local.
        app.activity.setContent {
            val feedback = HapticFeedback(LocalView.current, settings, app.activity.sounds)
            CompositionLocalProvider(TimerComposables.LocalHapticFeedback provides feedback) {
                ScanModeContent(mode, settings, scanned, mutableStateOf(false), 1).invoke(currentComposer, 0)
            }
        }
        // Hands over the board as a finished scan in words mode.
        app.runOnIdle { ScanResultHandler(scanned, mode).invoke(board, StudyMode.WORDS) }
        app.waitUntil(10_000) { app.onAllNodesWithText("Finding the words…").fetchSemanticsNodes().isEmpty() }

        val words = runBlocking { wordSearch(board, dictionary, 4) }.keys
        val four = words.filter { it.length == 4 }
        app.onNodeWithText("Board words").assertExists()
        // Totals only: nothing was played, so nothing counts as found.
        app.onNode(hasText("4") and hasText("${four.size}") and hasClickAction()).assertExists()
        app.onAllNodes(hasText("/", substring = true)).assertCountEquals(0)
        four.forEach { app.onNodeWithText(it.uppercase()).assertExists() }

        // The 8+ group is opened from the unmerged tree.
        app.onNodeWithText("8+", useUnmergedTree = true).performClick()
        // One group per long length: abandons, abandoned.
        assertEquals(setOf("abandons", "abandoned"), words.filter { it.length >= 8 }.toSet())
        // Each long length gets its own heading with its count.
        listOf("8 letters · 1", "ABANDONS", "9 letters · 1", "ABANDONED").forEach { app.onNodeWithText(it).assertExists() }
    }

    @Test
    fun aWordWithoutADefinitionSaysSo() {
        // A one-word dictionary whose entry carries no sense, so the panel shows its fallback
        // message.
        val text = "qat\t\n".toByteArray()
        app.activity.setContent { definitionPanel("qat", Dictionary(arrayOf("qat"), text, intArrayOf(0))) }
        app.onNodeWithText("QAT").assertExists()
        app.onNodeWithText("No definition available").assertExists()
    }
}
