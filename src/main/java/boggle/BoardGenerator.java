/*
 * Builds a random board from one of two dice sets, chosen by the set's ordinal: 0 selects the
 * classic set, 1 the big set, and any other ordinal throws. Dice are parsed from strings of face
 * letters, shuffled into cell order, and then one face is rolled per die. A separate rotation from 0
 * to 3 is drawn for each of the 25 cells. The shuffled dice list is handed to the board along with
 * the rolled faces, so each cell still knows its die's full face list.
 */
package boggle;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BoardGenerator {

    public static final ArrayList<ArrayList<String>> classicDice;
    public static final ArrayList<ArrayList<String>> bigBoggleDice;

    /**
     * Each string is one die and each character one face, with 'Q' widened to "Qu"; for example
     * "BJKQXZ" becomes [B, J, K, Qu, X, Z].
     */
    public static ArrayList<ArrayList<String>> splitDice(final String... rows) {
        ArrayList<ArrayList<String>> dice = new ArrayList<ArrayList<String>>(rows.length);
        ArrayList<String> faces = null;
        for (final String row : rows) {
            faces = new ArrayList<String>(row.length());
            for (int index = 0; index < row.length(); index++) {
                final char character = row.charAt(index);
                String face = null;
                if (character == 'Q') {
                    face = "Qu";
                } else {
                    face = String.valueOf(character);
                }
                faces.add(face);
            }
            dice.add(faces);
        }
        return dice;
    }

    public static Board generateBoard(final DiceSet set) {
        final Random.Default rnd = Random.Default;
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(rnd, "rnd");
        final int ordinal = set.ordinal();
        final ArrayList<ArrayList<String>> dice;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            dice = bigBoggleDice;
        } else {
            dice = classicDice;
        }
        Intrinsics.checkNotNullParameter(dice, "<this>");
        final List shuffledDice = CollectionsKt.toMutableList(dice);
        // Fisher-Yates shuffle of the dice
        for (int i = CollectionsKt.getLastIndex(shuffledDice); i > 0; i--) {
            // Fisher-Yates needs j to range over 0..i inclusive, which is why the bound passed is
            // i + 1 rather than i.
            final int j = rnd.nextInt(i + 1);
            Collections.swap(shuffledDice, i, j);
        }
        // The seed is drawn on its own and only stored on the board; the shuffle and the rolls
        // take their values straight from the default random.
        final long seed = rnd.nextLong();
        final ArrayList<String> tiles = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(shuffledDice, 10));
        for (final List<String> faces : (List<List<String>>) shuffledDice) {
            final int size = faces.size();
            // One face index is drawn per die, within that die's face count (six for every die in
            // both sets), so tiles ends up in the shuffled dice order.
            final int roll = rnd.nextInt(size);
            tiles.add(faces.get(roll));
        }
        final ArrayList<Integer> quarterTurns = new ArrayList<Integer>(25);
        // Always 25 entries, one per grid cell, whatever the dice count.
        for (int i = 0; i < 25; i++) {
            quarterTurns.add(rnd.nextInt(4));
        }
        return new Board(seed, tiles, quarterTurns, shuffledDice);
    }

    static {
        // 25 dice, exactly one per cell of the 5x5 grid and the NEIGHBORS table.
        classicDice = splitDice("AAAFRS", "AAEEEE", "AAFIRS", "ADENNN", "AEEEEM", "AEEGMU", "AEGMNN",
                "AFIRSY", "BJKQXZ", "CCENST", "CEIILT", "CEILPT", "CEIPST", "DDHNOT",
                "DHHLOR", "DHLNOR", "DHLNOR", "EIIITT", "EMOTTT", "ENSSSU", "FIPRSY", "GORRVW",
                "IPRRRY", "NOOTUW", "OOOTTU");
        // 24 single-letter dice plus one die whose six faces are two-letter strings, making 25;
        // its "Qu" face is written out directly because it bypasses splitDice's Q rule.
        bigBoggleDice = (ArrayList) CollectionsKt.plus(
                splitDice("AAAFRS", "AAEEEE", "AAFIRS", "ADENNN", "AEEEEM", "AEEGMU", "AEGMNN",
                        "AFIRSY", "BBJKXZ", "CCENST", "EIILST", "CEIPST", "DDHNOT",
                        "DHHLOR", "DHHNOT", "DHLNOR", "EIIITT", "EMOTTT", "ENSSSU",
                        "FIPRSY", "GORRVW", "HIPRRY", "NOOTUW", "OOOTTU"),
                CollectionsKt.listOf(CollectionsKt.listOf(new String[]{"Qu", "In", "Th", "Er", "He", "An"})));
    }

}
