/*
 * Acts as a per-handler scope created by an owner v_2. Its density and unit conversions delegate
 * to the owner, and it is also the continuation wrapping a completion. Method a suspends the
 * caller and keeps the suspended continuation in k with the requested pass in l. When e delivers a
 * result, the handler removes itself from the owner's y collection and then resumes the
 * completion.
 */
package Y;

import a1.w_2;

public final class t_2 implements v0.b_2, d1.d_2 {
    public w1.e_2 k;
    public final v_2 m;
    public final d1.d_2 i;
    public final v_2 j;
    /**
     * The pass named by the latest call to a; it starts as h_2.Main.
     */
    public h_2 l;

    public t_2(v_2 owner, w1.f_2 completion) {
        this.m = owner;
        i = completion;
        j = owner;
        l = h_2.Main;
    }

    @Override
    public final long B(float value) {
        return j.B(value);
    }

    @Override
    public final float O(int value) {
        return j.O(value);
    }

    @Override
    public final float S(long value) {
        return j.S(value);
    }

    @Override
    public final float T(float value) {
        // T divides by density and j0 multiplies by it, so the two undo each other. At density 2,
        // T(10) is 5 and j0(5) is 10.
        return value / j.getDensity();
    }

    @Override
    public final long W(long value) {
        return j.W(value);
    }

    /**
     * The cancellable continuation is stored in k before u() is returned, so code that holds this
     * handler can resume the waiting caller.
     */
    public final Object a(h_2 pass, d1.d_2 continuation) {
        w1.f_2 cancellable = new w1.f_2(1, w_2.G(continuation));
        cancellable.v();
        this.l = pass;
        k = cancellable;
        return cancellable.u();
    }

    public final long b() {
        v_2 owner = this.m;
        long size = owner.W(d0.f_2.y(owner).A.b());
        // Bounds pack the width as an int in the high 32 bits and the height in the low 32 bits.
        long bounds = owner.B;
        // Half of the space by which the size exceeds the bounds, on each axis.
        return p1.a_2.n(Math.max(0.0F, P.f_2.d(size) - (int) (bounds >> 32)) / 2.0F,
                Math.max(0.0F, P.f_2.b(size) - (int) (bounds & 0xffffffffL)) / 2.0F);
    }

    @Override
    public final long c0(float value) {
        return j.c0(value);
    }

    @Override
    public final float d(long value) {
        return j.d(value);
    }

    @Override
    public final void e(Object result) {
        // The removal from owner.y runs under that collection's lock and before the completion is
        // resumed, so the owner no longer lists a handler whose continuation has finished.
        v_2 owner = this.m;
        synchronized (owner.y) {
            owner.y.l(this);
        }
        i.e(result);
    }

    @Override
    public final float getDensity() {
        return j.getDensity();
    }

    @Override
    public final float j0(float value) {
        return j.getDensity() * value;
    }

    @Override
    public final int k(float value) {
        return j.k(value);
    }

    @Override
    public final d1.i_2 p() {
        return d1.j_2.i;
    }

    @Override
    public final float y() {
        return j.y();
    }
}
