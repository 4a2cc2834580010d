/*
 * ScanResult variant that carries a non-null ScannedPhoto photo and one boolean flag; a null photo
 * is rejected at construction.
 */
package app.dice.game;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoReady implements ScanResult {
   public final ScannedPhoto photo;
   public final boolean flag;

   public PhotoReady(ScannedPhoto photo, boolean flag) {
      Intrinsics.checkNotNullParameter(photo, "photo");
      this.photo = photo;
      this.flag = flag;
   }
}
