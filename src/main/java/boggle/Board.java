/*
 * Holds one rolled 5x5 board: the face showing on each die, a rotation per cell, the dice
 * themselves and a seed. It also keeps a lowercased copy of the faces, which the word search
 * matches against the lowercase dictionary. A static table precomputes the adjacent cells,
 * including diagonals, for every cell index row*5+col, so searches can step between neighbours
 * without bounds checks.
 */
package boggle;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class Board {
    public final long seed;
    public final List<String> tiles;
    public final List<Integer> quarterTurns;
    public final List<List<String>> dice;
    public final ArrayList<String> lowerTiles;

    // Indices of the up to eight neighbouring cells for each cell of the 5x5 grid.
    public static final int[][] NEIGHBORS;

    public Board(long seed, List<String> tiles, ArrayList<Integer> quarterTurns, List<List<String>> dice) {
        Intrinsics.checkNotNullParameter(tiles, "tiles");
        this.seed = seed;
        this.tiles = tiles;
        this.quarterTurns = quarterTurns;
        this.dice = dice;
        // lowerTiles keeps the same order and length as tiles, so index i in both refers to the
        // same cell; Locale.ROOT keeps the case mapping the same on every device locale.
        ArrayList<String> lowerCased = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tiles, 10));
        for (String tile : tiles) {
            String lower = tile.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
            lowerCased.add(lower);
        }
        this.lowerTiles = lowerCased;
    }

    static {
        int[][] neighbors = new int[25][];
        for (int cell = 0; cell < 25; cell++) {
            int row = cell / 5;
            int col = cell % 5;
            ListBuilder<Integer> builder = new ListBuilder<>(10);
            for (int dr = -1; dr < 2; dr++) {
                for (int dc = -1; dc < 2; dc++) {
                    // Skipping the (0,0) offset keeps a cell out of its own neighbour list.
                    if (dr != 0 || dc != 0) {
                        int nr = row + dr;
                        int nc = col + dc;
                        // Offsets that leave the grid are dropped, so corner cell 0 gets only 1, 5
                        // and 6, while centre cell 12 gets all eight neighbours.
                        if (nr >= 0 && nr < 5 && nc >= 0 && nc < 5) {
                            builder.add(Integer.valueOf(nr * 5 + nc));
                        }
                    }
                }
            }
            neighbors[cell] = CollectionsKt.toIntArray(builder.build());
        }
        NEIGHBORS = neighbors;
    }
}
