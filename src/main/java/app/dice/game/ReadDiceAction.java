/*
 * Starts reading the dice from a photo that is ready. It shows a progress message in the step
 * value and launches a PointsUpdater in the given scope with the corner, label and flagged lists,
 * the photo, the context, the settings and the step value.
 */
package app.dice.game;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;

import app.scan.Settings;

public final class ReadDiceAction implements Function0 {

    public final ScanResult ready;
    public final CoroutineScope scope;
    public final MutableState step;
    public final SnapshotStateList corners;
    public final SnapshotStateList labels;
    public final SnapshotStateList flagged;
    public final Context context;
    public final Settings settings;

    /**
     * The ready field is typed ScanResult, but this only constructor always fills it with a
     * PhotoReady, so the cast in invoke cannot fail.
     */
    public ReadDiceAction(PhotoReady photoReady, CoroutineScope scope, MutableState step, SnapshotStateList corners, SnapshotStateList labels, SnapshotStateList flagged, Context context, Settings settings) {
        this.ready = photoReady;
        this.scope = scope;
        this.step = step;
        this.corners = corners;
        this.labels = labels;
        this.flagged = flagged;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        ScanResult s = this.ready;
        Intrinsics.checkNotNullParameter(s, "$s");
        CoroutineScope scope = this.scope;
        Intrinsics.checkNotNullParameter(scope, "$scope");
        MutableState step = this.step;
        Intrinsics.checkNotNullParameter(step, "$step$delegate");
        SnapshotStateList corners = this.corners;
        Intrinsics.checkNotNullParameter(corners, "$corners");
        SnapshotStateList labels = this.labels;
        Intrinsics.checkNotNullParameter(labels, "$labels");
        SnapshotStateList flagged = this.flagged;
        Intrinsics.checkNotNullParameter(flagged, "$flagged");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$ctx");
        Settings settings = this.settings;
        Intrinsics.checkNotNullParameter(settings, "$settings");
        // Only the photo is taken from the ready state; nothing else in it is read.
        PhotoReady photoReady = (PhotoReady) s;
        step.setValue(new MessageState("Reading the dice…"));
        // The step message is set first, and the reading itself is left to PointsUpdater, so
        // invoke returns right after the launch call.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PointsUpdater(corners, labels, flagged, photoReady.photo, context, settings, step));
        return Unit.INSTANCE;
    }
}
