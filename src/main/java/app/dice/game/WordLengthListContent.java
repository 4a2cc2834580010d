/*
 * Emits the word list for one selected word length through the composer passed to j. With no
 * length selected it shows a prompt. For a length of 8 or more it shows one labelled group for
 * each key of 8 or more in countsByLength. Otherwise it shows the given words as one flat list, or
 * a "No ... words" title when that list is empty. All input comes from the constructor fields, and
 * j reads them once per call.
 */
package app.dice.game;

import app.boggle.BoggleHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WordLengthListContent implements m1.e_2 {
    public final Integer wordLength;
    /**
     * Keys are word lengths read as Number. For lengths of 8 and more, the keys decide which
     * groups appear, and the value for each group's length supplies the total passed to
     * wordCountLabel.
     */
    public final Map countsByLength;
    /**
     * Strings for the selected length. In grouped mode they are split again by exact String
     * length, so a word whose length has no key in countsByLength is never shown there.
     */
    public final List words;
    public final boolean onBoard;
    /**
     * When true, every group label gets a null found count instead of a tally taken from
     * foundWords.
     */
    public final boolean hideCounts;
    /**
     * Read as Strings. Besides being passed to wordList, their lengths are tallied per group for
     * the labels.
     */
    public final Set foundWords;
    public final String searchText;
    public final m1.c_2 onWordClick;

    /**
     * Only a MultiLambda is accepted here, so the later casts of onWordClick back to MultiLambda
     * always succeed.
     */
    public WordLengthListContent(Integer wordLength, Map countsByLength, List words, boolean onBoard, boolean hideCounts, Set foundWords, String searchText, MultiLambda onWordClick) {
        this.wordLength = wordLength;
        this.countsByLength = countsByLength;
        this.words = words;
        this.onBoard = onBoard;
        this.hideCounts = hideCounts;
        this.foundWords = foundWords;
        this.searchText = searchText;
        this.onWordClick = onWordClick;
    }

    @Override
    public final Object j(Object o, Object o1) {
        y.p_2 composer = (y.p_2) o;
        // When this check passes, the call only invokes composer.S() and emits nothing. Every
        // other path builds the full column.
        if ((((Number) o1).intValue() & 0xb) == 2 && composer.E()) {
            composer.S();
        } else {
            m.t0_2 scrollState = a1.l_2.F(composer);
            K.l_2 modifier = androidx.compose.foundation.layout.a_2.e(a1.l_2.P(androidx.compose.foundation.layout.a_2.b, scrollState),
                    12);
            composer.W(-483455358);
            b0.D_2 measurePolicy = p.s_2.a(p.i_2.b, K.a_2.o, composer);
            composer.W(-1323940314);
            int compositeKeyHash = composer.P;
            y.g0_2 localMap = composer.p();
            d0.j_2.b.getClass();
            d0.n_2 nodeFactory = d0.i_2.b;
            G.c_2 skippableContent = b0.Q_2.g(modifier);
            if (!(composer.a instanceof y.d_2)) {
                y.q_2.E();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.k0();
            }
            y.q_2.Q(measurePolicy, d0.i_2.e, composer);
            y.q_2.Q(localMap, d0.i_2.d, composer);
            d0.h_2 setKeyHash = d0.i_2.f;
            if (composer.O || !n1.h_2.a(composer.N(), compositeKeyHash)) {
                B1.e_2.l(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            B1.e_2.k(0, skippableContent, new y.v0_2(composer), composer, 2058660585);
            // A null length is the only case that shows the prompt.
            Integer selectedLength = wordLength;
            content: {
                if (selectedLength == null) {
                    composer.W(-2052201619);
                    BoggleHelpers.titleText("Tap a length above to see its words", composer, 6);
                    composer.s(false);
                } else {
                    int intValue = selectedLength;
                    List list = this.words;
                    boolean onBoard = this.onBoard;
                    Set foundWords = this.foundWords;
                    String searchText = this.searchText;
                    m1.c_2 onWordClick = this.onWordClick;
                    groupedByLength: {
                        // Lengths of 8 and more are listed together, one group per length
                        if (intValue >= 8) {
                            Map countsByLength = this.countsByLength;
                            Iterable lengths = (Iterable) countsByLength.keySet();
                            // Scans the keys for any length of 8 or more. If there is none, or
                            // countsByLength is empty, control leaves groupedByLength and falls
                            // through to the flat list, so a long selection with no long keys
                            // still shows its words.
                            if (!(lengths instanceof Collection) || !((Collection) lengths).isEmpty()) {
                                Iterator lengthIterator = lengths.iterator();
                                do {
                                    if (!lengthIterator.hasNext()) {
                                        break groupedByLength;
                                    }
                                } while (((Number) lengthIterator.next()).intValue() < 8);
                                // Opened here and closed by the s(false) just before break
                                // content. Each group opens and closes its own pair around the
                                // optional wordList, so the calls stay balanced however many
                                // groups there are.
                                composer.W(806493179);
                                Iterable lengthKeys = (Iterable) countsByLength.keySet();
                                // Example: selecting 9 with keys {5, 8, 10} gives groups 8 and 10,
                                // in the order a1.k_2.g0 yields them; key 5 is ignored whatever
                                // length is selected.
                                ArrayList longLengths = new ArrayList<>();
                                for (Object length : lengthKeys) {
                                    if (((Number) length).intValue() >= 8) {
                                        longLengths.add(length);
                                    }
                                }
                                Iterator sortedLengths = a1.k_2.g0(longLengths).iterator();
                                int index = 0;
                                while (sortedLengths.hasNext()) {
                                    Object next = sortedLengths.next();
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        a1.m_2.T();
                                        throw null;
                                    }
                                    int length = ((Number) next).intValue();
                                    // The whole words list is scanned once per group, so the cost
                                    // grows with groups times words.
                                    ArrayList lengthWords = new ArrayList<>();
                                    Iterator wordIterator = list.iterator();
                                    while (wordIterator.hasNext()) {
                                        Object word = wordIterator.next();
                                        if (((String) word).length() == length) {
                                            lengthWords.add(word);
                                        }
                                    }
                                    Integer foundCount;
                                    if (hideCounts) {
                                        foundCount = null;
                                    } else {
                                        Iterable found = (Iterable) foundWords;
                                        int count;
                                        if (found instanceof Collection && ((Collection) found).isEmpty()) {
                                            count = 0;
                                        } else {
                                            count = 0;
                                            // Counts only found words of exactly this length. The
                                            // check on ++count turning negative throws
                                            // ArithmeticException rather than letting the tally
                                            // wrap past Integer.MAX_VALUE.
                                            for (String foundWord : (Iterable<String>) found) {
                                                if (foundWord.length() == length && ++count < 0) {
                                                    throw new ArithmeticException("Count overflow has happened.");
                                                }
                                            }
                                        }
                                        foundCount = count;
                                    }
                                    // index == 0 is true only for the first group in iteration
                                    // order.
                                    BoggleHelpers.wordCountLabel(length, foundCount, ((Number) a1.x_2.Q(length, countsByLength)).intValue(), index == 0,
                                            composer, 0);
                                    composer.W(-2052183418);
                                    // A length that has a key but no matching words still gets its
                                    // label; only the list is skipped.
                                    if (!lengthWords.isEmpty()) {
                                        BoggleHelpers.wordList(foundWords, onBoard, searchText, (MultiLambda) onWordClick, lengthWords, composer);
                                    }
                                    composer.s(false);
                                    index = nextIndex;
                                }
                                composer.s(false);
                                break content;
                            }
                        }
                    }
                    // Reached for lengths under 8 and for the fallback above. Here the words list
                    // is shown whole, without filtering by length.
                    if (list.isEmpty()) {
                        composer.W(-2052179756);
                        // onBoard picks the wording. For example, with intValue 4 it reads "No " +
                        // formatLetters(4) + " words on this board" when true, and ends in "found
                        // yet" when false.
                        BoggleHelpers.titleText(onBoard ? "No " + BoggleHelpers.formatLetters(intValue) + " words on this board" : "No " + BoggleHelpers.formatLetters(intValue) + " words found yet", composer, 0);
                        composer.s(false);
                    } else {
                        composer.W(-2052175410);
                        BoggleHelpers.wordList(foundWords, onBoard, searchText, (MultiLambda) onWordClick, list, composer);
                        composer.s(false);
                    }
                }
            }
            B1.e_2.o(composer, false, true, false, false);
        }
        return Z0.k_2.a;
    }
}
