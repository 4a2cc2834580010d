/*
 * Drives the practice round's action objects straight against Compose state holders, with no
 * screen, and checks how a lifted path is judged, how taps grow and shrink a path, how the minimum
 * length steps and re-solves the board, how a pause waits out the roll and stops the clocks, and
 * how tapping a found word toggles its path. Each test builds an action from the shared holders
 * below plus its own, invokes it, then reads the holders back. JUnit makes a fresh instance per
 * test, so the path and found lists start empty and the phase starts at PLAYING every time.
 */
package dev.boggle.practice

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.boggle.pausePractice
import app.dice.game.CellTapHandler
import app.dice.game.Countdown
import app.dice.game.PracticePhase
import app.dice.game.HapticFeedback
import app.dice.game.MultiLambda
import app.dice.game.OnDragEndFunction
import app.dice.game.ResumeFunction
import app.dice.game.RollingCoroutine
import app.dice.game.Stopwatch
import app.dice.game.WordCheckResult
import app.dice.game.WordLengthAction
import app.dice.game.WordVerdict
import app.scan.Settings
import app.sound.SoundGenerator
import boggle.Board
import boggle.loadDictionary
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

/** The practice round's rules, through the app's own actions. */
@RunWith(RobolectricTestRunner::class)
class PracticeRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val settings = Settings(context)
    /**
     * Built on a detached View, since nothing here is shown.
     */
    private val feedback = HapticFeedback(View(context), settings, SoundGenerator())

    // Row by row: A C T S X / Qu I T S X / then X.
    private val board = ("A C T S X Qu I T S X" + " X".repeat(15)).split(" ").let { Board(1, it, ArrayList(List(25) { 0 }), it.map(::listOf)) }

    private val path = mutableStateListOf<Int>()
    /**
     * Accepted words in the order they were judged, in lower case.
     */
    private val found = mutableStateListOf<String>()
    private val phase = mutableStateOf(PracticePhase.PLAYING)
    private val paused = mutableStateOf(false)
    /**
     * A found word's trail as highlighted from the word list; any tap on a die is expected to
     * clear it along with the shown word.
     */
    private val shownPath = mutableStateOf<List<Int>>(emptyList())
    private val shownWord = mutableStateOf<String?>(null)

    @Test
    fun aLiftedPathIsJudgedByLengthRepeatAndWordList() {
        // Counts judged lifts of two or more dice, whatever the verdict.
        val guesses = mutableIntStateOf(0)
        // Holds the latest verdict; a one-die lift leaves it as it was.
        val last = mutableStateOf<WordCheckResult?>(null)
        // Only these two words are real on this board, so any other spelling comes back BAD.
        val words = mutableStateOf(mapOf("acts" to listOf(0, 1, 2, 3), "quit" to listOf(5, 6, 7)))
        // The 4 is the minimum length here, which is why the three-letter act comes back SHORT.
        val lift = OnDragEndFunction(path, found, feedback, mutableStateOf(board), words, mutableIntStateOf(4), guesses, last)
        // Every lift must empty the path, even a rejected one, before the next trace starts.
        fun judge(vararg cells: Int): WordCheckResult? {
            path.addAll(cells.toList())
            lift.invoke()
            assertTrue(path.isEmpty())
            return last.value
        }

        assertEquals(WordVerdict.GOOD, judge(0, 1, 2, 3)!!.verdict)
        // The same trail again is only a duplicate and is not added to the found list a second
        // time.
        assertEquals(WordVerdict.DUPLICATE, judge(0, 1, 2, 3)!!.verdict)
        // Qu is one die and two letters, so three dice make a four-letter word.
        assertEquals(WordVerdict.GOOD, judge(5, 6, 7)!!.verdict)
        assertEquals(WordVerdict.SHORT, judge(0, 1, 2)!!.verdict)
        // Traced backwards the dice spell stca, which is reported in lower case.
        val bad = judge(3, 2, 1, 0)!!
        assertEquals(listOf("stca", WordVerdict.BAD), listOf(bad.text, bad.verdict))
        // A single die judges nothing.
        assertEquals(bad, judge(4))
        assertEquals(listOf("acts", "quit"), found.toList())
        // Five judged lifts: good, duplicate, good, short and bad; the one-die lift is not
        // counted.
        assertEquals(5, guesses.intValue)
    }

    @Test
    fun aPathGrowsThroughFreeNeighboursAndStepsBack() {
        val tap = CellTapHandler(path, feedback, phase, paused, shownPath, shownWord)
        shownPath.value = listOf(0, 1, 2)
        shownWord.value = "act"
        // 0 starts the path, the repeated 0 is ignored, 2 is two columns from 0 so it is refused,
        // 1 and then 6 are neighbours, and the last 0 is already in the path.
        for (cell in listOf(0, 0, 2, 1, 6, 0)) tap.invoke(cell)
        // 0 twice counts once, 2 is no neighbour of 0, and 0 is already used.
        assertEquals(listOf(0, 1, 6), path.toList())
        assertEquals(emptyList<Int>(), shownPath.value)
        assertNull(shownWord.value)
        // Tapping the cell before the last one steps back and drops 6.
        tap.invoke(1)
        assertEquals(listOf(0, 1), path.toList())

        // Taps are ignored while paused and again during review.
        paused.value = true
        tap.invoke(2)
        paused.value = false
        phase.value = PracticePhase.REVIEW
        tap.invoke(2)
        assertEquals(listOf(0, 1), path.toList())
    }

    @Test
    fun minimumLengthStaysWithinThreeToEightAndSolvesTheBoardAgain() = runBlocking {
        // The step re-solves the board, so the dictionary must be loaded first.
        loadDictionary(context.assets)
        val minLen = mutableIntStateOf(3)
        val openBucket = mutableStateOf<Int?>(null)
        val solutions = mutableStateOf<Map<*, *>?>(null)
        // Each step waits for its search.
        suspend fun step(kind: Int) = coroutineScope {
            WordLengthAction(
                kind, found, board, this, mutableStateOf(null), phase, shownWord, shownPath, openBucket, solutions, mutableStateOf(null), minLen,
            ).invoke()
        }

        // Kind 0 steps down and kind 1 steps up; a step down from 3 stays at 3 and a step up from
        // 8 stays at 8.
        step(0)
        assertEquals(3, minLen.intValue)
        minLen.intValue = 8
        step(1)
        assertEquals(8, minLen.intValue)

        found.addAll(listOf("act", "quit", "quits"))
        minLen.intValue = 4
        shownWord.value = "quit"
        // Going from 4 to 5 drops found words under five letters, clears the shown word, opens the
        // 5 bucket, switches to review and re-solves, and quits (Qu I T S) is the only word of
        // five or more letters.
        step(1)
        assertEquals(5, minLen.intValue)
        assertEquals(listOf("quits"), found.toList())
        assertEquals(5, openBucket.value)
        assertNull(shownWord.value)
        assertEquals(PracticePhase.REVIEW, phase.value)
        assertEquals(setOf("quits"), solutions.value!!.keys)
    }

    @Test
    fun thePauseIsQueuedWhileRollingAndTheClocksStopAndGoOn() {
        val timer = Countdown()
        val stopwatch = Stopwatch()
        val pauseOnStart = mutableStateOf(false)
        val timed = mutableStateOf(true)
        val revealed = mutableStateOf(true)
        val solutions = mutableStateOf<Map<*, *>?>(null)
        phase.value = PracticePhase.ROLLING
        settings.practiceSeconds.intValue = 90
        fun roll() = RollingCoroutine(timer, settings, stopwatch, phase, revealed, solutions, timed, pauseOnStart, path, paused, null)
            .invoke(CoroutineScope(kotlin.coroutines.EmptyCoroutineContext), null)
        val resume = ResumeFunction(timer, stopwatch, paused, timed)

        // During the roll the pause is only queued.
        pausePractice(path, timer, stopwatch, phase, pauseOnStart, paused, timed)
        assertTrue(pauseOnStart.value)
        // With no solutions yet the roll keeps rolling.
        roll()
        assertEquals(PracticePhase.ROLLING, phase.value)
        solutions.value = emptyMap<String, List<Int>>()
        roll()
        // Play starts paused with the whole round left.
        assertEquals(PracticePhase.PLAYING, phase.value)
        assertEquals(listOf(true, false, false), listOf(paused.value, pauseOnStart.value, timer.running.value))
        assertEquals(90_000, timer.remainingMillis())
        // Thirty seconds pass while paused; resuming sets the end time a full 90 seconds from now,
        // so the paused time is not charged.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
        resume.invoke()
        assertEquals(listOf(false, true), listOf(paused.value, timer.running.value))
        assertEquals(SystemClock.elapsedRealtime() + 90_000, timer.endTime)

        timed.value = false
        // Marks now as the stopwatch's start, so 20 seconds later the pause freezes the clock at
        // 20,000 ms.
        stopwatch.elapsed = SystemClock.elapsedRealtime()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(20))
        // A half-traced path is thrown away when the game pauses.
        path.add(3)
        pausePractice(path, timer, stopwatch, phase, pauseOnStart, paused, timed)
        assertEquals(listOf(true, 20_000L), listOf(paused.value, stopwatch.clock.longValue))
        assertTrue(path.isEmpty())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(40))
        // A second pause while already paused leaves the frozen 20 seconds as they were.
        pausePractice(path, timer, stopwatch, phase, pauseOnStart, paused, timed)
        assertEquals(20_000L, stopwatch.clock.longValue)
        resume.invoke()
        // Resuming backdates the start by the frozen time, so the stopwatch goes on from 20
        // seconds.
        assertEquals(SystemClock.elapsedRealtime() - 20_000, stopwatch.elapsed)
        assertFalse(paused.value)
    }

    @Test
    fun tappingAWordShowsItsPathAndTappingItAgainHidesIt() {
        val tapWord = MultiLambda(mapOf("acts" to listOf(0, 1, 2, 3)), shownWord, shownPath, 1)
        // The first tap shows the word's trail and a second tap on the same word hides it.
        tapWord.invoke("acts")
        assertEquals(listOf("acts", listOf(0, 1, 2, 3)), listOf(shownWord.value, shownPath.value))
        tapWord.invoke("acts")
        assertEquals(listOf(null, emptyList<Int>()), listOf(shownWord.value, shownPath.value))
    }
}
