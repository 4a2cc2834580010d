/*
 * Rolls a new board: it generates a layout from the dice set in settings, stores it in the shared
 * board value, moves the phase to ROLLING and plays the roll sound when sound is on.
 */
package app.dice.game;

import android.media.AudioTrack;

import app.scan.Settings;
import app.sound.SoundGenerator;
import boggle.BoardGenerator;
import boggle.DiceSet;

import java.util.ArrayList;

public final class RollAction implements m1.a_2 {

    public final Settings settings;
    public final AudioHolder feedback;
    public final y.V_2 board;
    public final y.V_2 phase;

    public RollAction(Settings settings, AudioHolder feedback, y.V_2 board, y.V_2 phase) {
        this.settings = settings;
        this.feedback = feedback;
        this.board = board;
        this.phase = phase;
    }

    @Override
    public final Object d() {
        Settings settings = this.settings;
        n1.h_2.e(settings, "$settings");
        AudioHolder fb = this.feedback;
        n1.h_2.e(fb, "$fb");
        y.V_2 board = this.board;
        n1.h_2.e(board, "$board$delegate");
        y.V_2 phase = this.phase;
        n1.h_2.e(phase, "$phase$delegate");
        ArrayList items = BoardGenerator.items;
        // The dice set is read on every call, so a change in settings takes effect on the next
        // roll.
        board.setValue(BoardGenerator.generate((DiceSet) settings.dice.getValue()));
        phase.setValue(GamePhase.ROLLING);
        // The sound switch is read from the holder's own settings, not from the settings field,
        // and the track already held in sounds.value is replayed.
        if (((Boolean) fb.settings.soundOn.getValue()).booleanValue()) {
            SoundGenerator.replayTrack((AudioTrack) fb.sounds.value);
        }
        return Z0.k_2.a;
    }
}
