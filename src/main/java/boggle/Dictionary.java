/*
 * Holds the word list used for board searches and a packed byte buffer of definitions, and turns a
 * word's raw definition into a list of Sense values. The buffer holds lines of the form word, tab,
 * definition, newline in sorted order, and offsets gives the start of each line. lookup
 * binary-searches the buffer bytewise and splits the definition on " / ". It reads a trailing
 * bracketed tag as the part of speech and expands "form of" entries by looking up the base word
 * one level deep. Static regexes and a map of part-of-speech names drive this parsing.
 */
package boggle;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class Dictionary {
    public static volatile boolean cacheReady;

    public static final Regex tagPattern;
    public static final Regex formOfPattern;
    public static final Regex formOfTagPattern;
    public static final CompletableDeferred<Dictionary> ready;

    public final String[] sortedWords;
    public final byte[] wordBytes;
    public final int[] offsets;

    public Dictionary(String[] sortedWords, byte[] wordBytes, int[] offsets) {
        Intrinsics.checkNotNullParameter(sortedWords, "words");
        this.sortedWords = sortedWords;
        this.wordBytes = wordBytes;
        this.offsets = offsets;
    }

    /**
     * Pass depth 0 from outside; the recursive call uses depth 1, where form-of entries are no
     * longer expanded, so a chain of forms is followed only one level.
     */
    public final List lookup(int depth, String word) {
        Intrinsics.checkNotNullParameter(word, "word");
        String lower = word.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        // The key is encoded with the same charset later used to decode the definition, so its
        // bytes compare directly against the stored words.
        byte[] key = lower.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(key, "getBytes(...)");
        int lo = 0;
        // offsets has one entry per line, and hi is an inclusive bound.
        int hi = this.offsets.length - 1;
        String text = null;
        // Binary search over entries of the form "word\tdefinition\n"
        while (lo <= hi) {
            // Since + binds tighter than >>>, this is (lo + hi) >>> 1; the unsigned shift keeps
            // the midpoint non-negative even if the sum overflows.
            int middle = lo + hi >>> 1;
            int cmp;
            int i = 0;
            while (true) {
                byte current = this.wordBytes[offsets[middle] + i];
                // Byte 9 is the tab that ends the stored word.
                int atTab = current == 9 ? 1 : 0;
                if (i == key.length) {
                    // When the key is exhausted, a tab here means an exact match (cmp 0);
                    // otherwise the stored word is longer and sorts after the key, as with key
                    // "cat" against entry "cats", which gives cmp 1.
                    cmp = atTab ^ 1;
                    break;
                }
                if (atTab != 0) {
                    // The stored word ended first, so it is a shorter prefix of the key and sorts
                    // before it.
                    cmp = -1;
                    break;
                }
                // Bytes are compared as signed values, so the buffer's order must follow this
                // signed bytewise order.
                cmp = current - key[i];
                if (cmp != 0) {
                    break;
                }
                i++;
            }
            if (cmp < 0) {
                lo = middle + 1;
            } else if (cmp > 0) {
                hi = middle - 1;
            } else {
                // The definition starts just past the tab.
                int definitionStart = offsets[middle] + key.length + 1;
                int end = definitionStart;
                // The definition runs to the newline (10), or to the end of the buffer for the
                // last entry.
                while (end < wordBytes.length && wordBytes[end] != 10) {
                    end++;
                }
                int length = end - definitionStart;
                text = new String(wordBytes, definitionStart, length, Charsets.UTF_8);
                break;
            }
        }
        List empty = CollectionsKt.emptyList();
        // A word that is not found returns the shared empty list.
        if (text == null || StringsKt.isBlank(text)) {
            return empty;
        }
        String[] delimiters = {" / "};
        String delimiter = delimiters[0];
        List parts;
        ArrayList partList;
        if (delimiter.length() == 0) {
            partList = new ArrayList<>(StringsKt.split(text, delimiters, false, 0));
            parts = partList;
        } else {
            // Example: "a cat [n] / to fuss [v]" yields ["a cat [n]", "to fuss [v]"]; text with no
            // delimiter becomes a single part.
            int index = StringsKt.indexOf(text, delimiter, 0, false);
            if (index != -1) {
                partList = new ArrayList<>(10);
                parts = partList;
                int start = 0;
                do {
                    partList.add(text.subSequence(start, index).toString());
                    start = delimiter.length() + index;
                    index = StringsKt.indexOf(text, delimiter, start, false);
                } while (index != -1);
                partList.add(text.subSequence(start, text.length()).toString());
            } else {
                parts = CollectionsKt.listOf(text);
            }
        }
        ArrayList allSenses = new ArrayList();
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            String entry = StringsKt.trim((String) iterator.next()).toString();
            MatchResult tag = tagPattern.find(entry, 0);
            String posName;
            // Group 1 of the tag, such as "n" from a trailing "[n]"; with no tag the label is "".
            if (tag == null || (posName = tag.getGroupValues().get(1)) == null) {
                posName = "";
            }
            // Known abbreviations become full names; unknown labels are kept as they are.
            String posFull = (String) POS_NAMES.get(posName);
            if (posFull != null) {
                posName = posFull;
            }
            if (tag != null) {
                // The entry is cut before the position where the tag match begins, so "a cat [n]"
                // loses its tag.
                entry = entry.substring(0, tag.getRange().getFirst());
                Intrinsics.checkNotNullExpressionValue(entry, "substring(...)");
            }
            String desc = StringsKt.trim(entry).toString();
            // Matches a whole description of the form <x=y>; group 1 is taken as the base word,
            // for example "run" from "<run=past>".
            MatchResult match = formOfPattern.find(desc, 0);
            List senses;
            if (match != null) {
                String base = match.getGroupValues().get(1);
                // Inside a nested lookup there is no further recursion, only a placeholder such as
                // "form of RUN".
                if (depth > 0) {
                    String upper = base.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                    String formText = "form of ".concat(upper);
                    senses = CollectionsKt.listOf(new Sense(posName, formText));
                } else {
                    List baseSenses = lookup(depth + 1, base);
                    ArrayList samePos = new ArrayList<>();
                    Iterator baseIterator = baseSenses.iterator();
                    while (baseIterator.hasNext()) {
                        Object sense = baseIterator.next();
                        if (Intrinsics.areEqual(((Sense) sense).pos, posName)) {
                            samePos.add(sense);
                        }
                    }
                    // Senses of the base word that share this part of speech are preferred; if
                    // none do, all of the base word's senses are kept.
                    if (!samePos.isEmpty()) {
                        baseSenses = samePos;
                    }
                    // If the base word is missing or has no senses, the placeholder text is used
                    // instead.
                    if (baseSenses.isEmpty()) {
                        String upper = base.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                        String formText = "form of ".concat(upper);
                        senses = CollectionsKt.listOf(new Sense(posName, formText));
                    } else {
                        // At most the first three senses of the base word
                        List firstSenses;
                        // Only the first three senses are taken; a base word with five senses
                        // contributes its first three.
                        if (3 < baseSenses.size()) {
                            ArrayList taken = new ArrayList<>(3);
                            firstSenses = taken;
                            Iterator takeIterator = baseSenses.iterator();
                            int count = 0;
                            while (takeIterator.hasNext()) {
                                taken.add(takeIterator.next());
                                if (++count == 3) {
                                    break;
                                }
                            }
                            int size = taken.size();
                            if (size != 0) {
                                if (size == 1) {
                                    firstSenses = CollectionsKt.listOf(taken.get(0));
                                }
                            } else {
                                firstSenses = empty;
                            }
                        } else {
                            firstSenses = CollectionsKt.toList(baseSenses);
                        }
                        ArrayList prefixed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstSenses, 10));
                        for (Sense sense : (List<Sense>) firstSenses) {
                            String pos = sense.pos;
                            String upper = base.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                            // For example "(form of RUN) to move quickly", keeping the base
                            // sense's own part of speech.
                            String formText = "(form of " + upper + ") " + sense.text;
                            prefixed.add(new Sense(pos, formText));
                        }
                        senses = prefixed;
                    }
                }
            } else {
                // A description like "< PL, cats" becomes "(form of PL) cats".
                MatchResult tagMatch = formOfTagPattern.find(desc, 0);
                if (tagMatch != null) {
                    Object baseTag = tagMatch.getGroupValues().get(1);
                    Object rest = tagMatch.getGroupValues().get(2);
                    desc = "(form of " + baseTag + ") " + rest;
                }
                // Templates are unwrapped to their first name: "{a=b}" becomes "a", and the next
                // pass turns "<a=b>" into "a".
                String withoutTemplates = templatePattern.toPattern().matcher(desc).replaceAll("$1");
                Intrinsics.checkNotNullExpressionValue(withoutTemplates, "replaceAll(...)");
                String plain = tagTemplatePattern.toPattern().matcher(withoutTemplates).replaceAll("$1");
                Intrinsics.checkNotNullExpressionValue(plain, "replaceAll(...)");
                senses = CollectionsKt.listOf(new Sense(posName, plain));
            }
            CollectionsKt.addAll(allSenses, senses);
        }
        return allSenses;
    }

    public static final Regex templatePattern = new Regex("\\{(\\w+)=\\w+\\}");
    public static final Regex tagTemplatePattern = new Regex("<(\\w+)=\\w+>");

    public static final Map POS_NAMES = MapsKt.mapOf(new Pair("n", "noun"),
            new Pair("v", "verb"),
            new Pair("adj", "adjective"),
            new Pair("adv", "adverb"),
            new Pair("interj", "interjection"),
            new Pair("pron", "pronoun"),
            new Pair("prep", "preposition"),
            new Pair("conj", "conjunction"),
            new Pair("article", "article"));

    static {
        // Completed with the dictionary by DictionaryLoader once the asset is read.
        ready = CompletableDeferredKt.CompletableDeferred(null);
        // Matches a bracketed word at the end of the entry, allowing trailing whitespace.
        tagPattern = new Regex("\\[(\\w+)\\]\\s*$");
        formOfPattern = new Regex("^<(\\w+)=(\\w+)>$");
        formOfTagPattern = new Regex("^<\\s*([A-Z]+),\\s*(.*)$");
    }
}
