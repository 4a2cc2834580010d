/*
 * Reports a study mode to the onDone callback. Mode 0 sends StudyMode.WORDS, and every other
 * value, including negatives, sends StudyMode.PRACTICE.
 */
package app.dice.game;

public final class ModeSelectAction implements m1.a_2 {

    public final int mode;
    public final m1.c_2 onDone;

    public ModeSelectAction(int mode, m1.c_2 onDone) {
        this.mode = mode;
        this.onDone = onDone;
    }

    @Override
    public final Object d() {
        // The mode is fixed at construction, so each instance always reports the same choice.
        switch (this.mode) {
            case 0:
                m1.c_2 onDone = this.onDone;
                n1.h_2.e(onDone, "$onDone");
                onDone.n(StudyMode.WORDS);
                return Z0.k_2.a;
            default:
                m1.c_2 onDone2 = this.onDone;
                n1.h_2.e(onDone2, "$onDone");
                onDone2.n(StudyMode.PRACTICE);
                return Z0.k_2.a;
        }
    }
}
