/*
 * Keeps a long in a MutableLongState and a Boolean in a MutableState, both created in the
 * constructor. remainingMillis reads the first, and setRunning writes the second.
 */
package app.dice.game;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds the remaining time and a running flag as observable state.
 */
public final class Countdown {
    public final MutableLongState clock;
    public final MutableState<Boolean> running;
    /**
     * The elapsedRealtime deadline; it starts at zero, and remainingMillis never reads it.
     */
    public long endTime = 0;

    public Countdown() {
        this.clock = SnapshotLongStateKt.mutableLongStateOf(0L);
        this.running = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final long remainingMillis() {
        return this.clock.getLongValue();
    }

    public final void setRunning(boolean running) {
        this.running.setValue(running);
    }
}
