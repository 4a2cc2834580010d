/*
 * Publishes the dictionary once Dictionary.ready completes, so observers see it before the search
 * finishes. It then computes wordSearch for board and minLength on Dispatchers.Default and stores the
 * map in wordsState.
 */
package app.dice.game

import androidx.compose.runtime.MutableState
import boggle.Board
import boggle.Dictionary
import app.dice.words.wordSearch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BoardWordsLoader(
    private val board: Board,
    private val minLength: Int,
    private val dictionaryState: MutableState<Dictionary?>,
    private val wordsState: MutableState<Map<*, *>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    private suspend fun load() {
        val dictionary = Dictionary.ready.await()
        dictionaryState.value = dictionary
        wordsState.value = withContext(Dispatchers.Default) { wordSearch(board, dictionary, minLength) }
    }
}
