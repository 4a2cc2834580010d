/*
 * Launches MainActivity under Robolectric and walks the home menu, the licence dialog, the
 * settings dialog and back navigation by tapping visible text. Settings are checked on screen and
 * also by building a fresh Settings on the activity, which reads what was stored, including after
 * the activity is recreated. The scan flow is reached by answering the gallery pick intent with a
 * generated blank PNG, then waiting for the scan's background work. Back is tried both through the
 * on-screen "‹" and through the activity's back dispatcher.
 */
package dev.boggle.practice

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.FileProvider
import app.scan.Settings
import boggle.DiceSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The home menu, licence dialog, settings dialog and back, run from MainActivity as a user would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeJobsTest {
    /**
     * A fresh MainActivity is launched for each test.
     */
    @get:Rule val rule = createAndroidComposeRule(MainActivity::class.java)

    /**
     * FileProvider keeps each authority's paths in a static cache, which outlives a test in
     * Robolectric's shared sandbox while every test gets a new data folder; a real process has one.
     */
    @Before
    fun forgetCachedFileProviderPaths() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** The system back, as the activity receives it. */
    private fun pressBack() {
        // Finishes pending recomposition from the last tap before back is dispatched.
        rule.waitForIdle()
        // The back dispatcher and its callbacks belong to the main thread.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
    }

    private fun tap(text: String) = rule.onNodeWithText(text).performClick()

    /**
     * Each text must be on screen, not just present in the tree; the first one missing fails the
     * test.
     */
    private fun shows(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).assertIsDisplayed() }

    /**
     * The five home entries must all be displayed.
     */
    private fun isHome() = shows("5 × 5 PRACTICE", "Group Game", "Solo Practice", "Scan a Board", "Settings")

    /**
     * Collects every text in the unmerged tree under all roots, dialogs included, one level at a
     * time; ifEmpty turns an empty level into null, which ends the sequence.
     */
    private fun texts() = rule.onAllNodes(isRoot(), true).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }.flatten()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    /** Picks a blank photo from the gallery and waits (on the scan's background work) for the corner step. */
    private fun pickPhoto() {
        // A 400×300 image left all black, so there are no letters to read.
        val photo = File.createTempFile("board", ".png")
        ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", photo)
        tap("Choose from gallery")
        val activity = shadowOf(rule.activity)
        // The gallery request started by the tap; answering it with RESULT_OK and the file's URI
        // acts as a user's pick.
        val pick = activity.nextStartedActivityForResult
        rule.runOnUiThread { activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo))) }
        // Polls for up to 10 s until the "Read letters" button exists.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Read letters").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun homeMenuShowsItsItemsAndEachButtonLeadsWhereItSays() {
        shows("B", "O", "L", "E", "5 × 5 PRACTICE", "Roll a board and run the timer for everyone",
            "Trace words with your finger and see what you missed", "Photograph a real board to practice it or see its words",
            "Word definitions from WordNet 3.0, © Princeton University · licence")
        // The title shows "G" twice, so it is counted here, where onNodeWithText would fail on two
        // matches.
        assertEquals(2, rule.onAllNodesWithText("G").fetchSemanticsNodes().size)
        // Each entry opens its screen, and its "‹" button goes straight back home.
        tap("Group Game"); shows("Roll the dice", "Round length"); tap("‹"); isHome()
        tap("Solo Practice"); shows("Min word length", "Start"); tap("‹"); isHome()
        tap("Scan a Board"); shows("Take a photo", "Choose from gallery"); tap("‹"); isHome()
        tap("Settings"); shows("Timer sounds", "Dice set", "Done")
    }

    @Test
    fun creditLineOpensTheWordNetLicenceAndCloseHidesIt() {
        // The licence asset's whole text is expected on screen word for word.
        val licence = rule.activity.assets.open("wordnet_license.txt").bufferedReader().readText()
        tap("Word definitions from WordNet 3.0, © Princeton University · licence")
        shows("WordNet license", licence)
        tap("Close")
        rule.onNodeWithText("WordNet license").assertDoesNotExist()
        isHome()
    }

    @Test
    fun settingsAreStoredShownAgainAfterRecreationAndPickTheNextBoardsDice() {
        tap("Settings")
        shows("Ticks in the last 5 s, bell at 0:00", "Vibration while tracing words", "Used for the next board you roll",
            DiceSet.CLASSIC.title, DiceSet.CLASSIC.description, DiceSet.COMBO.title, DiceSet.COMBO.description)
        // Both switches start on, so each tap turns one off; COMBO replaces the default CLASSIC.
        tap("Timer sounds"); tap("Haptics"); tap(DiceSet.COMBO.title); tap("Done")
        rule.onNodeWithText("Dice set").assertDoesNotExist()
        // A new Settings reads from storage, so this checks what was stored, not what the dialog
        // shows.
        val stored = Settings(rule.activity)
        assertEquals(listOf(false, false, DiceSet.COMBO), listOf(stored.soundOn.value, stored.hapticsOn.value, stored.dice.value))

        // Recreation rebuilds the activity, so the screens that follow read the settings again
        // from storage.
        rule.activityRule.scenario.recreate()
        // "⚙" opens the same settings dialog from the group screen, and the change is stored as
        // soon as it is made.
        tap("Group Game"); tap("⚙"); tap("Timer sounds"); tap("Done")
        assertEquals(true, Settings(rule.activity).soundOn.value)
        // Every combo board shows its two-letter die; a classic one does so only when its Qu face is up.
        val twoLetterFaces = setOf("Qu", "In", "Th", "Er", "He", "An")
        tap("Roll the dice")
        // Three boards in a row are rolled with the combo dice, and each must show a two-letter
        // face.
        repeat(3) {
            assertTrue(texts().any { it in twoLetterFaces })
            tap("Roll again")
        }
    }

    @Test
    fun backReturnsHomeAndStepsBackThroughTheScan() {
        tap("Group Game"); pressBack(); isHome()
        tap("Solo Practice"); pressBack(); isHome()
        tap("Scan a Board")
        // "‹" from the corner step goes back to the scan's first step, not home.
        pickPhoto(); shows("Line up the grid", "Retake"); tap("‹"); shows("Scan a Board", "Take a photo")
        // The system back does the same from the corner step, and pressed again from there it
        // reaches home.
        pickPhoto(); pressBack(); shows("Scan a Board", "Take a photo")
        pressBack(); isHome()
    }
}
