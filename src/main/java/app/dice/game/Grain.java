/*
 * Immutable value type whose equality and hash use all three fields: the path through n1.h_2.a,
 * the colour through Q.m_2.c, and the width through Float.compare. Because Float.compare is used,
 * two grains with NaN widths count as equal. The field is declared Q.s_2, while the constructor
 * accepts a Q.f_2.
 */
package app.dice.game;

/** Value holder for one grain stroke: its path, colour and stroke width. */
public final class Grain {
    public final Q.s_2 path;
    public final long color;
    public final float width;

    public Grain(Q.f_2 path, long color, float width) {
        this.path = path;
        this.color = color;
        this.width = width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Grain)) return false;
        Grain grain = (Grain) other;
        Q.s_2 other2 = grain.path;
        if (!n1.h_2.a(this.path, other2)) return false;
        if (!Q.m_2.c(color, grain.color)) return false;
        return Float.compare(width, grain.width) == 0;
    }

    @Override
    public final int hashCode() {
        int i = path.hashCode() * 31;
        int h = Q.m_2.h;
        // The path hash times 31 is combined with the colour through B1.e_2.d, and Float.hashCode
        // of the width is added to that result.
        int d = B1.e_2.d(color, i, 31) + Float.hashCode(width);
        return d;
    }

    @Override
    public final String toString() {
        String colorText = Q.m_2.i(this.color);
        return "Grain(path=" + this.path + ", color=" + colorText + ", width=" + this.width + ")";
    }
}
