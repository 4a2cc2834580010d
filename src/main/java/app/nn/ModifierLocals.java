/*
 * nullByDefault is produced once by modifierLocalOf from NullFactory.INSTANCE.
 */
package app.nn;

import androidx.compose.ui.modifier.ModifierLocalKt;

public abstract class ModifierLocals {
    public static final androidx.compose.ui.modifier.ProvidableModifierLocal nullByDefault = ModifierLocalKt.modifierLocalOf(NullFactory.INSTANCE);
}
