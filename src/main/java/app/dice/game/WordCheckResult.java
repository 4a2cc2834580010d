/*
 * Immutable result of a word check: the text, a WordVerdict and an int length, all set once in the
 * constructor.
 */
package app.dice.game;

public final class WordCheckResult {
   public final String text;
   public final WordVerdict verdict;
   public final int length;

   public WordCheckResult(String text, WordVerdict verdict, int length) {
      this.text = text;
      this.verdict = verdict;
      this.length = length;
   }
}
