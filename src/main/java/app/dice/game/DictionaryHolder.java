/*
 * Process-wide slot for a shared BglnWeights object, kept in a volatile static field.
 */
package app.dice.game;

import app.nn.decode.BglnWeights;

public final class DictionaryHolder {
   public static volatile BglnWeights dictionary;
   public static final DictionaryHolder instance = new DictionaryHolder();
}
