package app.dice.game;

/**
 * Four game phases; their ordinals follow the declared order.
 */
public enum GamePhase2 {
   SETUP,
   ROLLING,
   PLAYING,
   REVIEW;
}
