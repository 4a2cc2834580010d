/*
 * Runs the scope's block with the scope as its receiver, suspending until the block returns.
 */
package app.dice.layout

internal suspend fun SuspendRunner(scope: LayoutScope) = with(scope) { block() }
