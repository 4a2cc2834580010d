/*
 * Value object for a die reading: the label text, the confidence of that reading, and whether it
 * was corrected.
 */
package app.nn.decode;

import kotlin.jvm.internal.Intrinsics;

public final class ReadDie {
    public final float confidence;
    public final boolean corrected;
    public final String label;

    public ReadDie(String label, float confidence, boolean corrected) {
        // checkNotNullParameter checks label under the name "label" before it is stored.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.confidence = confidence;
        this.corrected = corrected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadDie)) {
            return false;
        }
        ReadDie die = (ReadDie) obj;
        // Float.compare makes NaN confidences equal to each other and treats 0.0 and -0.0 as
        // different, which keeps equals in line with hashCode.
        if (!Intrinsics.areEqual(this.label, die.label) || Float.compare(this.confidence, die.confidence) != 0 || this.corrected != die.corrected) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes confidence into the label hash times 31, then adds the hash of corrected.
        return Boolean.hashCode(this.corrected) + (this.label.hashCode() * 31 + Float.hashCode(this.confidence)) * 31;
    }

    public final String toString() {
        return "ReadDie(label=" + this.label + ", confidence=" + this.confidence + ", corrected=" + this.corrected + ")";
    }
}
