/*
 * Handles a tap on a board cell index while a word path is built in $selection. Taps count only in
 * the PLAYING phase while BoggleHelpers.isFlagSet($paused) is false. An accepted tap first clears any shown word
 * list and highlight. It then starts, shortens or extends the path using Board.NEIGHBORS, with a
 * haptic pulse for each change.
 */
package app.dice.game;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.boggle.BoggleHelpers;
import boggle.Board;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CellTapHandler extends FunctionReferenceImpl implements Function1 {
    public final SnapshotStateList $selection;
    public final HapticFeedback $haptics;
    public final MutableState $phase;
    public final MutableState $paused;
    public final MutableState $shownPath;
    public final MutableState $shownWord;

    public CellTapHandler(SnapshotStateList selection, HapticFeedback hapticFeedback, MutableState phase, MutableState paused, MutableState shownPath, MutableState shownWord) {
        super(1, BoggleHelpers.class, "onCell", "PracticeScreen$onCell(Landroidx/compose/runtime/snapshots/SnapshotStateList;Ldev/boggle/practice/ui/Feedback;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;I)V", 0);
        this.$selection = selection;
        this.$haptics = hapticFeedback;
        this.$phase = phase;
        this.$paused = paused;
        this.$shownPath = shownPath;
        this.$shownWord = shownWord;
    }

    @Override
    public final Object invoke(Object cellArg) {
        int cell = ((Number) cellArg).intValue();
        if (this.$phase.getValue() != PracticePhase.PLAYING || BoggleHelpers.isFlagSet(this.$paused)) {
            return Unit.INSTANCE;
        }
        // This reset runs before the path checks, so even a tap that is then refused clears the
        // shownPath and the shownWord.
        if (!((List) this.$shownPath.getValue()).isEmpty()) {
            this.$shownPath.setValue(EmptyList.INSTANCE);
            this.$shownWord.setValue(null);
        }
        SnapshotStateList selection = this.$selection;
        HapticFeedback hapticFeedback = this.$haptics;
        // Tapping the previous cell steps back; otherwise only a free neighbour of the last cell extends the path.
        if (selection.isEmpty()) {
            selection.add(Integer.valueOf(cell));
            // Every accepted change calls vibrate with constant 4 and VibrationVariant(0).
            hapticFeedback.vibrate(4, new VibrationVariant(0));
        } else if (cell != ((Number) CollectionsKt.last(selection)).intValue()) {
            if (selection.size() >= 2 && cell == ((Number) selection.get(selection.size() - 2)).intValue()) {
                selection.remove(selection.size() - 1);
                hapticFeedback.vibrate(4, new VibrationVariant(0));
            } else if (!selection.contains(Integer.valueOf(cell))) {
                int[][] neighbors = Board.NEIGHBORS;
                int lastCell = ((Number) CollectionsKt.last(selection)).intValue();
                // Example: with path [0, 1, 5], tapping 1 removes 5, tapping 0 is refused as
                // already used, and tapping 6 appends it only if Board.NEIGHBORS[5] lists 6.
                int[] adjacent = Board.NEIGHBORS[lastCell];
                Intrinsics.checkNotNullParameter(adjacent, "<this>");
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
        return Unit.INSTANCE;
    }
}
