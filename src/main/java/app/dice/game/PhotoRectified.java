/*
 * ScanResult variant that pairs a BoardLayout photo with its RectifiedImage. Both are required,
 * and a null for either one is rejected at construction.
 */
package app.dice.game;

import graphics.RectifiedImage;
import jvm.Intrinsics;

public final class PhotoRectified implements ScanResult {
   public final BoardLayout photo;
   public final RectifiedImage rectified;

   public PhotoRectified(BoardLayout photo, RectifiedImage rectified) {
      Intrinsics.checkNotNullParameter(photo, "photo");
      Intrinsics.checkNotNullParameter(rectified, "rectified");
      this.photo = photo;
      this.rectified = rectified;
   }
}
