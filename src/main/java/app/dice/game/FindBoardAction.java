/*
 * Callback for a confirmation answer. When the Boolean is true, it shows a "Finding the board…"
 * step, clears any error and starts PhotoLoader in the given scope with the picked image, the
 * corners and both states. When the answer is false, it changes nothing. In both cases it returns
 * Unit.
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

/**
 * When confirmed, shows the "Finding the board…" step and starts looking for
 * the board in the picked image.
 */
public final class FindBoardAction implements Function1 {

    public final Uri imageUri;
    public final CoroutineScope scope;
    public final MutableState stepState;
    public final MutableState errorState;
    public final SnapshotStateList corners;
    public final Context context;

    public FindBoardAction(Uri imageUri, CoroutineScope scope, MutableState stepState, MutableState errorState, SnapshotStateList corners, Context context) {
        this.imageUri = imageUri;
        this.scope = scope;
        this.stepState = stepState;
        this.errorState = errorState;
        this.corners = corners;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object) {
        // Unboxing makes a null argument throw.
        boolean confirmed = (Boolean) object;
        CoroutineScope scope = this.scope;
        Intrinsics.checkNotNullParameter(scope, "$scope");
        MutableState stepState = this.stepState;
        Intrinsics.checkNotNullParameter(stepState, "$step$delegate");
        MutableState errorState = this.errorState;
        Intrinsics.checkNotNullParameter(errorState, "$error$delegate");
        SnapshotStateList corners = this.corners;
        Intrinsics.checkNotNullParameter(corners, "$corners");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$ctx");
        if (confirmed) {
            Uri uri = imageUri;
            Intrinsics.checkNotNull(uri);
            // The step and error are set before the launch, so the message shows and no earlier
            // error remains while PhotoLoader runs. The loader receives both states to update
            // later.
            stepState.setValue(new MessageState("Finding the board\u2026"));
            errorState.setValue(null);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoLoader(corners, context, uri, errorState, stepState));
        }
        return Unit.INSTANCE;
    }
}
