/*
 * Estimates velocity along one axis from up to 20 timed samples in a ring buffer. addSample writes
 * the newest sample; calculateVelocity walks backwards from it and applies either a polynomial fit
 * or an energy-based estimate. A second constructor, taking a MetadataRepo.Node root, a flag and an exception
 * array, reuses the same fields for reset and hasPresentationStyle. The velocity methods need the
 * no-argument form, since they cast samples to DataPointAtTime[]. The other two need the MetadataRepo.Node form.
 */
package app.motion;

import androidx.compose.ui.input.pointer.util.DataPointAtTime;

import androidx.emoji2.text.MetadataRepo;

import androidx.emoji2.text.flatbuffer.MetadataItem;

import java.util.Arrays;

import l.j_2;

import kotlin.NoWhenBranchMatchedException;

import kotlin.ranges.RangesKt;

public final class AxisVelocityTracker {
    /**
     * Slot of the newest sample. addSample advances it before writing, so the first sample lands
     * in slot 1.
     */
    public int index;
    public final boolean differential;
    public int mode;
    public int minSamples;
    public final Object samples;
    public Object values;
    public Object times;
    public final Object coefficients;

    public AxisVelocityTracker() {
        differential = false;
        mode = 1;
        // Result 0 of j_2.c needs 3 samples and later selects the polynomial fit. Result 1 needs 2
        // samples and selects the energy estimate. Any other result throws NoWhenBranchMatchedException.
        int strategy = j_2.c(1);
        int minCount;
        if (strategy != 0) {
            if (strategy != 1) {
                throw new NoWhenBranchMatchedException();
            }
            minCount = 2;
        } else {
            minCount = 3;
        }
        minSamples = minCount;
        samples = new DataPointAtTime[20];
        values = new float[20];
        times = new float[20];
        coefficients = new float[3];
    }

    public AxisVelocityTracker(MetadataRepo.Node root, boolean differential, int[] exceptions) {
        mode = 1;
        this.samples = root;
        values = root;
        this.differential = differential;
        this.coefficients = exceptions;
    }

    public void addSample(long time, float value) {
        int next = (index + 1) % 20;
        index = next;
        DataPointAtTime[] samples = (DataPointAtTime[]) this.samples;
        DataPointAtTime sample = samples[next];
        if (sample == null) {
            DataPointAtTime created = new DataPointAtTime(time, value);
            created.setTime(time);
            created.setDataPoint(value);
            samples[next] = created;
        } else {
            sample.setTime(time);
            sample.setDataPoint(value);
        }
    }

    public float calculateVelocity(float maximumVelocity) {
        float velocity = 0.0F;
        // Written as a negated comparison, so NaN is rejected along with zero and negative limits.
        if (!(maximumVelocity > 0.0F)) {
            String message = "maximumVelocity should be a positive value. You specified=" + maximumVelocity;
            throw new IllegalStateException(message);
        }
        int index = this.index;
        DataPointAtTime[] samples = (DataPointAtTime[]) this.samples;
        DataPointAtTime newest = samples[index];
        if (newest != null) {
            DataPointAtTime previous = newest;
            int count = 0;
            float[] values;
            float[] times;
            // Walk back through the ring buffer while samples are recent and close together
            while (true) {
                DataPointAtTime sample = samples[index];
                values = (float[]) this.values;
                times = (float[]) this.times;
                if (sample == null) {
                    break;
                }
                long newestTime = newest.getTime();
                long sampleTime = sample.getTime();
                // times gets -age, so the newest sample sits at 0 and older ones are negative. The
                // walk stops at an age over 100 or a gap over 40 from the previous accepted
                // sample. Example: samples at 100, 90 and 80 give times 0, -10 and -20.
                float age = newestTime - sampleTime;
                float gap = Math.abs(sampleTime - previous.getTime());
                if (age > 100.0F || gap > 40.0F) {
                    break;
                }
                values[count] = sample.getDataPoint();
                times[count] = -age;
                if (index == 0) {
                    index = 20;
                }
                index--;
                if (++count >= 20) {
                    break;
                }
                previous = sample;
            }
            if (count >= minSamples) {
                int strategy = j_2.c(this.mode);
                float slope;
                if (strategy != 0) {
                    if (strategy != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (count >= 2) {
                        boolean differential = this.differential;
                        if (count != 2) {
                            // Estimate from the kinetic energy accumulated between samples
                            int current;
                            int lastIndex = current = count - 1;
                            float work = 0.0F;
                            for (; current > 0; current--) {
                                float time = times[current];
                                int earlier = current - 1;
                                if (time != times[earlier]) {
                                    float previousVelocity = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                                    // current is the older sample here, so both differences are
                                    // older minus newer and the quotient keeps the forward sign.
                                    float currentVelocity = (differential ? -values[earlier] : values[current] - values[earlier]) / (times[current] - times[earlier]);
                                    work += Math.abs(currentVelocity) * (currentVelocity - previousVelocity);
                                    if (current == lastIndex) {
                                        // Halving only the oldest pair makes a steady speed v give
                                        // work v*v/2, whose square root returns v. Example: values
                                        // 2, 6, 10 at times -20, -10, 0 give 0.4.
                                        work *= 0.5F;
                                    }
                                }
                            }
                            slope = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                        } else {
                            float firstTime = times[0];
                            float secondTime = times[1];
                            if (firstTime != secondTime) {
                                slope = (differential ? values[0] : values[0] - values[1]) / (firstTime - secondTime);
                            } else {
                                slope = 0.0F;
                            }
                        }
                    } else {
                        slope = 0.0F;
                    }
                } else {
                    try {
                        float[] coefficients = (float[]) this.coefficients;
                        // With the newest sample at time 0, coefficients[1] is the fitted slope
                        // there; for the example above it is 0.4. A fit that cannot be solved
                        // gives 0.
                        VelocityFitter.fitPolynomial(times, values, count, coefficients);
                        slope = coefficients[1];
                    } catch (IllegalArgumentException e) {
                        slope = 0.0F;
                    }
                }
                // Example: a slope of 0.4 becomes 400. With millisecond timestamps this is units
                // per second.
                velocity = slope * 1000;
            } else {
                velocity = 0.0F;
            }
        }
        // The equality also matches -0.0, which is replaced by 0.0. Negative results are limited
        // to -maximumVelocity; positive ones go through RangesKt.coerceAtMost with the same limit.
        if (velocity == 0.0F) {
            velocity = 0.0F;
        } else if (velocity > 0.0F) {
            velocity = RangesKt.coerceAtMost(velocity, maximumVelocity);
        } else {
            float minimum = -maximumVelocity;
            if (velocity < minimum) {
                velocity = minimum;
            }
        }
        return velocity;
    }

    public void reset() {
        mode = 1;
        values = samples;
        index = 0;
    }

    public boolean hasPresentationStyle() {
        MetadataItem metadata = ((MetadataRepo.Node) values).getData().getMetadataItem();
        int offset = metadata.__offset(6);
        if (offset != 0 && metadata.bb.get(offset + metadata.bb_pos) != 0) {
            return true;
        }
        if (minSamples == 65039) {
            return true;
        }
        if (differential) {
            // Arrays.binarySearch needs this array sorted ascending. A value not found in it, like
            // a null array, makes the method return true.
            int[] exceptions = (int[]) this.coefficients;
            if (exceptions == null) {
                return true;
            }
            if (Arrays.binarySearch(exceptions, ((MetadataRepo.Node) values).getData().getCodepointAt(0)) < 0) {
                return true;
            }
        }
        return false;
    }
}
