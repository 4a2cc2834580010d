/*
 * Checks the values Settings gives for an empty "settings" preferences file and how it reads a
 * stored dice set name, which the test writes straight into that file.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import boggle.DiceSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * commit() writes synchronously, so a Settings made right afterwards reads the new value.
     */
    private void storeDice(String name) {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("dice", name).commit();
    }

    @Test
    public void givesItsDefaults() {
        Settings settings = new Settings(context);
        assertTrue((Boolean) settings.soundOn.getValue());
        assertTrue((Boolean) settings.hapticsOn.getValue());
        assertEquals(DiceSet.CLASSIC, settings.dice.getValue());
        assertEquals(180, settings.groupSeconds.getIntValue());
        // The practice timer is off by default, though its length still defaults to 180 s.
        assertFalse(settings.isPracticeTimerOn());
        assertEquals(180, settings.practiceSeconds.getIntValue());
        assertEquals(4, settings.getMinLength());
    }

    @Test
    public void readsBackAStoredDiceSetAndFallsBackForAnUnknownOne() {
        storeDice("COMBO");
        assertEquals(DiceSet.COMBO, new Settings(context).dice.getValue());
        // A stored name that matches no DiceSet constant gives CLASSIC.
        storeDice("GIANT");
        assertEquals(DiceSet.CLASSIC, new Settings(context).dice.getValue());
    }
}
