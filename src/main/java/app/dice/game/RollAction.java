/*
 * Rolls a new board: it generates a layout from the dice set in settings, stores it in the shared
 * board value, moves the phase to ROLLING and plays the roll sound when sound is on.
 */
package app.dice.game;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.media.AudioTrack;

import app.scan.Settings;
import app.sound.SoundGenerator;
import boggle.BoardGenerator;
import boggle.DiceSet;

public final class RollAction implements Function0 {

    public final Settings settings;
    public final HapticFeedback feedback;
    public final MutableState board;
    public final MutableState phase;

    public RollAction(Settings settings, HapticFeedback feedback, MutableState board, MutableState phase) {
        this.settings = settings;
        this.feedback = feedback;
        this.board = board;
        this.phase = phase;
    }

    @Override
    public final Object invoke() {
        Settings settings = this.settings;
        Intrinsics.checkNotNullParameter(settings, "$settings");
        HapticFeedback fb = this.feedback;
        Intrinsics.checkNotNullParameter(fb, "$fb");
        MutableState board = this.board;
        Intrinsics.checkNotNullParameter(board, "$board$delegate");
        MutableState phase = this.phase;
        Intrinsics.checkNotNullParameter(phase, "$phase$delegate");
        // The dice set is read on every call, so a change in settings takes effect on the next
        // roll.
        board.setValue(BoardGenerator.generateBoard((DiceSet) settings.dice.getValue()));
        phase.setValue(GamePhase.ROLLING);
        // The sound switch is read from the holder's own settings, not from the settings field,
        // and the track already held in sounds.rollSound is replayed.
        if (((Boolean) fb.settings.soundOn.getValue()).booleanValue()) {
            SoundGenerator.replayTrack((AudioTrack) fb.sounds.rollSound);
        }
        return Unit.INSTANCE;
    }
}
