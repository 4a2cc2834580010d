/*
 * Two distinct marker instances; BglnWeights stores vertical for layer type 2 (the 2x2 max pool)
 * and horizontal for type 3 (the global average pool).
 */
package app.nn.decode;

public final class Axis implements Layer {
    public static final Axis horizontal = new Axis();
    public static final Axis vertical = new Axis();
}
