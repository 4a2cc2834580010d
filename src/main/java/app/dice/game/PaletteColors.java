/*
 * Holds fourteen colour constants as static longs, each computed once when the class initialises
 * by passing a long literal through Q.i_2.b. Only tint14 has an accessor; the others are read
 * directly as public fields.
 */
package app.dice.game;

public abstract class PaletteColors {
    /**
     * Returns the value already computed at class initialisation, so calling it never repeats the
     * Q.i_2.b call.
     */
    public static long getTint14() {
        return PaletteColors.tint14;
    }

    /**
     * The fields initialise in declaration order, but none reads another, so reordering them
     * changes no value.
     */
    public static final long tint1 = Q.i_2.b(4280948490L);
    public static final long tint2 = Q.i_2.b(4283051031L);
    public static final long tint3 = Q.i_2.b(4285218851L);
    public static final long tint4 = Q.i_2.b(4287322667L);
    public static final long tint5 = Q.i_2.b(4290348368L);
    public static final long tint6 = Q.i_2.b(4292126830L);
    public static final long tint7 = Q.i_2.b(4294372307L);
    public static final long tint8 = Q.i_2.b(4293054894L);
    public static final long tint9 = Q.i_2.b(4281014798L);
    public static final long tint10 = Q.i_2.b(4294503120L);
    public static final long tint11 = Q.i_2.b(4292914762L);
    public static final long tint12 = Q.i_2.b(4284387124L);
    public static final long tint13 = Q.i_2.b(4292449835L);
    public static final long tint14 = Q.i_2.b(4290004014L);
}
