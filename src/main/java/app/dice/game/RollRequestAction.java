/*
 * Given a target mode, it reads the current letters from labels, draws a fresh random seed, and
 * builds a Board from the seed, the letters, 25 zero keys and one face per letter. It then passes
 * the board and the target to onDone.
 */
package app.dice.game;

import boggle.Board;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds a board from the labels with a random seed and hands it to onDone
 * together with the target.
 */
public final class RollRequestAction implements m1.c_2 {

    public final I.u_2 labels;
    public final m1.e_2 onDone;

    public RollRequestAction(I.u_2 labels, m1.e_2 onDone) {
        this.labels = labels;
        this.onDone = onDone;
    }

    @Override
    public final Object n(Object object) {
        StudyMode target = (StudyMode) object;
        I.u_2 labels = this.labels;
        n1.h_2.e(labels, "$labels");
        m1.e_2 onDone = this.onDone;
        n1.h_2.e(onDone, "$onDone");
        n1.h_2.e(target, "target");
        C.c_2 letters = labels.f().c;
        // A new seed is drawn on every call, so repeated rolls with the same letters still get
        // different seeds.
        long seed = q1.d_2.j.h();
        Integer sentinel = 0;
        // 25 entries that all hold the same Integer 0.
        ArrayList keys = new ArrayList(25);
        for (int i = 0; i < 25; i++) {
            keys.add(sentinel);
        }
        // One face per letter in iteration order, each converted by a1.l_2.B. The capacity comes
        // from a1.n_2.U(letters).
        ArrayList faces = new ArrayList(a1.n_2.U(letters));
        Iterator iterator = letters.iterator();
        while (iterator.hasNext()) {
            faces.add(a1.l_2.B((String) iterator.next()));
        }
        onDone.j(new Board(seed, letters, keys, faces), target);
        return Z0.k_2.a;
    }
}
