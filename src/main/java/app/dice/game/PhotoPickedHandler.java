/*
 * Receives the Uri of a picked photo. A null Uri changes nothing. Otherwise it shows a progress
 * message, clears any earlier error and launches a PhotoLoader in the given scope with the corners
 * list, the context, the Uri, and the error and step values.
 */
package app.dice.game;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;

public final class PhotoPickedHandler implements Function1 {

    public final CoroutineScope scope;
    public final MutableState step;
    public final MutableState error;
    public final SnapshotStateList corners;
    public final Context context;

    public PhotoPickedHandler(CoroutineScope scope, MutableState step, MutableState error, SnapshotStateList corners, Context context) {
        this.scope = scope;
        this.step = step;
        this.error = error;
        this.corners = corners;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        CoroutineScope scope = this.scope;
        Intrinsics.checkNotNullParameter(scope, "$scope");
        MutableState step = this.step;
        Intrinsics.checkNotNullParameter(step, "$step$delegate");
        MutableState error = this.error;
        Intrinsics.checkNotNullParameter(error, "$error$delegate");
        SnapshotStateList corners = this.corners;
        Intrinsics.checkNotNullParameter(corners, "$corners");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$ctx");
        // Step and error are set before the loader is launched, so the progress message is in
        // place before any loader update can replace it.
        if (uri != null) {
            step.setValue(new MessageState("Finding the board…"));
            error.setValue(null);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoLoader(corners, context, uri, error, step));
        }
        return Unit.INSTANCE;
    }
}
