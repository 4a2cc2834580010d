/*
 * Holds three actions chosen by kind. Kinds 0 and 1 both clear the leave-confirmation value, stop
 * the countdown and then call the back callback. Any other kind hands a photo Uri to the camera
 * target, and if that throws, it records an error message to show.
 */
package app.dice.game;

import android.net.Uri;

import app.boggle.BoggleHelpers;

public final class BackOrCameraAction implements m1.a_2 {

    public final int kind;
    public final Object timer;
    public final Object callback;
    public final y.V_2 error;

    /**
     * The fields change meaning with the kind. For kinds 0 and 1, timer is a Countdown and
     * callback is the back action. Otherwise timer holds the camera and callback holds the Uri.
     */
    public BackOrCameraAction(Object timer, Object callback, y.V_2 error, int kind) {
        this.kind = kind;
        this.timer = timer;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                Countdown timer = (Countdown) this.timer;
                n1.h_2.e(timer, "$timer");
                m1.a_2 onBack = (m1.a_2) this.callback;
                n1.h_2.e(onBack, "$onBack");
                y.V_2 error = this.error;
                n1.h_2.e(error, "$confirmLeave$delegate");
                // The countdown is stopped before onBack runs, so it is already stopped by the
                // time the back action sees it.
                error.setValue(Boolean.FALSE);
                timer.setRunning(false);
                onBack.d();
                return Z0.k_2.a;
            case 1:
                Countdown timer2 = (Countdown) this.timer;
                n1.h_2.e(timer2, "$timer");
                m1.a_2 onBack2 = (m1.a_2) this.callback;
                n1.h_2.e(onBack2, "$onBack");
                y.V_2 error2 = this.error;
                n1.h_2.e(error2, "$confirmLeave$delegate");
                error2.setValue(Boolean.FALSE);
                timer2.setRunning(false);
                onBack2.d();
                return Z0.k_2.a;
            default:
                Uri uri = (Uri) this.callback;
                Z0.k_2 unit = Z0.k_2.a;
                b.i_2 camera = (b.i_2) this.timer;
                n1.h_2.e(camera, "$camera");
                y.V_2 error3 = this.error;
                n1.h_2.e(error3, "$error$delegate");
                Object failure;
                // Any Throwable thrown while launching is turned into a failure value by toFailure
                // instead of propagating.
                try {
                    n1.h_2.b(uri);
                    camera.A(uri);
                    failure = unit;
                } catch (Throwable th) {
                    failure = BoggleHelpers.toFailure(th);
                }
                // A non-null result from Z0.g_2.a marks the failure case. On success the error
                // value is left as it was, not cleared.
                if (Z0.g_2.a(failure) != null) {
                    error3.setValue("No camera app available.");
                }
                return unit;
        }
    }
}
