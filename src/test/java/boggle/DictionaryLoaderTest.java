package boggle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictionaryLoaderTest {
    @Test
    public void loadsTheAssetAndCompletesReady() {
        Context context = ApplicationProvider.getApplicationContext();
        Dictionary dictionary = DictionaryLoader.loadDictionary(context.getAssets());
        assertTrue(Dictionary.ready.isCompleted());
        // ready is static: a MainActivity test run earlier in this JVM may have completed it first.
        assertTrue(Arrays.equals(dictionary.sortedWords, Dictionary.ready.getCompleted().sortedWords));
        String[] words = dictionary.sortedWords;
        String[] sorted = words.clone();
        Arrays.sort(sorted);
        assertTrue(Arrays.equals(sorted, words));
        assertTrue(Arrays.binarySearch(words, "eat") >= 0);
        assertFalse(dictionary.lookup(0, "eat").isEmpty());
        assertFalse(dictionary.lookup(0, "ate").isEmpty());
    }
}
