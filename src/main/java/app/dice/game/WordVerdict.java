/*
 * Possible outcomes of a word check, as stored in WordCheckResult.
 */
package app.dice.game;

public enum WordVerdict {
   GOOD,
   DUPLICATE,
   BAD,
   SHORT;
}
