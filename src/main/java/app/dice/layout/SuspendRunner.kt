/*
 * Runs the scope's block with the scope as its receiver, suspending until the block returns.
 */
package app.dice.layout

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode

// The library's node (SuspendingPointerInputModifierNodeImpl, internal) is both of these types.
internal suspend fun <T> runPointerInputHandler(scope: T) where T : SuspendingPointerInputModifierNode, T : PointerInputScope = with(scope) { pointerInputHandler() }
