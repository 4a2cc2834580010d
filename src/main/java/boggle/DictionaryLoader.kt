/*
 * Reads the dictionary asset, lines of "word<TAB>definition" sorted by word, into a Dictionary
 * and completes Dictionary.ready with it, for the practice screen and the definitions to await.
 */
@file:JvmName("DictionaryLoader")

package boggle

import android.content.res.AssetManager

const val DICTIONARY_ASSET = "dictionary.txt"

fun loadDictionary(assets: AssetManager): Dictionary {
    val bytes = assets.open(DICTIONARY_ASSET).use { it.readBytes() }
    val words = ArrayList<String>()
    val offsets = ArrayList<Int>()
    var start = 0
    while (start < bytes.size) {
        var tab = start
        while (bytes[tab] != '\t'.code.toByte()) tab++
        var end = tab
        while (end < bytes.size && bytes[end] != '\n'.code.toByte()) end++
        offsets.add(start)
        words.add(String(bytes, start, tab - start, Charsets.UTF_8))
        start = end + 1
    }
    val dictionary = Dictionary(words.toTypedArray(), bytes, offsets.toIntArray())
    Dictionary.ready.complete(dictionary)
    return dictionary
}
