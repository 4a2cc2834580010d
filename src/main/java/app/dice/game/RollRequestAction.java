/*
 * Given a target mode, it reads the current letters from labels, draws a fresh random seed, and
 * builds a Board from the seed, the letters, 25 zero turns and one die per letter. It then passes
 * the board and the target to onDone.
 */
package app.dice.game;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import boggle.Board;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds a board from the labels with a random seed and hands it to onDone
 * together with the target.
 */
public final class RollRequestAction implements Function1 {

    public final SnapshotStateList labels;
    public final Function2 onDone;

    public RollRequestAction(SnapshotStateList labels, Function2 onDone) {
        this.labels = labels;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object object) {
        StudyMode target = (StudyMode) object;
        SnapshotStateList labels = this.labels;
        Intrinsics.checkNotNullParameter(labels, "$labels");
        Function2 onDone = this.onDone;
        Intrinsics.checkNotNullParameter(onDone, "$onDone");
        Intrinsics.checkNotNullParameter(target, "target");
        List letters = labels.toList();
        // A new seed is drawn on every call, so repeated rolls with the same letters still get
        // different seeds.
        long seed = Random.Default.nextLong();
        Integer upright = 0;
        // 25 entries that all hold the same Integer 0.
        ArrayList turns = new ArrayList(25);
        for (int i = 0; i < 25; i++) {
            turns.add(upright);
        }
        // One die per letter in iteration order, each converted by CollectionsKt.listOf. The capacity
        // comes from CollectionsKt.collectionSizeOrDefault(letters, 10).
        ArrayList dice = new ArrayList(CollectionsKt.collectionSizeOrDefault(letters, 10));
        Iterator iterator = letters.iterator();
        while (iterator.hasNext()) {
            dice.add(CollectionsKt.listOf((String) iterator.next()));
        }
        onDone.invoke(new Board(seed, letters, turns, dice), target);
        return Unit.INSTANCE;
    }
}
