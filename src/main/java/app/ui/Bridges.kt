/*
 * Small Kotlin functions that reach library members Java cannot name (value classes, mangled
 * names), and the app's R8 outline sequences, written once.
 */
@file:JvmName("Bridges")
@file:JvmMultifileClass

package app.ui

import androidx.compose.runtime.Composer

// --- R8 outlines: the app's own helper sequences ---

/** The tail of Updater.set(compositeKeyHash, SetCompositeKeyHash). */
@Suppress("UNCHECKED_CAST")
fun setKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
    composer.updateRememberedValue(hash)
    composer.apply(value, setter as Any?.(Int) -> Unit)
}

/** Runs a layout node's materialized modifier content and opens its content group. */
@Suppress("UNCHECKED_CAST")
fun materializeContent(changed: Int, materializer: Function3<*, *, *, *>, updater: Any, composer: Composer, key: Int) {
    (materializer as Function3<Any, Composer, Int, Unit>).invoke(updater, composer, changed)
    composer.startReplaceableGroup(key)
}

/** Closes four groups: false ends a replaceable group, true ends a node. */
fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
    for (node in booleanArrayOf(a, b, c, d)) {
        if (node) composer.endNode() else composer.endReplaceableGroup()
    }
}

// --- compose-runtime ---

/** new SkippableUpdater(composer), boxed, for a materializer's content lambda. */
fun SkippableUpdater(composer: Composer): Any = androidx.compose.runtime.SkippableUpdater<Any?>(composer)
