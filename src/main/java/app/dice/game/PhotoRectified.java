/*
 * ScanResult variant that pairs a ScannedPhoto photo with its rectified ImageBitmap. Both are required,
 * and a null for either one is rejected at construction.
 */
package app.dice.game;

import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoRectified implements ScanResult {
   public final ScannedPhoto photo;
   public final ImageBitmap rectified;

   public PhotoRectified(ScannedPhoto photo, ImageBitmap rectified) {
      Intrinsics.checkNotNullParameter(photo, "photo");
      Intrinsics.checkNotNullParameter(rectified, "rectified");
      this.photo = photo;
      this.rectified = rectified;
   }
}
