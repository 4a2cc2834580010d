/*
 * Immutable holder for a scanned photo: the image drawn on screen as the background, the
 * full-resolution pixel buffer (fullPixels) and the smaller on-screen pixel buffer
 * (screenPixels).
 */
package app.dice.game;

import androidx.compose.ui.graphics.ImageBitmap;
import app.nn.decode.PixelBuffer;

public final class ScannedPhoto {
    public final ImageBitmap background;
    public final PixelBuffer fullPixels;
    public final PixelBuffer screenPixels;

    public ScannedPhoto(ImageBitmap background, PixelBuffer fullPixels, PixelBuffer screenPixels) {
        this.background = background;
        this.fullPixels = fullPixels;
        this.screenPixels = screenPixels;
    }
}
