/*
 * Process-wide slot for a shared BglnWeights object, kept in a volatile static field.
 */
package app.dice.game;

import app.nn.decode.BglnWeights;

public final class LetterNetHolder {
   public static volatile BglnWeights net;
   public static final LetterNetHolder instance = new LetterNetHolder();
}
