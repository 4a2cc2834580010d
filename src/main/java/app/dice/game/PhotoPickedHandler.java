/*
 * Receives the Uri of a picked photo. A null Uri changes nothing. Otherwise it shows a progress
 * message, clears any earlier error and launches a PhotoLoader in the given scope with the corners
 * list, the context, the Uri, and the error and step values.
 */
package app.dice.game;

import android.content.Context;
import android.net.Uri;

public final class PhotoPickedHandler implements m1.c_2 {

    public final w1.w_2 scope;
    public final y.V_2 step;
    public final y.V_2 error;
    public final I.u_2 corners;
    public final Context context;

    public PhotoPickedHandler(B1.d_2 scope, y.V_2 step, y.V_2 error, I.u_2 corners, Context context) {
        this.scope = scope;
        this.step = step;
        this.error = error;
        this.corners = corners;
        this.context = context;
    }

    @Override
    public final Object n(Object obj) {
        Uri uri = (Uri) obj;
        w1.w_2 scope = this.scope;
        n1.h_2.e(scope, "$scope");
        y.V_2 step = this.step;
        n1.h_2.e(step, "$step$delegate");
        y.V_2 error = this.error;
        n1.h_2.e(error, "$error$delegate");
        I.u_2 corners = this.corners;
        n1.h_2.e(corners, "$corners");
        Context context = this.context;
        n1.h_2.e(context, "$ctx");
        // Step and error are set before the loader is launched, so the progress message is in
        // place before any loader update can replace it.
        if (uri != null) {
            B1.d_2 contextScope = (B1.d_2) scope;
            step.setValue(new MessageState("Finding the board…"));
            error.setValue(null);
            w1.x_2.o(contextScope, null, 0, new PhotoLoader(corners, context, uri, error, step, null), 3);
        }
        return Z0.k_2.a;
    }
}
