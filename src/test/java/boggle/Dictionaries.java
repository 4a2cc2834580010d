package boggle;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Builds a Dictionary from "word\tdefinition" lines given in sorted order, as the asset holds them. */
final class Dictionaries {
    static Dictionary of(String... lines) {
        StringBuilder text = new StringBuilder();
        List<String> words = new ArrayList<>();
        int[] offsets = new int[lines.length];
        for (int i = 0; i < lines.length; i++) {
            offsets[i] = text.toString().getBytes(StandardCharsets.UTF_8).length;
            words.add(lines[i].substring(0, lines[i].indexOf('\t')));
            text.append(lines[i]).append('\n');
        }
        return new Dictionary(words.toArray(new String[0]), text.toString().getBytes(StandardCharsets.UTF_8), offsets);
    }
}
