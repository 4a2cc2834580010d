/*
 * Captures a message, two callbacks and a changed-flags value, and on each invoke call forwards them to
 * one of two UiUtils dialogs. Kind 0 goes to showStayDialog with the callbacks as onStay and
 * onLeave; any other kind goes to showPhotoCapture with them as camera and gallery actions. Both
 * branches pass updateChangedFlags of changed with bit 0 set, so 2 becomes 3, and return Unit.INSTANCE.
 */
package app.dice.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.UiUtils;

public final class MessageDialogLambda implements Function2 {
   public final int kind;
   public final String message;
   public final Function0 first;
   public final Function0 second;
   public final int changed;

   public MessageDialogLambda(String message, Function0 first, Function0 second, int changed, int kind) {
      this.kind = kind;
      this.message = message;
      this.first = first;
      this.second = second;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      Integer integer  = (Integer)flagsArg;
      switch (kind) {
         case 0: {
            integer.intValue();
            String message = this.message;
            Intrinsics.checkNotNullParameter(message, "$message");
            Function0 onStay = first;
            Intrinsics.checkNotNullParameter(onStay, "$onStay");
            Function0 onLeave = this.second;
            Intrinsics.checkNotNullParameter(onLeave, "$onLeave");
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

            UiUtils.showStayDialog(message, onStay, onLeave, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         default: {
            integer.getClass();
            Function0 onCamera = first;
            Intrinsics.checkNotNullParameter(onCamera, "$onCamera");
            Function0 onGallery = this.second;
            Intrinsics.checkNotNullParameter(onGallery, "$onGallery");
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

            // These casts tie the default kind to BackOrCameraAction and GalleryAction instances;
            // any other callback type throws ClassCastException.
            BackOrCameraAction cameraAction = (BackOrCameraAction)onCamera;
            GalleryAction galleryAction = (GalleryAction)onGallery;

            UiUtils.showPhotoCapture(this.message, cameraAction, galleryAction, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
