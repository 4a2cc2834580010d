/*
 * Builds a small Dictionary from inline lines and checks how lookup parses definitions. Senses are
 * split at " / ", and a bracketed tag gives the part of speech. Entries like "<cat=pl>" are filled
 * in from their base entry, and "{x=y}" and "<x=y>" templates are reduced to their first part.
 */
package boggle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class DictionaryTest {
    /**
     * The lines stay sorted by word, as Dictionaries.of expects; zebra has an empty definition.
     */
    private final Dictionary dictionary = Dictionaries.of(
            "cat\ta small feline [n] / to vomit [v] / a jazz fan [slang]",
            "cats\t<cat=pl> [n]",
            "dogs\t<dog=pl> [n]",
            "ran\t<run=past> [v]",
            "run\tmove fast [v] / a score [n] / a series [n] / a trip [n] / a tear [n]",
            "runs\t<run=x> [n]",
            "tabby\ta {cat=animal} with stripes, see <cat=x> [n] / < PL, tabbies",
            "zebra\t");

    @Test
    public void readsSensesWithTheirPartOfSpeech() {
        // "Cat" finds "cat", so lookup ignores the word's case; [n] and [v] become "noun" and
        // "verb", while other tags such as [slang] are kept as written.
        assertEquals(Arrays.asList(new Sense("noun", "a small feline"), new Sense("verb", "to vomit"),
                new Sense("slang", "a jazz fan")), dictionary.lookup(0, "Cat"));
    }

    @Test
    public void expandsAFormOfEntryOneLevel() {
        // cat has one noun sense, so its form "cats" gives that single sense prefixed with the
        // base in capitals.
        assertEquals(Arrays.asList(new Sense("noun", "(form of CAT) a small feline")), dictionary.lookup(0, "cats"));
        assertEquals(Arrays.asList(new Sense("verb", "(form of RUN) move fast")), dictionary.lookup(0, "ran"));
        // Only the base's first three senses of the same part of speech.
        assertEquals(3, dictionary.lookup(0, "runs").size());
        // A base that is not in the dictionary leaves the plain form-of text.
        assertEquals(Arrays.asList(new Sense("noun", "form of DOG")), dictionary.lookup(0, "dogs"));
    }

    @Test
    public void unwrapsTemplates() {
        // Both template styles reduce to "cat"; the untagged "< PL, tabbies" gets an empty part of
        // speech.
        assertEquals(Arrays.asList(new Sense("noun", "a cat with stripes, see cat"), new Sense("", "(form of PL) tabbies")),
                dictionary.lookup(0, "tabby"));
    }

    @Test
    public void absentOrBlankWordsGiveNothing() {
        assertTrue(dictionary.lookup(0, "cow").isEmpty());
        assertTrue(dictionary.lookup(0, "zebra").isEmpty());
        // "ca" is only a prefix of "cat", not an entry of its own.
        assertTrue(dictionary.lookup(0, "ca").isEmpty());
    }
}
