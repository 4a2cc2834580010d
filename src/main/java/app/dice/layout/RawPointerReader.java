/*
 * Reads a pointer's screen-absolute coordinates by index and packs them with OffsetKt.Offset;
 * MotionEvent.getRawX(int) needs API 29, and TouchTracker checks this.
 */
package app.dice.layout;

import android.view.MotionEvent;

import androidx.compose.ui.geometry.OffsetKt;

public final class RawPointerReader {
	public static final RawPointerReader INSTANCE = new RawPointerReader();

	public final long rawPosition(MotionEvent motionEvent, int pointerIndex) {
		return OffsetKt.Offset(motionEvent.getRawX(pointerIndex), motionEvent.getRawY(pointerIndex));
	}
}
