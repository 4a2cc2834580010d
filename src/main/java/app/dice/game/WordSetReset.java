/*
 * Accepts a number, reads PracticeScreenKt.specialLetters into a local and returns Z0.k_2.a,
 * changing no state itself.
 */
package app.dice.game;

import java.util.LinkedHashSet;

public final class WordSetReset implements m1.c_2 {
    @Override
    public final Object n(Object value) {
        ((Number) value).getClass();
        LinkedHashSet linkedHashSet = PracticeScreenKt.specialLetters;
        return Z0.k_2.a;
    }
}
