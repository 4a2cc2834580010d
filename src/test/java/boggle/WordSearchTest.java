package boggle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.dice.words.Words;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class WordSearchTest {
    // Row by row:  C A T X X / X X E X X / QU I T X X / X X X X X / S T A R S
    private static Board board() {
        List<String> tiles = new ArrayList<>(Collections.nCopies(25, "X"));
        String[] letters = {"C", "A", "T", "X", "X", "X", "X", "E", "X", "X", "Qu", "I", "T"};
        for (int i = 0; i < letters.length; i++) {
            tiles.set(i, letters[i]);
        }
        tiles.set(20, "S"); tiles.set(21, "T"); tiles.set(22, "A"); tiles.set(23, "R"); tiles.set(24, "S");
        List<List<String>> dice = new ArrayList<>();
        for (String tile : tiles) {
            dice.add(Collections.singletonList(tile));
        }
        return new Board(1L, tiles, new ArrayList<>(Collections.nCopies(25, 0)), dice);
    }

    private static Map<String, ? extends List<Integer>> search(Dictionary dictionary, int minLength) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> Words.wordSearch(board(), dictionary, minLength, continuation));
    }

    @Test
    public void findsWordsAlongAdjacentCellsAndKeepsTheFirstPath() throws Exception {
        Dictionary dictionary = Dictionaries.of("at\t", "cat\t", "cate\t", "quit\t", "rats\t", "star\t", "starts\t", "tact\t", "tat\t");
        Map<String, ? extends List<Integer>> found = search(dictionary, 3);
        assertEquals(Arrays.asList(0, 1, 2), found.get("cat"));
        assertEquals(Arrays.asList(0, 1, 2, 7), found.get("cate"));
        // "qu" is one die and counts as two letters.
        assertEquals(Arrays.asList(10, 11, 12), found.get("quit"));
        // star reads left to right; its first path starts at the first S.
        assertEquals(Arrays.asList(20, 21, 22, 23), found.get("star"));
        assertEquals(Arrays.asList(23, 22, 21, 20), found.get("rats"));
        // Not adjacent (tact), or a cell used twice (tat, starts), or shorter than the minimum (at).
        assertFalse(found.containsKey("tact"));
        assertFalse(found.containsKey("tat"));
        assertFalse(found.containsKey("starts"));
        assertFalse(found.containsKey("at"));
    }

    @Test
    public void minimumLengthCountsBothLettersOfQu() throws Exception {
        Dictionary dictionary = Dictionaries.of("cat\t", "cate\t", "quit\t");
        Map<String, ? extends List<Integer>> found = search(dictionary, 4);
        assertTrue(found.containsKey("quit"));
        assertTrue(found.containsKey("cate"));
        assertFalse(found.containsKey("cat"));
    }
}
