/*
 * Value object for a die reading: the label text, the confidence of that reading, and whether it
 * was corrected.
 */
package app.nn.decode;

import n1.h_2;

public final class ReadDie {
    public final float confidence;
    public final boolean corrected;
    public final String label;

    public ReadDie(String label, float confidence, boolean corrected) {
        // h_2.e checks label under the name "label" before it is stored.
        h_2.e(label, "label");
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
        if (!h_2.a(this.label, die.label) || Float.compare(this.confidence, die.confidence) != 0 || this.corrected != die.corrected) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes confidence into the label hash times 31 through B1.e_2.a, then adds the hash of
        // corrected.
        return Boolean.hashCode(this.corrected) + B1.e_2.a(this.confidence, this.label.hashCode() * 31, 31);
    }

    public final String toString() {
        return "ReadDie(label=" + this.label + ", confidence=" + this.confidence + ", corrected=" + this.corrected + ")";
    }
}
