/*
 * Tracks two-dimensional velocity with one AxisVelocityTracker per axis, fed with the two
 * components that Offset.x and Offset.y read from a long position. calculateVelocity requires both
 * components of the limit to be positive and combines the axis results with VelocityKt.Velocity. resetTrackers
 * rewinds both buffers and zeroes lastTime, but keeps positionAccumulator, which VelocityFitter uses as its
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
    public long positionAccumulator = Bridges.offsetZero();

    public final void addPosition(long time, long position) {
        x.addSample(time, Bridges.offsetX(position));
        y.addSample(time, Bridges.offsetY(position));
    }

    public final long calculateVelocity(long maximumVelocity) {
        if (!(Bridges.velocityX(maximumVelocity) > 0.0F) || !(Bridges.velocityY(maximumVelocity) > 0.0F)) {
            String message = "maximumVelocity should be a positive value. You specified=" + Bridges.velocityToString(maximumVelocity);
            throw new IllegalStateException(message);
        }
        return VelocityKt.Velocity(x.calculateVelocity(Bridges.velocityX(maximumVelocity)), y.calculateVelocity(Bridges.velocityY(maximumVelocity)));
    }

    public final void resetTrackers() {
        AxisVelocityTracker xTracker = this.x;
        ArraysKt.fill((DataPointAtTime[]) xTracker.samples, null, 0, ((DataPointAtTime[]) xTracker.samples).length);
        xTracker.index = 0;
        AxisVelocityTracker yTracker = this.y;
        ArraysKt.fill((DataPointAtTime[]) yTracker.samples, null, 0, ((DataPointAtTime[]) yTracker.samples).length);
        yTracker.index = 0;
        lastTime = 0L;
    }
}
