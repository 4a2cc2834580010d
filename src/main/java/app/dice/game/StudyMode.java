/*
 * Two study modes, PRACTICE and WORDS, with no data or behaviour attached.
 */
package app.dice.game;

public enum StudyMode {
   PRACTICE,
   WORDS;
}
