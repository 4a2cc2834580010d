/*
 * Waits for the shared dictionary to be ready and publishes it through stateFlow. It then runs
 * wordSearch over the board off the main thread and stores the resulting map in loadingFlow.
 */
package app.dice.game

import androidx.compose.runtime.MutableState
import boggle.Board
import boggle.Dictionary
import app.dice.words.wordSearch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsLoader(
    private val board: Board,
    private val index: Int,
    private val stateFlow: MutableState<Dictionary?>,
    private val loadingFlow: MutableState<Map<*, *>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    private suspend fun load() {
        val dictionary = Dictionary.ready.await()
        stateFlow.value = dictionary
        loadingFlow.value = withContext(Dispatchers.Default) { wordSearch(board, dictionary, index) }
    }
}
