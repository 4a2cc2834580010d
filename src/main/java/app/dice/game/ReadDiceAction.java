/*
 * Starts reading the dice from a photo that is ready. It shows a progress message in the step
 * value and launches a PointsUpdater in the given scope with the corner, label and flagged lists,
 * the photo, the context, the settings and the step value.
 */
package app.dice.game;

import android.content.Context;

import app.scan.Settings;

public final class ReadDiceAction implements m1.a_2 {

    public final ScreenState state;
    public final w1.w_2 scope;
    public final y.V_2 step;
    public final I.u_2 corners;
    public final I.u_2 labels;
    public final I.u_2 flagged;
    public final Context context;
    public final Settings settings;

    /**
     * The state field is typed ScreenState, but this only constructor always fills it with a
     * PhotoReady, so the cast in d cannot fail.
     */
    public ReadDiceAction(PhotoReady photoReady, B1.d_2 scope, y.V_2 step, I.u_2 corners, I.u_2 labels, I.u_2 flagged, Context context, Settings settings) {
        this.state = photoReady;
        this.scope = scope;
        this.step = step;
        this.corners = corners;
        this.labels = labels;
        this.flagged = flagged;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final Object d() {
        ScreenState s = this.state;
        n1.h_2.e(s, "$s");
        w1.w_2 scope = this.scope;
        n1.h_2.e(scope, "$scope");
        y.V_2 step = this.step;
        n1.h_2.e(step, "$step$delegate");
        I.u_2 corners = this.corners;
        n1.h_2.e(corners, "$corners");
        I.u_2 labels = this.labels;
        n1.h_2.e(labels, "$labels");
        I.u_2 flagged = this.flagged;
        n1.h_2.e(flagged, "$flagged");
        Context context = this.context;
        n1.h_2.e(context, "$ctx");
        Settings settings = this.settings;
        n1.h_2.e(settings, "$settings");
        // Only the photo is taken from the ready state; nothing else in it is read.
        PhotoReady photoReady = (PhotoReady) s;
        step.setValue(new MessageState("Reading the dice…"));
        // The step message is set first, and the reading itself is left to PointsUpdater, so d
        // returns right after the launch call.
        w1.x_2.o(scope, null, 0, new PointsUpdater(corners, labels, flagged, photoReady.photo, context, settings, step, null), 3);
        return Z0.k_2.a;
    }
}
