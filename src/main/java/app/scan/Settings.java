/*
 * Loads the app's saved options once, at construction, from the private "settings" preferences
 * file. Each option becomes an observable state value, so composables that read it update when it
 * changes. Missing keys fall back to the default passed to each getter, and the stored dice name
 * is parsed back into a WordCategory. Saving is left to callers: StateCallback sets dice and then
 * stores its name under the same "dice" key.
 */
package app.scan;

import android.content.Context;
import android.content.SharedPreferences;

import app.boggle.BoggleHelpers;

import boggle.WordCategory;

import core.Failure;

import internal.Intrinsics;

import runtime.IntSnapshotState;
import runtime.RuntimeFunctions;
import runtime.SnapshotState;

public final class Settings {
    public final SharedPreferences prefs;
    public final SnapshotState soundOn;
    public final SnapshotState hapticsOn;
    public final SnapshotState dice;
    public final IntSnapshotState groupSeconds;
    public final SnapshotState practiceTimerOn;
    public final IntSnapshotState practiceSeconds;
    public final IntSnapshotState minLength;

    public Settings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, and every option below is read from this one file.
        this.prefs = context.getSharedPreferences("settings", 0);
        this.soundOn = RuntimeFunctions.mutableStateOf(this.prefs.getBoolean("sound", true));
        this.hapticsOn = RuntimeFunctions.mutableStateOf(this.prefs.getBoolean("haptics", true));
        Object obj;
        try {
            String string = this.prefs.getString("dice", null);
            // Enum.valueOf throws when no constant has the given name, so a missing key goes
            // straight to the catch below.
            obj = WordCategory.valueOf(string != null ? string : "");
        } catch (Throwable th) {
            // Any throwable becomes a Failure value, which the instanceof test below turns into
            // the default category.
            obj = BoggleHelpers.toFailure(th);
        }
        // An unknown or missing stored value falls back to the classic dice.
        WordCategory classic = WordCategory.CLASSIC;
        this.dice = RuntimeFunctions.mutableStateOf(obj instanceof Failure ? classic : obj);
        this.groupSeconds = RuntimeFunctions.mutableIntStateOf(this.prefs.getInt("groupSeconds", 180));
        this.practiceTimerOn = RuntimeFunctions.mutableStateOf(this.prefs.getBoolean("practiceTimerOn", false));
        this.practiceSeconds = RuntimeFunctions.mutableIntStateOf(this.prefs.getInt("practiceSeconds", 180));
        this.minLength = RuntimeFunctions.mutableIntStateOf(this.prefs.getInt("minLength", 4));
    }

    public final int getMinLength() {
        return this.minLength.getIntValue();
    }

    public final boolean isPracticeTimerOn() {
        return (Boolean) this.practiceTimerOn.getValue();
    }
}
