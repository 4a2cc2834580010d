/*
 * Holds two small actions chosen by kind. Kind 0 sets the editing value to -1. Any other kind
 * passes the gallery target a new d.g_2 request whose field a is e.b_2.a.
 */
package app.dice.game;

public final class GalleryAction implements m1.a_2 {

    public final int kind;
    public final Object target;

    /**
     * The target must match the kind: a y.a0_2 for kind 0 and a b.i_2 otherwise. A mismatch fails
     * with ClassCastException when the action runs.
     */
    public GalleryAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                y.a0_2 editing = (y.a0_2) this.target;
                n1.h_2.e(editing, "$editing$delegate");
                editing.h(-1);
                return Z0.k_2.a;
            default:
                b.i_2 gallery = (b.i_2) this.target;
                n1.h_2.e(gallery, "$gallery");
                e.b_2 mediaType = e.b_2.a;
                d.g_2 request = new d.g_2();
                request.a = mediaType;
                gallery.A(request);
                return Z0.k_2.a;
        }
    }
}
