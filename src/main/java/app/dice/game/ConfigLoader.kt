/*
 * Publishes the dictionary once Dictionary.ready completes, so observers see it before the search
 * finishes. It then computes wordSearch for board and index on Dispatchers.Default and stores the
 * map in loadingFlow.
 */
package app.dice.game

import androidx.compose.runtime.MutableState
import boggle.Board
import boggle.Dictionary
import app.dice.words.wordSearch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigLoader(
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
