/*
 * ScanResult variant that carries a non-null ScannedPhoto photo and the cornersFound flag; a null photo
 * is rejected at construction.
 */
package app.dice.game;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoReady implements ScanResult {
   public final ScannedPhoto photo;
   public final boolean cornersFound;

   public PhotoReady(ScannedPhoto photo, boolean cornersFound) {
      Intrinsics.checkNotNullParameter(photo, "photo");
      this.photo = photo;
      this.cornersFound = cornersFound;
   }
}
