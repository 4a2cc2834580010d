/*
 * Two distinct marker instances; BglnWeights stores MAX_POOL for layer type 2 (the 2x2 max pool)
 * and GLOBAL_AVG_POOL for type 3 (the global average pool).
 */
package app.nn.decode;

public final class PoolLayer implements Layer {
    public static final PoolLayer GLOBAL_AVG_POOL = new PoolLayer();
    public static final PoolLayer MAX_POOL = new PoolLayer();
}
