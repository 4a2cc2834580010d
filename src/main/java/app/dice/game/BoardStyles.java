/*
 * Immutable holder for the board's look: two rectified images, one for the background and one for
 * normal dice, plus a Q.d_2 used for selected dice.
 */
package app.dice.game;

import app.dice.image.RectifiedImage;

public final class BoardStyles {
    public final RectifiedImage background;
    public final RectifiedImage normalStyle;
    public final Q.d_2 selectedStyle;

    public BoardStyles(RectifiedImage background, RectifiedImage normalStyle, Q.d_2 selectedStyle) {
        this.background = background;
        this.normalStyle = normalStyle;
        this.selectedStyle = selectedStyle;
    }
}
