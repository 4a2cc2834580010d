/*
 * Immutable holder for a scanned photo: the image drawn on screen as the background, the
 * full-resolution pixel buffer (normalStyle) and the smaller on-screen pixel buffer
 * (selectedStyle).
 */
package app.dice.game;

import androidx.compose.ui.graphics.ImageBitmap;
import app.nn.decode.PixelBuffer;

public final class BoardStyles {
    public final ImageBitmap background;
    public final PixelBuffer normalStyle;
    public final PixelBuffer selectedStyle;

    public BoardStyles(ImageBitmap background, PixelBuffer normalStyle, PixelBuffer selectedStyle) {
        this.background = background;
        this.normalStyle = normalStyle;
        this.selectedStyle = selectedStyle;
    }
}
