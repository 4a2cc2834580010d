/*
 * Handles going back. When needsConfirm is set, the callback only sets confirmLeave to TRUE and
 * does not call onBack. Otherwise it calls onBack at once. The variant picks a switch branch, but
 * all four branches run identical code. The result is always Unit.INSTANCE.
 */
package app.dice.game;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Going back: asks for confirmation first when needed, else goes back directly.
 */
public final class ConfirmLeaveAction implements Function0 {

    /**
     * Values 0, 1 and 2 and every other value select the same behaviour.
     */
    public final int variant;
    public final boolean needsConfirm;
    public final Function0 onBack;
    public final MutableState confirmLeave;

    public ConfirmLeaveAction(boolean needsConfirm, Function0 onBack, MutableState confirmLeave, int variant) {
        this.variant = variant;
        this.needsConfirm = needsConfirm;
        this.onBack = onBack;
        this.confirmLeave = confirmLeave;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                Function0 onBack = this.onBack;
                Intrinsics.checkNotNullParameter(onBack, "$onBack");
                MutableState confirmLeave = this.confirmLeave;
                Intrinsics.checkNotNullParameter(confirmLeave, "$confirmLeave$delegate");
                // In this path onBack is never called here; only the state changes.
                if (needsConfirm) {
                    confirmLeave.setValue(Boolean.TRUE);
                } else {
                    // The direct path leaves confirmLeave untouched.
                    onBack.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 onBack = this.onBack;
                Intrinsics.checkNotNullParameter(onBack, "$onBack");
                MutableState confirmLeave = this.confirmLeave;
                Intrinsics.checkNotNullParameter(confirmLeave, "$confirmLeave$delegate");
                if (needsConfirm) {
                    confirmLeave.setValue(Boolean.TRUE);
                } else {
                    onBack.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 onBack = this.onBack;
                Intrinsics.checkNotNullParameter(onBack, "$onBack");
                MutableState confirmLeave = this.confirmLeave;
                Intrinsics.checkNotNullParameter(confirmLeave, "$confirmLeave$delegate");
                if (needsConfirm) {
                    confirmLeave.setValue(Boolean.TRUE);
                } else {
                    onBack.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 onBack = this.onBack;
                Intrinsics.checkNotNullParameter(onBack, "$onBack");
                MutableState confirmLeave = this.confirmLeave;
                Intrinsics.checkNotNullParameter(confirmLeave, "$confirmLeave$delegate");
                if (needsConfirm) {
                    confirmLeave.setValue(Boolean.TRUE);
                } else {
                    onBack.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
