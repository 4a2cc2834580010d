/*
 * Handles a tap on a board cell index while a word path is built in $selection. Taps count only in
 * the PLAYING phase while a.a_2.n($praying) is false. An accepted tap first clears any shown word
 * list and highlight. It then starts, shortens or extends the path using Board.neighbors, with a
 * haptic pulse for each change.
 */
package app.dice.game;

import boggle.Board;
import java.util.List;

public final class CellTapHandler extends n1.f_2 implements m1.c_2 {
    public final I.u_2 $selection;
    public final HapticFeedback $haptics;
    public final y.V_2 $phase;
    public final y.V_2 $praying;
    public final y.V_2 $words;
    public final y.V_2 $highlight;

    public CellTapHandler(I.u_2 selection, HapticFeedback hapticFeedback, y.V_2 phase, y.V_2 praying, y.V_2 words, y.V_2 highlight) {
        super(1, n1.g_2.class, "onCell", "PracticeScreen$onCell(Landroidx/compose/runtime/snapshots/SnapshotStateList;Ldev/boggle/practice/ui/Feedback;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;I)V", 0);
        this.$selection = selection;
        this.$haptics = hapticFeedback;
        this.$phase = phase;
        this.$praying = praying;
        this.$words = words;
        this.$highlight = highlight;
    }

    @Override
    public final Object n(Object cellArg) {
        int cell = ((Number) cellArg).intValue();
        if ((GamePhase2) this.$phase.getValue() != GamePhase2.PLAYING || a.a_2.n(this.$praying)) {
            return Z0.k_2.a;
        }
        // This reset runs before the path checks, so even a tap that is then refused clears the
        // words and the highlight.
        if (!((List) this.$words.getValue()).isEmpty()) {
            this.$words.setValue(a1.t_2.i);
            this.$highlight.setValue(null);
        }
        I.u_2 selection = this.$selection;
        HapticFeedback hapticFeedback = this.$haptics;
        // Tapping the previous cell steps back; otherwise only a free neighbour of the last cell extends the path.
        if (selection.isEmpty()) {
            selection.add(Integer.valueOf(cell));
            // Every accepted change calls vibrate with constant 4 and VibrationVariant(0).
            hapticFeedback.vibrate(4, new VibrationVariant(0));
        } else if (cell != ((Number) a1.k_2.d0(selection)).intValue()) {
            if (selection.size() >= 2 && cell == ((Number) selection.get(selection.size() - 2)).intValue()) {
                selection.remove(selection.size() - 1);
                hapticFeedback.vibrate(4, new VibrationVariant(0));
            } else if (!selection.contains(Integer.valueOf(cell))) {
                int[][] neighbors = Board.neighbors;
                int lastCell = ((Number) a1.k_2.d0(selection)).intValue();
                // Example: with path [0, 1, 5], tapping 1 removes 5, tapping 0 is refused as
                // already used, and tapping 6 appends it only if Board.neighbors[5] lists 6.
                int[] adjacent = Board.neighbors[lastCell];
                n1.h_2.e(adjacent, "<this>");
                int index = -1;
                for (int k = 0; k < adjacent.length; k++) {
                    if (adjacent[k] == cell) {
                        index = k;
                        break;
                    }
                }
                if (index >= 0) {
                    selection.add(Integer.valueOf(cell));
                    hapticFeedback.vibrate(4, new VibrationVariant(0));
                }
            }
        }
        return Z0.k_2.a;
    }
}
