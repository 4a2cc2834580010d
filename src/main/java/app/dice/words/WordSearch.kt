/*
 * The board search as a suspend function: runs boggle.WordSearch and returns its map of each
 * word found to the cells of its first path.
 */
@file:JvmName("Words")

package app.dice.words

import boggle.Board
import boggle.Dictionary
import boggle.WordSearch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

@Suppress("UNCHECKED_CAST")
suspend fun wordSearch(board: Board, dictionary: Dictionary, minLength: Int): Map<String, List<Int>> =
    coroutineScope {
        (WordSearch(board, dictionary, minLength, null) as suspend CoroutineScope.() -> Map<String, List<Int>>)(this)
    }
