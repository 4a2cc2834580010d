/*
 * ScanResult variant that carries a non-null BoardStyles photo and one boolean flag; a null photo
 * is rejected at construction.
 */
package app.dice.game;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoReady implements ScanResult {
   public final BoardStyles photo;
   public final boolean flag;

   public PhotoReady(BoardStyles photo, boolean flag) {
      Intrinsics.checkNotNullParameter(photo, "photo");
      this.photo = photo;
      this.flag = flag;
   }
}
