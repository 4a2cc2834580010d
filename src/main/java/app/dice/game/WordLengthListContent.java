/*
 * Emits the word list for one selected word length through the composer passed to invoke. With no
 * length selected it shows a prompt. For a length of 8 or more it shows one labelled group for
 * each key of 8 or more in countsByLength. Otherwise it shows the given words as one flat list, or
 * a "No ... words" title when that list is empty. All input comes from the constructor fields, and
 * invoke reads them once per call.
 */
package app.dice.game;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.boggle.BoggleHelpers;
import app.ui.Bridges;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WordLengthListContent implements Function2 {
    public final Integer openLength;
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
    public final String current;
    public final Function1 onWordClick;

    /**
     * Only a MultiLambda is accepted here, so the later casts of onWordClick back to MultiLambda
     * always succeed.
     */
    public WordLengthListContent(Integer openLength, Map countsByLength, List words, boolean onBoard, boolean hideCounts, Set foundWords, String current, MultiLambda onWordClick) {
        this.openLength = openLength;
        this.countsByLength = countsByLength;
        this.words = words;
        this.onBoard = onBoard;
        this.hideCounts = hideCounts;
        this.foundWords = foundWords;
        this.current = current;
        this.onWordClick = onWordClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // When this check passes, the call only invokes composer.skipToGroupEnd() and emits nothing. Every
        // other path builds the full column.
        if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Modifier modifier = Bridges.padding(ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), scrollState, true, null, false),
                    12);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 skippableContent = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Bridges.updateNode(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            Bridges.updateNode(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bridges.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            Bridges.materializeContent(0, skippableContent, Bridges.SkippableUpdater(composer), composer, 2058660585);
            // A null length is the only case that shows the prompt.
            Integer selectedLength = openLength;
            content: {
                if (selectedLength == null) {
                    composer.startReplaceableGroup(-2052201619);
                    BoggleHelpers.titleText("Tap a length above to see its words", composer, 6);
                    composer.endReplaceableGroup();
                } else {
                    int selected = selectedLength;
                    List list = this.words;
                    boolean onBoard = this.onBoard;
                    Set foundWords = this.foundWords;
                    String current = this.current;
                    Function1 onWordClick = this.onWordClick;
                    groupedByLength: {
                        // Lengths of 8 and more are listed together, one group per length
                        if (selected >= 8) {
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
                                // Opened here and closed by the endReplaceableGroup just before break
                                // content. Each group opens and closes its own pair around the
                                // optional wordList, so the calls stay balanced however many
                                // groups there are.
                                composer.startReplaceableGroup(806493179);
                                Iterable lengthKeys = (Iterable) countsByLength.keySet();
                                // Example: selecting 9 with keys {5, 8, 10} gives groups 8 and 10,
                                // in the order CollectionsKt.sorted yields them; key 5 is ignored whatever
                                // length is selected.
                                ArrayList longLengths = new ArrayList<>();
                                for (Object length : lengthKeys) {
                                    if (((Number) length).intValue() >= 8) {
                                        longLengths.add(length);
                                    }
                                }
                                Iterator sortedLengths = CollectionsKt.sorted(longLengths).iterator();
                                int index = 0;
                                while (sortedLengths.hasNext()) {
                                    Object next = sortedLengths.next();
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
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
                                    BoggleHelpers.wordCountLabel(length, foundCount, ((Number) MapsKt.getValue(countsByLength, length)).intValue(), index == 0,
                                            composer, 0);
                                    composer.startReplaceableGroup(-2052183418);
                                    // A length that has a key but no matching words still gets its
                                    // label; only the list is skipped.
                                    if (!lengthWords.isEmpty()) {
                                        BoggleHelpers.wordList(foundWords, onBoard, current, (MultiLambda) onWordClick, lengthWords, composer, 0);
                                    }
                                    composer.endReplaceableGroup();
                                    index = nextIndex;
                                }
                                composer.endReplaceableGroup();
                                break content;
                            }
                        }
                    }
                    // Reached for lengths under 8 and for the fallback above. Here the words list
                    // is shown whole, without filtering by length.
                    if (list.isEmpty()) {
                        composer.startReplaceableGroup(-2052179756);
                        // onBoard picks the wording. For example, with selected 4 it reads "No " +
                        // formatLetters(4) + " words on this board" when true, and ends in "found
                        // yet" when false.
                        BoggleHelpers.titleText(onBoard ? "No " + BoggleHelpers.formatLetters(selected) + " words on this board" : "No " + BoggleHelpers.formatLetters(selected) + " words found yet", composer, 0);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-2052175410);
                        BoggleHelpers.wordList(foundWords, onBoard, current, (MultiLambda) onWordClick, list, composer, 0);
                        composer.endReplaceableGroup();
                    }
                }
            }
            Bridges.endGroups(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
