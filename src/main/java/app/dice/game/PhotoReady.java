/*
 * ScanResult variant that carries a non-null BoardStyles photo and the cornersFound flag; a null photo
 * is rejected at construction.
 */
package app.dice.game;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoReady implements ScanResult {
   public final BoardStyles photo;
   public final boolean cornersFound;

   public PhotoReady(BoardStyles photo, boolean cornersFound) {
      Intrinsics.checkNotNullParameter(photo, "photo");
      this.photo = photo;
      this.cornersFound = cornersFound;
   }
}
