/*
 * Fills $SwitchMap$androidx$lifecycle$Lifecycle$Event once at class load: ON_PAUSE maps to 1 and ON_RESUME to
 * 2. Every other ordinal stays 0, and a constant that is missing is skipped through
 * NoSuchFieldError.
 */
package app.dice.game;

// Maps lifecycle event ordinals to switch cases
public abstract class WhenMappings {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
