/*
 * Finds every dictionary word that can be traced on the board through adjacent cells without
 * reusing a cell, and records the cell path of the first tracing found for each word. invokeSuspend starts a
 * depth-first search from each of the 25 cells, sharing one visited array, one path array and the
 * result map. search extends the prefix by the current tile and binary-searches the sorted word
 * list to decide whether to prune, record or continue. It then backtracks by clearing the visited
 * flag.
 */
package boggle;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class WordSearch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Board $board;
    public final Dictionary $dict;
    public final int $minLen;

    public static void search(Board board, Dictionary dictionary, boolean[] visited, int[] path, int minLen, HashMap<String, List<Integer>> found, int tile, int pathLen, String prefix) {
        String word = prefix + board.lowerTiles.get(tile);
        String[] words = dictionary.sortedWords;
        // sortedWords must be in String natural order for binarySearch; because tiles are
        // lowercased, the words must be lowercase too.
        int index = Arrays.binarySearch(words, 0, words.length, word);
        // 2 = complete word, 1 = prefix of a word, 0 = neither
        int status;
        if (index >= 0) {
            status = 2;
        } else {
            // This is the insertion point: with words [cat, cats], "ca" gives index -1, so
            // insertion is 0, and "cat" starts with "ca", so status is 1; "cb" gives insertion 2,
            // which equals the length, so status is 0.
            int insertion = -index - 1;
            if (insertion < words.length) {
                String next = words[insertion];
                // Only the word at the insertion point needs checking, because any word that
                // starts with the prefix sorts at or just after that point.
                if (next.startsWith(word)) {
                    status = 1;
                } else {
                    status = 0;
                }
            } else {
                status = 0;
            }
        }
        if (status == 0) {
            return;
        }
        // The cell is marked before recursing so that no path revisits it.
        visited[tile] = true;
        path[pathLen] = tile;
        // The first path found for a word wins and later paths are ignored; minLen counts
        // characters, so a "Qu" tile adds two.
        if (status == 2 && word.length() >= minLen && !found.containsKey(word)) {
            // A copy is needed because path is overwritten by later branches.
            int[] positions = Arrays.copyOf(path, pathLen + 1);
            Intrinsics.checkNotNullExpressionValue(positions, "copyOf(...)");
            int length = positions.length;
            found.put(word, length != 0 ? length != 1 ? ArraysKt.toMutableList(positions) : CollectionsKt.listOf(Integer.valueOf(positions[0])) : CollectionsKt.emptyList());
        }
        for (int neighbor : Board.NEIGHBORS[tile]) {
            if (!visited[neighbor]) {
                search(board, dictionary, visited, path, minLen, found, neighbor, pathLen + 1, word);
            }
        }
        // Unmarking lets other branches through this cell use it.
        visited[tile] = false;
    }

    public WordSearch(Board board, Dictionary dictionary, int minLength, Continuation completion) {
        super(2, completion);
        this.$board = board;
        this.$dict = dictionary;
        this.$minLen = minLength;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WordSearch(this.$board, this.$dict, this.$minLen, completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((WordSearch) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        HashMap<String, List<Integer>> found = new HashMap<>();
        // Size 25 is enough, since a path visits each cell at most once.
        boolean[] visited = new boolean[25];
        int[] path = new int[25];
        for (int i = 0; i < 25; i++) {
            search(this.$board, this.$dict, visited, path, this.$minLen, found, i, 0, "");
        }
        return found;
    }
}
