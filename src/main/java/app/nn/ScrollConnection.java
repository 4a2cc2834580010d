/*
 * A nested-scroll connection: pre- and post-scroll and fling; onPreFling by default ignores its arguments and
 * returns a new Velocity holding Velocity.Zero.
 */
package app.nn;

import app.ui.Bridges;
import kotlin.coroutines.Continuation;

public interface ScrollConnection {

    default Object onPreFling(long available, Continuation continuation) {
        return Bridges.boxVelocity(Bridges.velocityZero());
    }

    long onPostScroll(long consumed, long available, int source);

    Object onPostFling(long consumed, long available, Continuation continuation);

    long onPreScroll(long available, int source);
}
