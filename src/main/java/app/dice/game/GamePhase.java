/*
 * Five game phases in declaration order, which fixes their ordinals 0 to 4.
 */
package app.dice.game;

public enum GamePhase {
    READY, ROLLING, RUNNING, PAUSED, DONE
}
