/*
 * Runs the rounds of a dice word game as Compose screens: a timed group game, solo practice with a
 * review of every word on the board, and the word lists that review shows. The screens create
 * their state with remember and pass the same MutableState objects to plain helpers (pause,
 * resume, end, minimum length), to action objects and to LaunchedEffect blocks, so every party
 * reads and writes one shared copy. A Countdown keeps its end time while it runs and its remaining
 * time in clock while it is stopped. Pausing and resuming must therefore come in pairs, each
 * converting between the two. appRoot provides the HapticFeedback that both game screens read back
 * from TimerComposables.LocalHapticFeedback.
 */
@file:JvmName("BoggleHelpers")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalLayoutApi::class)

package app.boggle

import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dice.game.*
import app.scan.ConstantProvider
import app.scan.DefinitionContent
import app.scan.ScanModeContent
import app.scan.ScreenStateSetter
import app.scan.Settings
import app.sound.SoundGenerator
import app.ui.UiUtils
import boggle.Board
import boggle.Dictionary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The block type LaunchedEffect takes; the effect objects below are cast to it so they can be
 * passed as the block.
 */
private typealias Body = suspend CoroutineScope.() -> Unit

// ---- round logic -------------------------------------------------------------------------------

fun isFlagSet(state: MutableState<Boolean>): Boolean = state.value

/**
 * Reads the same way as isFlagSet; kept as a separate name for the timer switch.
 */
fun isTimed(state: MutableState<Boolean>): Boolean = state.value

/** "4-letter", for the "No 4-letter words ..." lines. */
fun formatLetters(length: Int): String = "$length-letter"

/** Group game pause: RUNNING keeps the remaining time in clock, PAUSED starts again from it. */
fun togglePauseTimer(timer: Countdown, phase: MutableState<GamePhase>) {
    // One timestamp for both branches, so the saved remaining time and any rebuilt end time agree.
    val now = SystemClock.elapsedRealtime()
    // Only RUNNING and PAUSED toggle; READY, ROLLING and DONE are left unchanged.
    when (phase.value) {
        GamePhase.RUNNING -> {
            // Freezes the remaining time, floored at zero if the end time has already passed:
            // endTime 70 000 at now 40 000 stores 30 000.
            timer.clock.longValue = (timer.endTime - now).coerceAtLeast(0)
            timer.setRunning(false)
            phase.value = GamePhase.PAUSED
        }
        GamePhase.PAUSED -> {
            // Resuming rebuilds the end time from remainingMillis(), so the pause gap is not
            // counted against the round.
            timer.endTime = now + timer.remainingMillis()
            timer.setRunning(true)
            phase.value = GamePhase.RUNNING
        }
        else -> Unit
    }
}

/** Practice pause: queued while the dice roll, immediate while playing. */
fun pausePractice(
    path: SnapshotStateList<Int>, timer: Countdown, stopwatch: Stopwatch, phase: MutableState<PracticePhase>,
    pauseOnStart: MutableState<Boolean>, paused: MutableState<Boolean>, timed: MutableState<Boolean>,
) {
    // The same pause request means different things by phase: it is deferred while rolling,
    // applied while playing, and ignored otherwise.
    when (phase.value) {
        // Only the wish is recorded here; pauseOnStart is handed to the rolling and timer
        // coroutines in gameBoardScreen.
        PracticePhase.ROLLING -> pauseOnStart.value = true
        // The guard keeps a second pause from recomputing the saved values, which for the
        // stopwatch would fold the pause gap into the shown time.
        PracticePhase.PLAYING -> if (!paused.value) {
            val now = SystemClock.elapsedRealtime()
            paused.value = true
            // A half-dragged word is dropped so it cannot be finished while the board is hidden.
            path.clear()
            if (timed.value) {
                timer.clock.longValue = (timer.endTime - now).coerceAtLeast(0)
                timer.setRunning(false)
            } else {
                // The stopwatch stores now − elapsed in clock: with elapsed 1000, a pause at 5000
                // leaves clock at 4000.
                stopwatch.clock.longValue = now - stopwatch.elapsed
            }
        }
        else -> Unit
    }
}

/**
 * Counterpart of the PLAYING branch of pausePractice; it must only follow a pause, because it
 * reads the values that pause saved.
 */
fun resumePractice(timer: Countdown, stopwatch: Stopwatch, paused: MutableState<Boolean>, timed: MutableState<Boolean>) {
    val now = SystemClock.elapsedRealtime()
    paused.value = false
    if (timed.value) {
        timer.endTime = now + timer.remainingMillis()
        timer.setRunning(true)
    } else {
        // Shifts elapsed forward by the pause: clock 4000 at a resume at 8000 sets elapsed to
        // 4000, so now − elapsed picks up at 4000 again.
        stopwatch.elapsed = now - stopwatch.clock.longValue
    }
}

/** Ends a practice round and moves to the review. */
fun endRound(
    timer: Countdown, path: SnapshotStateList<Int>, paused: MutableState<Boolean>, shownPath: MutableState<List<Int>>,
    shownWord: MutableState<String?>, phase: MutableState<PracticePhase>,
) {
    // Stops the countdown first, so no timer tick acts on the round while the state below is
    // reset.
    timer.setRunning(false)
    path.clear()
    paused.value = false
    // The review starts with no word or path selected.
    shownPath.value = emptyList()
    shownWord.value = null
    phase.value = PracticePhase.REVIEW
}

/** Changes the minimum length in review (or opens a scanned board's word list) and solves again. */
fun setMinLength(
    length: Int, found: SnapshotStateList<String>, initialBoard: Board?, scope: CoroutineScope,
    board: MutableState<Board?>, phase: MutableState<PracticePhase>, shownWord: MutableState<String?>,
    shownPath: MutableState<List<Int>>, openBucket: MutableState<Int?>, solutions: MutableState<Map<*, *>?>,
    dict: MutableState<Dictionary?>, minLen: MutableIntState,
) {
    // Stores the new minimum before anything else, so the loader and the stepper both see it.
    minLen.intValue = length
    // Raising the minimum drops shorter found words; lowering it does not bring them back.
    found.removeAll { it.length < length }
    shownWord.value = null
    shownPath.value = emptyList()
    // Opens the tab for the new length; 8 and longer share one tab, matching the bucket in
    // wordGrid, so 9 opens tab 8.
    openBucket.value = minOf(length, 8)
    // With neither a current nor an initial board, the function stops here: the minimum and the
    // cleared selection stay, but nothing is solved.
    val solved = board.value ?: initialBoard ?: return
    // A scanned initialBoard becomes the shown board when no round has set one.
    board.value = solved
    phase.value = PracticePhase.REVIEW
    // Clearing the solutions makes the review show "Finding the words…" until the loader writes
    // the new map.
    solutions.value = null
    // The nullable state is cast to a non-null map state for the loader, which runs in the
    // screen's scope.
    scope.launch { BoardWordsLoader(solved, length, dict, solutions as MutableState<Map<*, *>>)(this) }
}

// ---- app root ----------------------------------------------------------------------------------

@Composable
fun appRoot(settings: Settings, sounds: SoundGenerator) {
    // The mode survives configuration changes through rememberSaveable; scanned below does not.
    val mode = rememberSaveable(init = ConstantProvider(0) as () -> MutableState<String>)
    val scanned = remember { mutableStateOf<Pair<Board, StudyMode>?>(null) }
    val showSettings = rememberSaveable { mutableStateOf(false) }
    val view = LocalView.current
    // The feedback object is rebuilt only when the view, settings or sound generator change.
    val feedback = remember(view, settings, sounds) { HapticFeedback(view, settings, sounds) }
    val content = rememberComposableLambda(-1553711930, true, ScanModeContent(mode, settings, scanned, showSettings, 1))
    // Every screen under content reads this value through LocalHapticFeedback.current and casts it
    // to HapticFeedback.
    CompositionLocalProvider(TimerComposables.LocalHapticFeedback provides feedback) { content(currentComposer, 0) }
}

// ---- group game --------------------------------------------------------------------------------

@Composable
fun gameScreen(settings: Settings, showSettings: Boolean, onBack: () -> Unit, onSettings: () -> Unit) {
    // The cast holds only under appRoot, which provides a HapticFeedback.
    val feedback = TimerComposables.LocalHapticFeedback.current as HapticFeedback
    val timer = remember { Countdown() }
    val phase = remember { mutableStateOf(GamePhase.READY) }
    val board = remember { mutableStateOf<Board?>(null) }
    val rolled = remember { mutableStateOf(false) }
    val confirmLeave = remember { mutableStateOf(false) }
    // The returned background flag is a key of the effect below, so going to or from the
    // background restarts that effect.
    val background = TimerComposables.rememberLifecycleState(TimerTickAction(phase, timer), currentComposer)
    // Restarted on every phase change and whenever the group round length setting changes.
    LaunchedEffect(phase.value, settings.groupSeconds.intValue, block = ReadyTimerCoroutine(timer, settings, phase, null) as Body)
    // Restarted when the settings screen opens or closes and when the app goes to or returns from
    // the background.
    LaunchedEffect(showSettings, background, block = RunningTimerCoroutine(showSettings, background, phase, timer, null) as Body)
    TimerComposables.runTimer(timer, TimerTickAction(timer, phase), currentComposer, 0)
    // A round counts as live while running or paused; live goes to ConfirmLeaveAction together
    // with confirmLeave.
    val live = phase.value == GamePhase.RUNNING || phase.value == GamePhase.PAUSED
    // Attached only while the countdown runs, so a paused round does not keep it.
    if (phase.value == GamePhase.RUNNING) TimerComposables.attachViewEffect(currentComposer, 0)
    val leave = ConfirmLeaveAction(live, onBack, confirmLeave, 0)
    // The system back button goes through the same action as the top bar's back button.
    BackHandler { leave.invoke() }
    val roll = RollAction(settings, feedback, board, phase)
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        ComponentsKt.TopBar(leave, onSettings, ComposableHolder.composable, currentComposer, 0)
        PracticeScreenKt.PracticeScreen(
            board.value, Modifier.padding(16.dp), phase.value == GamePhase.PAUSED, "PAUSED", phase.value == GamePhase.ROLLING,
            ScreenStateSetter(17, rolled), emptyList<Int>(), 0L, false, null, null, currentComposer, 0, 0, 64 or 128 or 256 or 512 or 1024,
        )
        // The phase decides which controls appear under the board.
        when (phase.value) {
            GamePhase.READY -> {
                val rows = rememberComposableLambda(1286474812, true, SettingsContent(0, settings))
                ComponentsKt.ContentCard(Modifier.padding(16.dp), PaletteColors.cardFill, 7, null, 0f, rows, currentComposer, 0, 8 or 16)
                ComponentsKt.OptionCard("Roll the dice", roll, Modifier.padding(16.dp), true, 0L, 22, null, 0, currentComposer, 0, 16 or 64 or 128)
            }
            GamePhase.ROLLING -> {
                val start = TimerStartAction(timer, settings, showSettings, background, phase)
                // Starting the timer is enabled only once rolled has been set.
                ComponentsKt.OptionCard("Start the timer", start, Modifier.padding(16.dp), rolled.value, 0L, 22, null, 0, currentComposer, 0, 16 or 64 or 128)
                ComponentsKt.OptionCard("Roll again", roll, Modifier, rolled.value, 0L, 18, null, 0, currentComposer, 0, 16 or 64 or 128)
            }
            GamePhase.RUNNING, GamePhase.PAUSED -> {
                val left = timer.clock.longValue
                val running = phase.value == GamePhase.RUNNING
                // The time turns to a warning at 10 s or less, but only while running; a paused
                // round never shows the warning.
                UiUtils.showLabeledCard(
                    ComponentsKt.formatDuration(left), running && left <= 10_000L,
                    if (running) "tap to pause" else "paused · tap to resume", ScreenActionFunction(timer, phase, 0), Modifier, currentComposer, 0,
                )
                // Ending early uses the same TimerTickAction as the timer tick handed to runTimer.
                ComponentsKt.OptionCard("End round", TimerTickAction(timer, phase), Modifier.padding(16.dp), true, 0L, 18, null, 0, currentComposer, 0, 16 or 64 or 128)
            }
            GamePhase.DONE -> {
                Text("Time's up!", Modifier.padding(16.dp), style = ComponentsKt.createDefaultTextStyle(30, FontWeight.Bold, 0L, 4))
                ComponentsKt.OptionCard("New round", ScreenStateSetter(11, phase), Modifier.padding(16.dp), true, 0L, 22, null, 0, currentComposer, 0, 16 or 64 or 128)
            }
        }
    }
    // Shown once confirmLeave is set; staying clears it through the ScreenStateSetter.
    if (confirmLeave.value) {
        UiUtils.showStayDialog(
            "Leave the game? The timer stops.", ScreenStateSetter(12, confirmLeave), BackOrCameraAction(timer, onBack, confirmLeave, 0), currentComposer, 0,
        )
    }
}

// ---- solo practice and board words -------------------------------------------------------------

@Composable
fun gameBoardScreen(
    settings: Settings, showSettings: Boolean, onBack: () -> Unit, onSettings: () -> Unit,
    initialBoard: Board? = null, wordsOnly: Boolean = false, autoStart: Boolean = false,
) {
    val feedback = TimerComposables.LocalHapticFeedback.current as HapticFeedback
    val scope = rememberCoroutineScope()
    val timer = remember { Countdown() }
    val stopwatch = remember { Stopwatch() }
    val phase = remember { mutableStateOf(PracticePhase.SETUP) }
    // Copied once from the setting; later changes to the setting do not reach a screen that is
    // already open.
    val minLen = remember { mutableIntStateOf(settings.minLength.intValue) }
    // Like minLen, fixed when the screen is first composed.
    val timed = remember { mutableStateOf(settings.isPracticeTimerOn()) }
    // A scanned board waits here to be played.
    val queued = remember { mutableStateOf(initialBoard) }
    val board = remember { mutableStateOf<Board?>(null) }
    val solutions = remember { mutableStateOf<Map<*, *>?>(null) }
    val replayed = remember { mutableStateOf(false) }
    val paused = remember { mutableStateOf(false) }
    val pauseOnStart = remember { mutableStateOf(false) }
    val revealed = remember { mutableStateOf(false) }
    // In words-only mode the review opens with showWords already set.
    val showWords = remember { mutableStateOf(wordsOnly) }
    val confirmLeave = remember { mutableStateOf(false) }
    val path = remember { mutableStateListOf<Int>() }
    val found = remember { mutableStateListOf<String>() }
    val shownPath = remember { mutableStateOf<List<Int>>(emptyList()) }
    val shownWord = remember { mutableStateOf<String?>(null) }
    val last = remember { mutableStateOf<WordCheckResult?>(null) }
    val openBucket = remember { mutableStateOf<Int?>(null) }
    val dict = remember { mutableStateOf<Dictionary?>(null) }
    val guesses = remember { mutableIntStateOf(0) }

    // Bundles every piece of round state, so starting a round can reset and refill all of it.
    val start = StartFunction(
        settings, path, found, feedback, scope, minLen, timed, queued, board, solutions, replayed, paused, pauseOnStart,
        shownPath, shownWord, last, openBucket, phase, dict,
    )
    // Clears revealed before each start, so the reveal flag from the last round does not carry
    // over.
    val begin = { revealed.value = false; start.invoke(); Unit }
    // The same pause logic serves the lifecycle state below.
    val pause = PhaseTimerAction(path, timer, stopwatch, phase, pauseOnStart, paused, timed)
    val background = TimerComposables.rememberLifecycleState(pause, currentComposer)
    // Runs once on entry and never starts a round in words-only mode.
    LaunchedEffect(Unit) { if (autoStart && !wordsOnly) begin() }
    // Keyed on Unit, so the words-only setup runs once per screen.
    LaunchedEffect(
        Unit,
        block = ShowWordsEffect(
            settings, showWords, initialBoard, found, scope, board, minLen, phase, shownWord, shownPath, openBucket, solutions, dict, null,
        ) as Body,
    )
    // Restarted on each change of phase, revealed or solutions.
    LaunchedEffect(
        phase.value, revealed.value, solutions.value,
        block = RollingCoroutine(timer, settings, stopwatch, phase, revealed, solutions, timed, pauseOnStart, path, paused, null) as Body,
    )
    LaunchedEffect(
        showSettings, background,
        block = PhaseTimerCoroutine(showSettings, background, path, timer, stopwatch, phase, pauseOnStart, paused, timed, null) as Body,
    )
    // TimeUpAction gets the same state that endRound resets.
    TimerComposables.runTimer(timer, TimeUpAction(timer, path, paused, shownPath, shownWord, phase), currentComposer, 0)
    val playing = phase.value == PracticePhase.PLAYING
    // The stopwatch ticks only in an untimed round that is playing and not paused.
    TimerComposables.runStopwatch(stopwatch, playing && !timed.value && !paused.value, currentComposer, 0)
    if (playing) TimerComposables.attachViewEffect(currentComposer, 0)
    // Leaving asks for confirmation while playing or rolling.
    val leave = ConfirmLeaveAction(playing || phase.value == PracticePhase.ROLLING, onBack, confirmLeave, 1)
    BackHandler { leave.invoke() }

    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        val header = rememberComposableLambda(
            -1730322337, true, ScoreHeader(phase, showWords, paused, timer, stopwatch, timed, path, pauseOnStart, settings),
        )
        ComponentsKt.TopBar(leave, onSettings, header, currentComposer, 0)
        val shown = board.value
        val review = phase.value == PracticePhase.REVIEW
        // The setup card also shows while no board exists, whatever the phase.
        if (phase.value == PracticePhase.SETUP || shown == null) {
            practiceSettingsCard(settings)
            ComponentsKt.OptionCard("Start", begin, Modifier.padding(16.dp), true, 0L, 24, null, 0, currentComposer, 0, 16 or 64 or 128)
        } else {
            // The current word joins the tiles of the dragged cells: path [0, 1, 5] with tiles C,
            // A, T reads "CAT". The line is hidden in review.
            if (!review) wordStatusLine(path.joinToString("") { shown.tiles[it] }, if (phase.value == PracticePhase.ROLLING) "Rolling…" else null, last.value)
            // Review shows the chosen word's path, and play shows a copy of the live drag path.
            // Taps are live only while playing and not paused.
            PracticeScreenKt.PracticeScreen(
                shown, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), paused.value, "PAUSED", phase.value == PracticePhase.ROLLING,
                ScreenStateSetter(17, revealed), if (review) shownPath.value else path.toList(), 0L, playing && !paused.value,
                CellTapHandler(path, feedback, phase, paused, shownPath, shownWord),
                OnDragEndFunction(path, found, feedback, board, solutions, minLen, guesses, last), currentComposer, 0, 0, 128,
            )
        }
        // Resume shows only for a round that is playing and paused.
        if (playing && paused.value) {
            ComponentsKt.OptionCard("Resume", ResumeFunction(timer, stopwatch, paused, timed), Modifier.padding(8.dp), true, 0L, 20, null, 0, currentComposer, 0, 16 or 64 or 128)
        }
        // Only untimed rounds can be ended by hand.
        if (playing && !timed.value) {
            ComponentsKt.OptionCard("End & reveal", EndRoundFunction(timer, path, paused, shownPath, shownWord, phase, 0), Modifier.padding(8.dp), true, 0L, 20, null, 0, currentComposer, 0, 16 or 64 or 128)
        }
        if (review && shown != null) {
            val step = { kind: Int ->
                WordLengthAction(kind, found, initialBoard, scope, board, phase, shownWord, shownPath, openBucket, solutions, dict, minLen)
            }
            // The stepper keeps the minimum between 3 and 8: it lowers only above 3 and raises
            // only below 8.
            ComponentsKt.StepperRow(
                "Min word length", minLen.intValue.toString(), step(0), step(1), minLen.intValue > 3, minLen.intValue < 8, Modifier.padding(horizontal = 16.dp),
                currentComposer, 0, 0,
            )
            // Null until the words loader fills it, which shows the loading line instead.
            val paths = solutions.value as Map<String, List<Int>>?
            if (paths == null) {
                titleText("Finding the words…")
            } else {
                // Sorts by length, then alphabetically: "tea", "ate", "rate" become ate, tea,
                // rate.
                val words = paths.keys.sortedWith(compareBy({ it.length }, { it }))
                // Takes the column's remaining height; counts per exact length feed the tab
                // totals.
                wordGrid(
                    Modifier.weight(1f), openBucket.value, words, found.toSet(), true, words.groupingBy { it.length }.eachCount(),
                    showWords.value, shownWord.value, MultiLambda(paths, shownWord, shownPath, 1),
                )
            }
            // The definition panel appears only once a dictionary is loaded.
            dict.value?.let { definitionPanel(shownWord.value, it) }
            Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val practiceThis = PracticeThisFunction(found, board, queued, paused, shownWord, shownPath, phase)
                // Clears showWords before replaying the board as a practice round.
                ComponentsKt.OptionCard("Practice this", { showWords.value = false; practiceThis.invoke() }, Modifier, true, 0L, 18, null, 0, currentComposer, 0, 16 or 64 or 128)
                // In words-only mode there is no New board option.
                if (!showWords.value) ComponentsKt.OptionCard("New board", ScreenStateSetter(18, phase), Modifier, true, 0L, 18, null, 0, currentComposer, 0, 16 or 64 or 128)
            }
        }
    }
    if (confirmLeave.value) {
        UiUtils.showStayDialog(
            "Leave this round? Your words are lost.", ScreenStateSetter(19, confirmLeave), BackOrCameraAction(timer, onBack, confirmLeave, 1),
            currentComposer, 0,
        )
    }
}

/** The practice settings card (min length, timer switch, round length). */
@Composable
fun practiceSettingsCard(settings: Settings) {
    // The same SettingsContent as the group READY card, with its first argument set to 1 instead
    // of 0.
    val rows = rememberComposableLambda(-356262211, true, SettingsContent(1, settings))
    ComponentsKt.ContentCard(Modifier.fillMaxWidth().padding(16.dp), PaletteColors.cardFill, 11, null, 0f, rows, currentComposer, 0, 8 or 16)
}

/** The status line over the board: flashes and shakes the verdict on each new guess. */
@Composable
fun wordStatusLine(current: String, hint: String?, last: WordCheckResult?) {
    // Both animations are remembered, so they continue across recompositions.
    val fade = remember { Animatable(0f) }
    val shake = remember { Animatable(0f) }
    // The fade and the shake restart when last changes.
    LaunchedEffect(last) { FadeSequence(last, fade)(this) }
    LaunchedEffect(last) { ShakeSequence(last, shake)(this) }
    // Fixed height, so the board does not jump as messages come and go.
    Box(Modifier.fillMaxWidth().height(44.dp), contentAlignment = Alignment.Center) {
        rememberComposableLambda(-1906453123, true, WordStatusText(current, hint, last, fade, shake))(currentComposer, 0)
    }
}

/** The definition of the word shown in review, or a hint while none is. */
@Composable
fun definitionPanel(word: String?, dict: Dictionary) {
    // The senses are recomputed only when the word or dictionary changes; no word gives an empty
    // list.
    val senses = remember(word, dict) { if (word == null) emptyList<Any>() else dict.lookup(0, word) }
    val content = rememberComposableLambda(2011430385, true, DefinitionContent(word, 1, senses))
    // Capped at 180 dp, so a long definition cannot push the board off screen.
    ComponentsKt.ContentCard(
        Modifier.fillMaxWidth().heightIn(max = 180.dp).padding(12.dp), PaletteColors.cardFill, 17, null, 0f, content, currentComposer, 0, 8 or 16,
    )
}

// ---- word lists --------------------------------------------------------------------------------

/** Length tabs over the words of the open length. */
@Composable
fun wordGrid(
    modifier: Modifier, openLength: Int?, words: List<String>, found: Set<String>, onBoard: Boolean, lengthTotals: Map<Int, Int>,
    hideCounts: Boolean, current: String?, onWord: MultiLambda,
) {
    // A new openLength resets the open tab; otherwise the user's own tab choice is kept.
    val open = remember(openLength) { mutableStateOf(openLength) }
    // Lengths of 8 and above share tab 8.
    val bucket = { length: Int -> minOf(length, 8) }
    Column(modifier) {
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Lengths {3, 4, 9, 11} give the tabs 3, 4 and 8+.
            for (length in lengthTotals.keys.map(bucket).distinct().sorted()) {
                // A tab's total sums every length in its bucket, so 8+ adds the counts for 8, 9,
                // 10 and longer.
                val total = lengthTotals.filterKeys { bucket(it) == length }.values.sum()
                // Hidden counts pass null, so the tab shows only the total.
                val got = if (hideCounts) null else found.count { bucket(it.length) == length }
                labeledButton(if (length < 8) "$length" else "8+", got, total, open.value == length, BucketToggleAction(length, open))
            }
        }
        val length = open.value
        // With no tab open, the list is empty.
        val list = words.filter { length != null && bucket(it.length) == length }
        rememberComposableLambda(
            -1137468163, true, WordLengthListContent(length, lengthTotals, list, onBoard, hideCounts, found, current, onWord),
        )(currentComposer, 0)
    }
}

/**
 * The chips wrap onto as many rows as the words need.
 */
@Composable
fun wordList(found: Set<String>, onBoard: Boolean, current: String?, onWord: MultiLambda, words: List<String>) {
    FlowRow(Modifier.fillMaxWidth()) {
        // A chip is clickable when the words are from the board or the word was found; found words
        // are highlighted.
        for (w in words) wordChip(w, w == current, onBoard || w in found, w in found, WordClickAction(0, w, onWord))
    }
}

@Composable
fun wordChip(word: String, selected: Boolean, enabled: Boolean, highlighted: Boolean, onClick: () -> Any?) {
    // The selected colour wins over the found highlight.
    val fill = when {
        selected -> PaletteColors.highlight
        highlighted -> PaletteColors.tint12
        else -> PaletteColors.cardFill
    }
    Text(
        word.uppercase(),
        Modifier.padding(3.dp).clip(RoundedCornerShape(8.dp)).background(Color(fill.toULong()))
            .clickable(enabled) { onClick() }.padding(horizontal = 10.dp, vertical = 5.dp),
        style = ComponentsKt.createTextStyle(15, if (highlighted) FontWeight.Bold else FontWeight.Normal, PaletteColors.textColor),
    )
}

/** The header of one long-word group, e.g. "9 letters · 1/3". */
@Composable
fun wordCountLabel(length: Int, found: Int?, total: Int, first: Boolean) {
    // Without a found count only the total shows, e.g. "9 letters · 3".
    Text(
        "$length letters · " + (found?.let { "$it/" } ?: "") + total,
        Modifier.padding(top = if (first) 0.dp else 10.dp, bottom = 4.dp),
        style = ComponentsKt.createTextStyle(14, FontWeight.SemiBold, PaletteColors.highlight),
    )
}

/** A length tab with its found/total count. */
@Composable
fun labeledButton(label: String, badge: Int?, total: Int, selected: Boolean, onClick: () -> Any?) {
    // The selected tab is filled with the primary colour and the others with the card colour.
    Column(
        Modifier.clip(RoundedCornerShape(10.dp)).background(Color((if (selected) PaletteColors.primary else PaletteColors.cardFill).toULong()))
            .clickable { onClick() }.padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(label, style = ComponentsKt.createTextStyle(18, FontWeight.Bold, PaletteColors.textColor))
        // A badge reads found/total, e.g. "2/5"; without one only "5" shows.
        Text(badge?.let { "$it/$total" } ?: "$total", style = ComponentsKt.createTextStyle(11, FontWeight.Normal, PaletteColors.textColor))
    }
}

@Composable
fun titleText(text: String) {
    Text(text, Modifier.padding(vertical = 8.dp), style = ComponentsKt.createTextStyle(14, FontWeight.Normal, PaletteColors.textColor))
}
