/*
 * Two distinct marker instances; BglnWeights stores vertical for layer type 2 and horizontal for
 * type 3.
 */
package app.nn.decode;

public final class Axis implements Direction {
    public static final Axis horizontal = new Axis();
    public static final Axis vertical = new Axis();
}
