/*
 * ScanResult variant that carries a non-null BoardLayout photo and one boolean flag; a null photo
 * is rejected at construction.
 */
package app.dice.game;

import jvm.Intrinsics;

public final class PhotoReady implements ScanResult {
   public final BoardLayout photo;
   public final boolean flag;

   public PhotoReady(BoardLayout photo, boolean flag) {
      Intrinsics.checkNotNullParameter(photo, "photo");
      this.photo = photo;
      this.flag = flag;
   }
}
