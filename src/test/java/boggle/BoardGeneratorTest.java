/*
 * Rolls real boards with each dice set and checks their sizes and that every tile is a face of the
 * die at the same index.
 */
package boggle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class BoardGeneratorTest {
    /**
     * Only the combo set is expected to have a die with a "Th" face, so its presence shows which
     * set a board was rolled from.
     */
    private static boolean hasTwoLetterDie(Board board) {
        for (List<String> die : board.dice) {
            if (die.contains("Th")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void eachCellShowsAFaceOfItsOwnDie() {
        // Loops over every DiceSet, so any constant added later is checked as well.
        for (DiceSet set : DiceSet.values()) {
            Board board = BoardGenerator.generateBoard(set);
            assertEquals(25, board.tiles.size());
            assertEquals(25, board.dice.size());
            assertEquals(25, board.quarterTurns.size());
            for (int i = 0; i < 25; i++) {
                assertTrue(board.dice.get(i).contains(board.tiles.get(i)));
                // lowerTiles holds each tile in lower case at the same index.
                assertEquals(board.tiles.get(i).toLowerCase(), board.lowerTiles.get(i));
            }
        }
    }

    @Test
    public void onlyTheComboSetHasTheTwoLetterDie() {
        assertFalse(hasTwoLetterDie(BoardGenerator.generateBoard(DiceSet.CLASSIC)));
        assertTrue(hasTwoLetterDie(BoardGenerator.generateBoard(DiceSet.COMBO)));
    }
}
