/*
 * Loads the app's saved options once, at construction, from the private "settings" preferences
 * file. Each option becomes an observable state value, so composables that read it update when it
 * changes. Missing keys fall back to the default passed to each getter, and the stored dice name
 * is parsed back into a DiceSet. Saving is left to callers: StateCallback sets dice and then
 * stores its name under the same "dice" key.
 */
package app.scan;

import android.content.Context;
import android.content.SharedPreferences;

import boggle.DiceSet;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class Settings {
    public final SharedPreferences prefs;
    public final MutableState soundOn;
    public final MutableState hapticsOn;
    public final MutableState dice;
    public final MutableIntState groupSeconds;
    public final MutableState practiceTimerOn;
    public final MutableIntState practiceSeconds;
    public final MutableIntState minLength;

    public Settings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Every option below is read from this one private file.
        this.prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        this.soundOn = SnapshotStateKt.mutableStateOf(this.prefs.getBoolean("sound", true), SnapshotStateKt.structuralEqualityPolicy());
        this.hapticsOn = SnapshotStateKt.mutableStateOf(this.prefs.getBoolean("haptics", true), SnapshotStateKt.structuralEqualityPolicy());
        Object storedDice;
        try {
            String name = this.prefs.getString("dice", null);
            // Enum.valueOf throws when no constant has the given name, so a missing key goes
            // straight to the catch below.
            storedDice = DiceSet.valueOf(name != null ? name : "");
        } catch (Throwable error) {
            // Any throwable becomes a Failure value, which the instanceof test below turns into
            // the default category.
            storedDice = ResultKt.createFailure(error);
        }
        // An unknown or missing stored value falls back to the classic dice.
        DiceSet classic = DiceSet.CLASSIC;
        this.dice = SnapshotStateKt.mutableStateOf(storedDice instanceof Result.Failure ? classic : storedDice, SnapshotStateKt.structuralEqualityPolicy());
        this.groupSeconds = SnapshotIntStateKt.mutableIntStateOf(this.prefs.getInt("groupSeconds", 180));
        this.practiceTimerOn = SnapshotStateKt.mutableStateOf(this.prefs.getBoolean("practiceTimerOn", false), SnapshotStateKt.structuralEqualityPolicy());
        this.practiceSeconds = SnapshotIntStateKt.mutableIntStateOf(this.prefs.getInt("practiceSeconds", 180));
        this.minLength = SnapshotIntStateKt.mutableIntStateOf(this.prefs.getInt("minLength", 4));
    }

    public final int getMinLength() {
        return this.minLength.getIntValue();
    }

    public final boolean isPracticeTimerOn() {
        return (Boolean) this.practiceTimerOn.getValue();
    }
}
