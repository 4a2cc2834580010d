/*
 * Immutable value type whose equality and hash use all three fields: the path through Intrinsics.areEqual,
 * the colour through ColorKt.Color(0xFFFFFFFFL), and the width through Float.compare. Because Float.compare is used,
 * two grains with NaN widths count as equal. The field is declared Path, while the constructor
 * accepts a AndroidPath.
 */
package app.dice.game;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Path;
import app.ui.Bridges;
import kotlin.jvm.internal.Intrinsics;

/** Value holder for one grain stroke: its path, colour and stroke width. */
public final class Grain {
    public final Path path;
    public final long color;
    public final float width;

    public Grain(AndroidPath path, long color, float width) {
        this.path = path;
        this.color = color;
        this.width = width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Grain)) return false;
        Grain grain = (Grain) other;
        if (!Intrinsics.areEqual(this.path, grain.path)) return false;
        if (!Bridges.colorEquals(color, grain.color)) return false;
        return Float.compare(width, grain.width) == 0;
    }

    @Override
    public final int hashCode() {
        int i = path.hashCode() * 31;
        // The path hash times 31 is combined with the colour through the hash step, and Float.hashCode
        // of the width is added to that result.
        return (i + Long.hashCode(color)) * 31 + Float.hashCode(width);
    }

    @Override
    public final String toString() {
        String colorText = Bridges.colorToString(this.color);
        return "Grain(path=" + this.path + ", color=" + colorText + ", width=" + this.width + ")";
    }
}
