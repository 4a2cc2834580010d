/*
 * Supplies a fixed value or action, chosen by kind, each time it is invoked with no arguments.
 * Kind 0 returns a new mutable state starting at "home" on every call, and kind 2 always throws.
 * Kind 1 and every other kind return Unit.
 */
package app.scan;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConstantProvider implements Function0 {
    public final int kind;

    public ConstantProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return SnapshotStateKt.mutableStateOf("home", SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                {
                    return unit;
                }
            case 2:
                throw new IllegalStateException("no feedback");
            default:
                return unit;
        }
    }
}
