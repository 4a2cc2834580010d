/*
 * Holds three actions chosen by kind. Kinds 0 and 1 both clear the leave-confirmation value, stop
 * the countdown and then call the back callback. Any other kind hands a photo Uri to the camera
 * target, and if that throws, it records an error message to show.
 */
package app.dice.game;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.activity.compose.ManagedActivityResultLauncher;
import app.ui.Bridges;
import kotlin.ResultKt;

import android.net.Uri;


public final class BackOrCameraAction implements Function0 {

    public final int kind;
    public final Object timer;
    public final Object callback;
    public final MutableState error;

    /**
     * The fields change meaning with the kind. For kinds 0 and 1, timer is a Countdown and
     * callback is the back action. Otherwise timer holds the camera and callback holds the Uri.
     */
    public BackOrCameraAction(Object timer, Object callback, MutableState error, int kind) {
        this.kind = kind;
        this.timer = timer;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Countdown timer = (Countdown) this.timer;
                Intrinsics.checkNotNullParameter(timer, "$timer");
                Function0 onBack = (Function0) this.callback;
                Intrinsics.checkNotNullParameter(onBack, "$onBack");
                MutableState confirmLeave = this.error;
                Intrinsics.checkNotNullParameter(confirmLeave, "$confirmLeave$delegate");
                // The countdown is stopped before onBack runs, so it is already stopped by the
                // time the back action sees it.
                confirmLeave.setValue(Boolean.FALSE);
                timer.setRunning(false);
                onBack.invoke();
                return Unit.INSTANCE;
            case 1:
                Countdown timer2 = (Countdown) this.timer;
                Intrinsics.checkNotNullParameter(timer2, "$timer");
                Function0 onBack2 = (Function0) this.callback;
                Intrinsics.checkNotNullParameter(onBack2, "$onBack");
                MutableState confirmLeave2 = this.error;
                Intrinsics.checkNotNullParameter(confirmLeave2, "$confirmLeave$delegate");
                confirmLeave2.setValue(Boolean.FALSE);
                timer2.setRunning(false);
                onBack2.invoke();
                return Unit.INSTANCE;
            default:
                Uri uri = (Uri) this.callback;
                Unit unit = Unit.INSTANCE;
                ManagedActivityResultLauncher camera = (ManagedActivityResultLauncher) this.timer;
                Intrinsics.checkNotNullParameter(camera, "$camera");
                MutableState error = this.error;
                Intrinsics.checkNotNullParameter(error, "$error$delegate");
                Object failure;
                // Any Throwable thrown while launching is turned into a failure value by createFailure
                // instead of propagating.
                try {
                    Intrinsics.checkNotNull(uri);
                    camera.launch(uri);
                    failure = unit;
                } catch (Throwable th) {
                    failure = ResultKt.createFailure(th);
                }
                // A non-null result from exceptionOrNull marks the failure case. On success the error
                // value is left as it was, not cleared.
                if (Bridges.exceptionOrNull(failure) != null) {
                    error.setValue("No camera app available.");
                }
                return unit;
        }
    }
}
