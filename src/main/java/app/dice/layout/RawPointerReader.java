/*
 * Reads a pointer's screen-absolute coordinates by index and packs them with a_2.i;
 * MotionEvent.getRawX(int) needs API 29, and TouchTracker checks this.
 */
package app.dice.layout;

import android.view.MotionEvent;

import app.boggle.a_2;

public final class RawPointerReader {
	public static final RawPointerReader INSTANCE = new RawPointerReader();

	public final long rawPosition(MotionEvent motionEvent, int pointerIndex) {
		return a_2.i(motionEvent.getRawX(pointerIndex), motionEvent.getRawY(pointerIndex));
	}
}
