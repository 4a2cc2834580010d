/*
 * Callback for a confirmation answer. When the Boolean is true, it shows a "Finding the board…"
 * step, clears any error and starts PhotoLoader in the given scope with the picked image, the
 * corners and both states. When the answer is false, it changes nothing. In both cases it returns
 * Z0.k_2.a.
 */
package app.dice.game;

import android.content.Context;
import android.net.Uri;

/**
 * When confirmed, shows the "Finding the board…" step and starts looking for
 * the board in the picked image.
 */
public final class FindBoardAction implements m1.c_2 {

    public final Uri imageUri;
    public final w1.w_2 scope;
    public final y.V_2 stepState;
    public final y.V_2 errorState;
    public final I.u_2 corners;
    public final Context context;

    public FindBoardAction(Uri imageUri, B1.d_2 scope, y.V_2 stepState, y.V_2 errorState, I.u_2 corners, Context context) {
        this.imageUri = imageUri;
        this.scope = scope;
        this.stepState = stepState;
        this.errorState = errorState;
        this.corners = corners;
        this.context = context;
    }

    @Override
    public final Object n(Object object) {
        // Unboxing makes a null argument throw.
        boolean keep = (Boolean) object;
        w1.w_2 scope = this.scope;
        n1.h_2.e(scope, "$scope");
        y.V_2 stepState = this.stepState;
        n1.h_2.e(stepState, "$step$delegate");
        y.V_2 errorState = this.errorState;
        n1.h_2.e(errorState, "$error$delegate");
        I.u_2 corners = this.corners;
        n1.h_2.e(corners, "$corners");
        Context context = this.context;
        n1.h_2.e(context, "$ctx");
        if (keep) {
            Uri uri = imageUri;
            n1.h_2.b(uri);
            B1.d_2 coroutineScope = (B1.d_2) scope;
            // The step and error are set before the launch, so the message shows and no earlier
            // error remains while PhotoLoader runs. The loader receives both states to update
            // later.
            stepState.setValue(new MessageState("Finding the board\u2026"));
            errorState.setValue(null);
            w1.x_2.o(coroutineScope, null, 0, new PhotoLoader(corners, context, uri, errorState, stepState, null), 3);
        }
        return Z0.k_2.a;
    }
}
