/*
 * Immutable holder for a scanned photo: the image drawn on screen as the background, the
 * full-resolution pixel buffer (normalStyle) and the smaller on-screen pixel buffer
 * (selectedStyle).
 */
package app.dice.game;

import androidx.compose.ui.graphics.ImageBitmap;
import app.nn.decode.ShapeLayer;

public final class BoardStyles {
    public final ImageBitmap background;
    public final ShapeLayer normalStyle;
    public final ShapeLayer selectedStyle;

    public BoardStyles(ImageBitmap background, ShapeLayer normalStyle, ShapeLayer selectedStyle) {
        this.background = background;
        this.normalStyle = normalStyle;
        this.selectedStyle = selectedStyle;
    }
}
