/*
 * Holds two small actions chosen by kind. Kind 0 sets the editing value to -1. Any other kind
 * passes the gallery target a new PickVisualMediaRequest whose media type is ImageOnly.
 */
package app.dice.game;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryAction implements Function0 {

    public final int kind;
    public final Object target;

    /**
     * The target must match the kind: a MutableIntState for kind 0 and a ManagedActivityResultLauncher otherwise. A mismatch fails
     * with ClassCastException when the action runs.
     */
    public GalleryAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableIntState editing = (MutableIntState) this.target;
                Intrinsics.checkNotNullParameter(editing, "$editing$delegate");
                editing.setIntValue(-1);
                return Unit.INSTANCE;
            default:
                ManagedActivityResultLauncher gallery = (ManagedActivityResultLauncher) this.target;
                Intrinsics.checkNotNullParameter(gallery, "$gallery");
                ActivityResultContracts.PickVisualMedia.ImageOnly mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
                gallery.launch(request);
                return Unit.INSTANCE;
        }
    }
}
