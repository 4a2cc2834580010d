/*
 * A zero-argument action that calls onWord.n with the stored word whenever d runs. Both kinds make
 * the same call; kind only changes the names passed to n1.h_2.e before it.
 */
package app.dice.game;

public final class WordClickAction implements m1.a_2 {
    public final int kind;
    public final m1.c_2 onWord;
    public final String word;

    /**
     * Parameters arrive as kind, word, onWord, which differs from the field order.
     */
    public WordClickAction(int kind, String word, m1.c_2 onWord) {
        this.kind = kind;
        this.onWord = onWord;
        this.word = word;
    }

    @Override
    public final Object d() {
        int kind = this.kind;
        switch (kind) {
            case 0 -> {
                n1.h_2.e(this.onWord, "$onWord");
                n1.h_2.e(this.word, "$w");
                this.onWord.n(this.word);
                return Z0.k_2.a;
            }
            default -> {
                n1.h_2.e(this.onWord, "$onPick");
                n1.h_2.e(this.word, "$l");
                this.onWord.n(this.word);
                return Z0.k_2.a;
            }
        }
    }
}
