/*
 * Holds an ordered list of network layers. The list is built in one of three ways: one FloatSpringSpec per
 * visibilityThreshold index, a parsed little-endian BGLN byte array, or empty. Weight arrays are stored as
 * half-precision values and widened to floats while parsing. get casts the stored layer to
 * FloatSpringSpec.
 */
package app.nn.decode;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;

public final class BglnWeights implements Animations {
    public final ArrayList layers;

    public BglnWeights(float dampingRatio, float stiffness, AnimationVector visibilityThreshold) {
        // Builds one FloatSpringSpec for each index from 0 to visibilityThreshold.getSize() - 1, all sharing dampingRatio and stiffness; a
        // length of zero leaves the list empty.
        int length = visibilityThreshold.getSize$animation_core_release();
        IntRange range = RangesKt.until(0, length);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((IntIterator) iterator).hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            arrayList.add(new FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold.get$animation_core_release(index)));
        }
        this.layers = arrayList;
    }

    // Decodes IEEE 754 half-precision values from the buffer into floats.
    public static float[] readHalfFloats(ByteBuffer byteBuffer, int size) {
        float[] values = new float[size];

        for(int i = 0; i < size; ++i) {
            short half = byteBuffer.getShort();
            int bits = half & 0xFFFF;
            int sign = bits >>> 15 & 1;
            int exp = bits >>> 10 & 0x1F;
            int mantissa = half & 1023;
            float value;
            if (exp != 0) {
                // An all-ones exponent encodes infinity when the mantissa is zero and NaN
                // otherwise.
                if (exp == 31) {
                    value = mantissa == 0 ? Float.POSITIVE_INFINITY : Float.NaN;
                } else {
                    // Rebiases the exponent from 15 to 127 by adding 112 and shifts the 10-bit
                    // mantissa to the top of the 23-bit field; for example 0x3C00 has exp 15 and
                    // mantissa 0, which gives 1.0f.
                    value = Float.intBitsToFloat(((exp + 112) << 23) | (mantissa << 13));
                }
            } else {
                // Subnormals have no implicit leading one, so the value is mantissa/1024 × 2^-14;
                // a zero mantissa gives 0, which becomes -0.0 when the sign is set.
                value = (float)mantissa / 1024.0F * 6.1035156E-5F;
            }

            if (sign == 1) {
                value = -value;
            }

            values[i] = value;
        }

        return values;
    }

    public BglnWeights(byte[] bytes) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        // The layout is a 4-byte magic, an int layer count, and then for each layer an int type
        // followed by its payload, all little-endian.
        ByteBuffer buffer = byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byte[] magic = new byte[4];
        buffer.get(magic);
        // The magic is decoded as UTF-8; any other text rejects the whole array
        // with IllegalArgumentException.
        String magicText = new String(magic, Charsets.UTF_8);
        if (magicText.equals("BGLN")) {
            int layerCount = buffer.getInt();
            ArrayList list = new ArrayList(layerCount);

            for(int layerIndex = 0; layerIndex < layerCount; ++layerIndex) {
                int layerType = buffer.getInt();
                Object layer;
                switch (layerType) {
                    case 1:
                        // A type 1 layer stores in and out counts, then out·in·9 kernel halves and
                        // out bias halves; with in 2 and out 4 that is 72 kernel values and 4
                        // biases.
                        int inChannels = buffer.getInt();
                        int outChannels = buffer.getInt();
                        float[] kernel = readHalfFloats(buffer, outChannels * inChannels * 9);
                        float[] convBias = readHalfFloats(buffer, outChannels);
                        layer = new ConvLayer(inChannels, outChannels, kernel, convBias);
                        break;
                    case 2:
                        // Types 2 and 3 carry no payload and reuse the shared PoolLayer markers.
                        layer = PoolLayer.MAX_POOL;
                        break;
                    case 3:
                        layer = PoolLayer.GLOBAL_AVG_POOL;
                        break;
                    case 4:
                        // A type 4 layer stores input and output counts, then outputs·inputs
                        // weight halves and outputs bias halves.
                        int inputs = buffer.getInt();
                        int outputs = buffer.getInt();
                        float[] weights = readHalfFloats(buffer, outputs * inputs);
                        float[] denseBias = readHalfFloats(buffer, outputs);
                        layer = new DenseLayer(inputs, outputs, weights, denseBias);
                        break;
                    // An unknown type aborts the whole load, and no partial list is kept.
                    default:
                        throw new IllegalStateException("bad layer");
                }

                list.add(layer);
            }

            this.layers = list;
        } else {
            throw new IllegalArgumentException("bad weights file");
        }
    }

    public BglnWeights() {
        this.layers = new ArrayList();
    }

    @Override
    public FloatAnimationSpec get(int index) {
        return (FloatSpringSpec) this.layers.get(index);
    }
}
