/*
 * Drives the group game through MainActivity's Compose UI under Robolectric, finding nodes by
 * their visible text and checking the screen, the stored preferences, the activity's sound tracks
 * and the shadow vibrator. Time is moved by hand on two clocks: the Compose test clock for frames
 * and the roll animation, and Robolectric's system clock for the countdown, so pass() moves both.
 * rollAndStart() turns off the Compose clock's auto-advance, so after it nothing moves unless a
 * test advances it. The vibrator rule is ordered ahead of the compose rule because the shadow has
 * to be set up before the activity exists.
 */
package app.dice.game

import android.media.AudioTrack
import android.os.Vibrator
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import dev.boggle.practice.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The group game from the home menu: round length, roll, countdown with pause, round end, leaving. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GroupGameTest {
    /** A device whose vibrator plays composed effects; set before the activity starts. */
    @get:Rule(order = 0)
    val vibrator = object : ExternalResource() {
        // Runs before the compose rule launches MainActivity, since order 0 comes first; the
        // listed primitive IDs are what the shadow vibrator then reports as supported.
        override fun before() {
            shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(Vibrator::class.java))
                .setSupportedPrimitives(listOf(1, 2, 7))
        }
    }

    /**
     * Order 1 makes the activity start only after the vibrator rule has set up the shadow; a fresh
     * MainActivity is launched for each test.
     */
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule(MainActivity::class.java)

    /**
     * A getter, so rule.activity is read only while a test runs, once the rule has launched the
     * activity.
     */
    private val sounds get() = rule.activity.sounds
    /**
     * Primitive segments the shadow vibrator has recorded from composed effects; the round-end
     * test expects exactly one entry once the bell rings.
     */
    private fun vibrations() = shadowOf(rule.activity.getSystemService(Vibrator::class.java)).primitiveSegmentsInPrimitiveEffects
    /**
     * A track reads as playing from its start until it is stopped, so the tick test stops it after
     * each check to see the next start.
     */
    private fun playing(track: AudioTrack) = track.playState == AudioTrack.PLAYSTATE_PLAYING
    private fun click(text: String) = rule.onNodeWithText(text).performClick()
    /**
     * Counts matching nodes instead of asserting one, so a substring match such as "tap to pause"
     * inside a longer label passes, and so do several matches.
     */
    private fun shows(text: String) = rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /** Moves the device clock (the countdown's) and lets the countdown loop and a frame run. */
    private fun pass(ms: Long) {
        // The countdown reads this clock, so the jump is seen at once; after pass(10_000) from
        // 3:00 the label reads 2:50.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms))
        // 50 ms of Compose time lets the countdown loop wake, read the moved clock and recompose a
        // frame with the new time left.
        rule.mainClock.advanceTimeBy(50)
    }

    /** The dice labels on screen. */
    private fun tiles() = rule.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes()
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        .filter { Regex("[A-Z][a-z]?").matches(it) }

    /** Stops the test clock from running by itself, then rolls and starts a round. */
    private fun rollAndStart() {
        // Lets the group screen settle first; after that, with auto-advance off, time moves only
        // when the test advances it.
        rule.waitForIdle()
        rule.mainClock.autoAdvance = false
        click("Roll the dice")
        // Two seconds are more than the roll animation needs: the roll test sees the timer button
        // disabled in the first 100 ms and enabled after 1.6 s.
        rule.mainClock.advanceTimeBy(2_000)
        click("Start the timer")
        // One frame lets the countdown show its full length before any time passes.
        rule.mainClock.advanceTimeByFrame()
    }

    @Test
    fun roundLengthStepsBy30WithinBoundsAndIsSaved() {
        // Settings keeps its values in the "settings" preferences file; mode 0 is MODE_PRIVATE.
        val prefs = rule.activity.getSharedPreferences("settings", 0)
        click("Group Game")
        // The default 180 s plus one 30 s step gives 3:30, written to preferences at once.
        click("+")
        rule.onNodeWithText("3:30").assertExists()
        assertEquals(210, prefs.getInt("groupSeconds", 0))
        // From 210 s, six steps reach 30 s; the last two clicks find the minus button disabled and
        // change nothing.
        repeat(8) { click("−") }
        rule.onNodeWithText("0:30").assertExists()
        rule.onNodeWithText("−").assertIsNotEnabled()
        assertEquals(30, prefs.getInt("groupSeconds", 0))
        // From 30 s, nineteen steps reach 600 s; the twentieth meets the 10:00 ceiling and the
        // plus button is disabled.
        repeat(20) { click("+") }
        rule.onNodeWithText("10:00").assertExists()
        rule.onNodeWithText("+").assertIsNotEnabled()
        assertEquals(600, prefs.getInt("groupSeconds", 0))
    }

    @Test
    fun rollShowsABoardOfTheChosenDiceAfterItsAnimationWithTheRollSound() {
        click("Settings")
        click("Combo dice")
        click("Done")
        click("Group Game")
        rule.waitForIdle()
        rule.mainClock.autoAdvance = false
        click("Roll the dice")
        // The roll sound starts with the click itself, before any frame has run.
        assertTrue(playing(sounds.rollSound))
        // Every frame of the roll and the landed board: 25 dice, one showing a face of the combo die.
        repeat(16) {
            // Sixteen 100 ms steps span 1.6 s, covering the animation's frames and the landed
            // board.
            rule.mainClock.advanceTimeBy(100)
            val tiles = tiles()
            assertEquals(25, tiles.size)
            // Exactly one tile per frame shows one of these six two-letter faces, during the
            // animation as well as after it lands.
            assertEquals(1, tiles.count { it in listOf("Qu", "In", "Th", "Er", "He", "An") })
            // On the first frame the dice are still rolling, so the round cannot start yet.
            if (it == 0) rule.onNodeWithText("Start the timer").assertIsNotEnabled()
        }
        rule.onNodeWithText("Start the timer").assertIsEnabled()
    }

    @Test
    fun countdownRunsAndPausesKeepingTheTimeLeft() {
        click("Group Game")
        rollAndStart()
        // A round starts at the default 3:00 and is running.
        assertTrue(shows("3:00") && shows("tap to pause"))
        pass(10_000)
        // Tapping the time label pauses it; after 10 s it reads 2:50.
        click("2:50")
        // Thirty seconds while paused leave the time left unchanged.
        pass(30_000)
        assertTrue(shows("2:50") && shows("paused · tap to resume"))
        click("2:50")
        pass(1_000)
        // One second after resuming gives 2:49, so the paused time was not counted against the
        // round.
        assertTrue(shows("2:49") && shows("tap to pause"))
    }

    @Test
    fun lastFiveSecondsTickThenBellAndVibrationEndTheRound() {
        click("Group Game")
        // Five 30 s steps down from 180 s leave a 30 s round.
        repeat(5) { click("−") }
        rollAndStart()
        // After 24 s, 6 s remain, which is just outside the ticking window.
        pass(24_000)
        assertTrue(!playing(sounds.tickSound) && shows("0:06"))
        repeat(5) {
            pass(1_000)
            // Each second from 0:05 down to 0:01 starts the tick sound.
            assertTrue("tick at 0:0${5 - it}", playing(sounds.tickSound) && shows("0:0${5 - it}"))
            sounds.tickSound.stop()
        }
        // At 0:01 neither the bell nor a vibration has happened yet.
        assertTrue(!playing(sounds.bellSound) && vibrations().isEmpty())
        // The last second reaches 0:00: the bell plays, the tick is not playing, and one composed
        // vibration is recorded.
        pass(1_000)
        assertTrue(playing(sounds.bellSound) && !playing(sounds.tickSound))
        assertEquals(1, vibrations().size)
        rule.onNodeWithText("Time's up!").assertExists()
    }

    @Test
    fun soundsAndVibrationStayOffWhenSwitchedOff() {
        click("Settings")
        // Both switches are on by default, so one tap each turns them off.
        click("Timer sounds")
        click("Haptics")
        click("Done")
        click("Group Game")
        repeat(5) { click("−") }
        rollAndStart()
        // Thirty-one one-second steps carry a 30 s round past 0:00.
        repeat(31) { pass(1_000) }
        rule.onNodeWithText("Time's up!").assertExists()
        assertTrue(!playing(sounds.rollSound) && !playing(sounds.tickSound) && !playing(sounds.bellSound) && vibrations().isEmpty())
    }

    @Test
    fun leavingARunningRoundAsksFirst() {
        click("Group Game")
        rollAndStart()
        // Going back while a round is running asks for confirmation before leaving.
        click("‹")
        rule.mainClock.advanceTimeByFrame()
        click("Keep playing")
        pass(1_000)
        // Keep playing leaves the countdown running, so a second later it reads 2:59.
        assertTrue(shows("2:59") && !shows("Leave the game?"))
        click("‹")
        rule.mainClock.advanceTimeByFrame()
        click("Leave")
        rule.mainClock.advanceTimeByFrame()
        rule.onNodeWithText("Solo Practice", substring = true).assertExists()
        click("Group Game")
        rule.mainClock.advanceTimeByFrame()
        // Before any roll, back leaves straight for the home menu without asking.
        click("‹")
        rule.mainClock.advanceTimeByFrame()
        rule.onNodeWithText("Solo Practice", substring = true).assertExists()
    }
}
