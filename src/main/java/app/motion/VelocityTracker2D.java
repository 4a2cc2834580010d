/*
 * Tracks two-dimensional velocity with one AxisVelocityTracker per axis, fed with the two
 * components that P.c_2.d and P.c_2.e read from a long position. calculateVelocity requires both
 * components of the limit to be positive and combines the axis results with m_2.e. resetTrackers
 * rewinds both buffers and zeroes lastTime, but keeps baseTime, which VelocityFitter uses as its
 * accumulated position.
 */
package app.motion;

import a1.j_2;

import u0.m_2;

import v0.o_2;

public final class VelocityTracker2D {
    public long lastTime;
    public final AxisVelocityTracker x = new AxisVelocityTracker();
    public final AxisVelocityTracker y = new AxisVelocityTracker();
    public long baseTime = P.c_2.b;

    public final void addPosition(long time, long position) {
        x.addSample(time, P.c_2.d(position));
        y.addSample(time, P.c_2.e(position));
    }

    public final long calculateVelocity(long maximumVelocity) {
        if (!(o_2.b(maximumVelocity) > 0.0F) || !(o_2.c(maximumVelocity) > 0.0F)) {
            String message = "maximumVelocity should be a positive value. You specified=" + o_2.f(maximumVelocity);
            throw new IllegalStateException(message.toString());
        }
        return m_2.e(x.calculateVelocity(o_2.b(maximumVelocity)), y.calculateVelocity(o_2.c(maximumVelocity)));
    }

    public final void resetTrackers() {
        AxisVelocityTracker axisVelocityTracker = this.x;
        j_2.u0((Sample[]) axisVelocityTracker.samples);
        axisVelocityTracker.index = 0;
        AxisVelocityTracker axisVelocityTracker2 = this.y;
        j_2.u0((Sample[]) axisVelocityTracker2.samples);
        axisVelocityTracker2.index = 0;
        lastTime = 0L;
    }
}
