/*
 * defaultState is produced once by modifierLocalOf from NullDefault.EMPTY.
 */
package app.nn;

import androidx.compose.ui.modifier.ModifierLocalKt;

public abstract class Defaults {
    public static final androidx.compose.ui.modifier.ProvidableModifierLocal defaultState = ModifierLocalKt.modifierLocalOf(NullDefault.EMPTY);
}
