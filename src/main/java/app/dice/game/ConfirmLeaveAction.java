/*
 * Handles going back. When needsConfirm is set, the callback only sets confirmLeave to TRUE and
 * does not call onBack. Otherwise it calls onBack at once. The variant picks a switch branch, but
 * all four branches run identical code. The result is always Z0.k_2.a.
 */
package app.dice.game;

/**
 * Going back: asks for confirmation first when needed, else goes back directly.
 */
public final class ConfirmLeaveAction implements m1.a_2 {

    /**
     * Values 0, 1 and 2 and every other value select the same behaviour.
     */
    public final int variant;
    public final boolean needsConfirm;
    public final m1.a_2 onBack;
    public final y.V_2 confirmLeave;

    public ConfirmLeaveAction(boolean needsConfirm, m1.a_2 onBack, y.V_2 confirmLeave, int variant) {
        this.variant = variant;
        this.needsConfirm = needsConfirm;
        this.onBack = onBack;
        this.confirmLeave = confirmLeave;
    }

    @Override
    public final Object d() {
        switch (variant) {
            case 0: {
                m1.a_2 onBack = this.onBack;
                n1.h_2.e(onBack, "$onBack");
                y.V_2 confirmLeave = this.confirmLeave;
                n1.h_2.e(confirmLeave, "$confirmLeave$delegate");
                // In this path onBack is never called here; only the state changes.
                if (needsConfirm) {
                    confirmLeave.setValue(Boolean.TRUE);
                } else {
                    // The direct path leaves confirmLeave untouched.
                    onBack.d();
                }
                return Z0.k_2.a;
            }
            case 1: {
                m1.a_2 onBack = this.onBack;
                n1.h_2.e(onBack, "$onBack");
                y.V_2 confirmLeave = this.confirmLeave;
                n1.h_2.e(confirmLeave, "$confirmLeave$delegate");
                if (needsConfirm) {
                    confirmLeave.setValue(Boolean.TRUE);
                } else {
                    onBack.d();
                }
                return Z0.k_2.a;
            }
            case 2: {
                m1.a_2 onBack = this.onBack;
                n1.h_2.e(onBack, "$onBack");
                y.V_2 confirmLeave = this.confirmLeave;
                n1.h_2.e(confirmLeave, "$confirmLeave$delegate");
                if (needsConfirm) {
                    confirmLeave.setValue(Boolean.TRUE);
                } else {
                    onBack.d();
                }
                return Z0.k_2.a;
            }
            default: {
                m1.a_2 onBack = this.onBack;
                n1.h_2.e(onBack, "$onBack");
                y.V_2 confirmLeave = this.confirmLeave;
                n1.h_2.e(confirmLeave, "$confirmLeave$delegate");
                if (needsConfirm) {
                    confirmLeave.setValue(Boolean.TRUE);
                } else {
                    onBack.d();
                }
                return Z0.k_2.a;
            }
        }
    }
}
