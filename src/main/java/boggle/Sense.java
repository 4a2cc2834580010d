/*
 * Value pairing a part-of-speech label with definition text, built by dictionary lookups; two
 * senses are equal only when both fields match.
 */
package boggle;

import kotlin.jvm.internal.Intrinsics;

public final class Sense {
    public final String pos;
    public final String text;

    public Sense(String pos, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.pos = pos;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Sense)) {
            return false;
        }
        Sense sense = (Sense) other;
        if (!Intrinsics.areEqual(this.pos, sense.pos)) {
            return false;
        } else if (!Intrinsics.areEqual(this.text, sense.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, so equal senses hash alike; it dereferences pos, and lookup
        // always supplies a string there, empty when an entry has no tag.
        return this.text.hashCode() + (this.pos.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Sense(pos=" + this.pos + ", text=" + this.text + ")";
    }
}
