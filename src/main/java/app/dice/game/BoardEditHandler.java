/*
 * Draws the board review screen for a rectified photo. It passes the dice labels, the flagged
 * cells and the edit and done callbacks straight to UiUtils.showBoardReview, together with the
 * composer given as the first argument.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.UiUtils;

import java.util.List;

public final class BoardEditHandler implements Function2 {

    public final ImageBitmap rectified;
    public final List labels;
    public final List flagged;
    public final Function1 onEdit;
    public final Function1 onDone;
    public final int changedFlags;

    public BoardEditHandler(ImageBitmap rectified, SnapshotStateList labels, SnapshotStateList flagged, Function1 onEdit, Function1 onDone, int changedFlags) {
        this.rectified = rectified;
        this.labels = labels;
        this.flagged = flagged;
        this.onEdit = onEdit;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ImageBitmap rectified = this.rectified;
        Intrinsics.checkNotNullParameter(rectified, "$rectified");
        List labels = this.labels;
        Intrinsics.checkNotNullParameter(labels, "$labels");
        List flagged = this.flagged;
        Intrinsics.checkNotNullParameter(flagged, "$flagged");
        Function1 onEdit = this.onEdit;
        Intrinsics.checkNotNullParameter(onEdit, "$onEdit");
        Function1 onDone = this.onDone;
        Intrinsics.checkNotNullParameter(onDone, "$onDone");
        // The second argument is only cast to Integer and otherwise ignored. The stored
        // changedFlags, with the lowest bit set, are sent instead.
        UiUtils.showBoardReview(rectified, (SnapshotStateList) labels, (SnapshotStateList) flagged, onEdit, onDone, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
