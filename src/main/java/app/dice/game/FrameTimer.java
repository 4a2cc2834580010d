/*
 * Keeps a long in y.b0_2 state and a Boolean in y.d0_2 state, both created in the constructor.
 * getElapsed reads the first through I.q_2.s, and setPaused writes the second.
 */
package app.dice.game;

/**
 * Holds the elapsed time and a paused flag as observable state.
 */
public final class FrameTimer {
    public final y.b0_2 elapsedState;
    public final y.d0_2 pausedState;
    /**
     * This plain field starts at zero; getElapsed never reads it.
     */
    public long elapsed = 0;

    public FrameTimer() {
        int stateFlag = y.b_2.b;
        this.elapsedState = new y.b0_2(0L);
        this.pausedState = y.q_2.J(Boolean.FALSE);
    }

    public final long getElapsed() {
        y.b0_2 state = this.elapsedState;
        return ((y.D0_2) I.q_2.s(state.j, state)).c;
    }

    public final void setPaused(boolean paused) {
        this.pausedState.setValue(paused);
    }
}
