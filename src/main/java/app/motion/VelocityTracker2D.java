/*
 * Tracks two-dimensional velocity with one AxisVelocityTracker per axis, fed with the two
 * components that Offset.x and Offset.y read from a long position. calculateVelocity requires both
 * components of the limit to be positive and combines the axis results with VelocityKt.Velocity. resetTrackers
 * rewinds both buffers and zeroes lastTime, but keeps baseTime, which VelocityFitter uses as its
 * accumulated position.
 */
package app.motion;

import androidx.compose.ui.input.pointer.util.DataPointAtTime;
import androidx.compose.ui.unit.VelocityKt;

import app.ui.Bridges;

import kotlin.collections.ArraysKt;

public final class VelocityTracker2D {
    public long lastTime;
    public final AxisVelocityTracker x = new AxisVelocityTracker();
    public final AxisVelocityTracker y = new AxisVelocityTracker();
    public long baseTime = Bridges.offsetZero();

    public final void addPosition(long time, long position) {
        x.addSample(time, Bridges.offsetX(position));
        y.addSample(time, Bridges.offsetY(position));
    }

    public final long calculateVelocity(long maximumVelocity) {
        if (!(Bridges.velocityX(maximumVelocity) > 0.0F) || !(Bridges.velocityY(maximumVelocity) > 0.0F)) {
            String message = "maximumVelocity should be a positive value. You specified=" + Bridges.velocityToString(maximumVelocity);
            throw new IllegalStateException(message.toString());
        }
        return VelocityKt.Velocity(x.calculateVelocity(Bridges.velocityX(maximumVelocity)), y.calculateVelocity(Bridges.velocityY(maximumVelocity)));
    }

    public final void resetTrackers() {
        AxisVelocityTracker axisVelocityTracker = this.x;
        ArraysKt.fill((DataPointAtTime[]) axisVelocityTracker.samples, null, 0, ((DataPointAtTime[]) axisVelocityTracker.samples).length);
        axisVelocityTracker.index = 0;
        AxisVelocityTracker axisVelocityTracker2 = this.y;
        ArraysKt.fill((DataPointAtTime[]) axisVelocityTracker2.samples, null, 0, ((DataPointAtTime[]) axisVelocityTracker2.samples).length);
        axisVelocityTracker2.index = 0;
        lastTime = 0L;
    }
}
