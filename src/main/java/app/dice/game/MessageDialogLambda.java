/*
 * Captures a message, two callbacks and a changed-flags value, and on each j call forwards them to
 * one of two UiUtils dialogs. Kind 0 goes to showHintWithAction with the callbacks as onStay and
 * onLeave; any other kind goes to showPhotoCapture with them as camera and gallery actions. Both
 * branches pass R of changed with bit 0 set, so 2 becomes 3, and return Z0.k_2.a.
 */
package app.dice.game;

import app.ui.UiUtils;

public final class MessageDialogLambda implements m1.e_2 {
   public final int kind;
   public final String message;
   public final m1.a_2 first;
   public final m1.a_2 second;
   public final int changed;

   public MessageDialogLambda(String message, m1.a_2 first, m1.a_2 second, int changed, int kind) {
      this.kind = kind;
      this.message = message;
      this.first = first;
      this.second = second;
      this.changed = changed;
   }

   @Override
   public final Object j(Object composerArg, Object flagsArg) {
      int kind = this.kind;
      y.p_2 composer = (y.p_2)composerArg;
      Integer integer  = (Integer)flagsArg;
      switch (kind) {
         case 0: {
            integer.intValue();
            String message = this.message;
            n1.h_2.e(message, "$message");
            m1.a_2 onStay = first;
            n1.h_2.e(onStay, "$onStay");
            m1.a_2 onLeave = this.second;
            n1.h_2.e(onLeave, "$onLeave");
            int updatedFlags = y.q_2.R(this.changed | 1);

            UiUtils.showHintWithAction(message, onStay, onLeave, composer, updatedFlags);
            return Z0.k_2.a;
         }
         default: {
            integer.getClass();
            m1.a_2 onCamera = first;
            n1.h_2.e(onCamera, "$onCamera");
            m1.a_2 onGallery = this.second;
            n1.h_2.e(onGallery, "$onGallery");
            int updatedFlags = y.q_2.R(this.changed | 1);

            // These casts tie the default kind to BackOrCameraAction and GalleryAction instances;
            // any other callback type throws ClassCastException.
            BackOrCameraAction cameraAction = (BackOrCameraAction)onCamera;
            GalleryAction galleryAction = (GalleryAction)onGallery;

            UiUtils.showPhotoCapture(this.message, cameraAction, galleryAction, composer, updatedFlags);
            return Z0.k_2.a;
         }
      }
   }
}
