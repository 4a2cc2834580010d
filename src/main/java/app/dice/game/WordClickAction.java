/*
 * A zero-argument action that calls onWord.invoke with the stored word whenever invoke runs. Both
 * kinds make the same call; kind only changes the names passed to Intrinsics.checkNotNullParameter
 * before it.
 */
package app.dice.game;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WordClickAction implements Function0 {
    public final int kind;
    public final Function1 onWord;
    public final String word;

    /**
     * Parameters arrive as kind, word, onWord, which differs from the field order.
     */
    public WordClickAction(int kind, String word, Function1 onWord) {
        this.kind = kind;
        this.onWord = onWord;
        this.word = word;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(this.onWord, "$onWord");
                Intrinsics.checkNotNullParameter(this.word, "$w");
                this.onWord.invoke(this.word);
                return Unit.INSTANCE;
            }
            default -> {
                Intrinsics.checkNotNullParameter(this.onWord, "$onPick");
                Intrinsics.checkNotNullParameter(this.word, "$l");
                this.onWord.invoke(this.word);
                return Unit.INSTANCE;
            }
        }
    }
}
