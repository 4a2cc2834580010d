/*
 * Holds fourteen colour constants as static longs, each computed once when the class initialises
 * by passing a long literal through ColorKt.Color, and seven named role colours chosen from them.
 * Only tint14 has an accessor; the others are read directly as public fields.
 */
package app.dice.game;

import androidx.compose.ui.graphics.ColorKt;

public abstract class PaletteColors {
    /**
     * Returns the value already computed at class initialisation, so calling it never repeats the
     * ColorKt.Color call.
     */
    public static long getTint14() {
        return PaletteColors.tint14;
    }

    /**
     * The fields initialise in declaration order, but none reads another, so reordering them
     * changes no value.
     */
    public static final long tint1 = ColorKt.Color(4280948490L);
    public static final long tint2 = ColorKt.Color(4283051031L);
    public static final long tint3 = ColorKt.Color(4285218851L);
    public static final long tint4 = ColorKt.Color(4287322667L);
    public static final long tint5 = ColorKt.Color(4290348368L);
    public static final long tint6 = ColorKt.Color(4292126830L);
    public static final long tint7 = ColorKt.Color(4294372307L);
    public static final long tint8 = ColorKt.Color(4293054894L);
    public static final long tint9 = ColorKt.Color(4281014798L);
    public static final long tint10 = ColorKt.Color(4294503120L);
    public static final long tint11 = ColorKt.Color(4292914762L);
    public static final long tint12 = ColorKt.Color(4284387124L);
    public static final long tint13 = ColorKt.Color(4292449835L);
    public static final long tint14 = ColorKt.Color(4290004014L);

    // Named roles, each the same value as one tint above.
    // Default option card wood (tint5).
    public static final long primary = tint5;
    // Main action cards and the scan overlay grid and handles (tint14, brick red).
    public static final long accent = tint14;
    // Secondary buttons and the letter panel (tint3, like the "Leave" button).
    public static final long neutral = tint3;
    // Body text (tint10, cream).
    public static final long textColor = tint10;
    // Labeled card background (tint4, like the dialog cards).
    public static final long cardFill = tint4;
    // Dragged handle, magnifier ring and selected radio dot (tint11, gold).
    public static final long highlight = tint11;
    // Radio circle fill behind the dot (tint1, dark brown).
    public static final long radioFill = tint1;
}
