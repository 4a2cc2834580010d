package app.dice.game;

/**
 * Four practice phases; their ordinals follow the declared order.
 */
public enum PracticePhase {
   SETUP,
   ROLLING,
   PLAYING,
   REVIEW;
}
