/*
 * Converts each Android MotionEvent into a list of per-pointer PointerInputEventData changes wrapped in a
 * PointerInputEvent. State carries over between calls: a map from pointer id to a stable ordinal, a set of
 * pointer ids kept after release, and the last single-pointer tool type and source. Events must
 * arrive in delivery order, because down actions create ordinals and up actions drop them. The
 * same changes list is cleared and refilled on every call, so a returned event is only valid until
 * the next one.
 */
package app.dice.layout;

import android.os.Build;
import android.view.MotionEvent;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.input.pointer.PointerInputEvent;
import androidx.compose.ui.input.pointer.PointerInputEventData;
import androidx.compose.ui.input.pointer.PositionCalculator;
import androidx.compose.ui.platform.AndroidComposeView;

import app.ui.Bridges;

public final class TouchTracker {
	public final android.util.SparseLongArray pointerOrdinals = new android.util.SparseLongArray();
	public final android.util.SparseBooleanArray activeHoverIds = new android.util.SparseBooleanArray();
	public final java.util.ArrayList changes = new java.util.ArrayList();
	/**
	 * The value -1 never equals a real tool type or source, so the first single-pointer event
	 * always records both.
	 */
	public int toolType = -1;
	public int source = -1;
	/**
	 * Ordinals grow with every new pointer and are never reset, even when the maps are cleared, so
	 * a new pointer never reuses an old ordinal.
	 */
	public long nextOrdinal;

	public final PointerInputEvent processEvent(android.view.MotionEvent motionEvent, PositionCalculator positionMapper) {
		boolean hover;
		boolean scroll;
		boolean down;
		long position;
		long ordinal;
		int upIndex;
		int keepPointer;
		int pointerType;
		int releasedIndex = -1;
		int actionMasked = motionEvent.getActionMasked();
		android.util.SparseLongArray ordinals = this.pointerOrdinals;
		android.util.SparseBooleanArray hoverIds = this.activeHoverIds;
		// ACTION_CANCEL forgets every pointer and produces no event.
		if (actionMasked == MotionEvent.ACTION_CANCEL) {
			ordinals.clear();
			hoverIds.clear();
			return null;
		}
		// A change of tool or source on a single-pointer event, such as touch giving way to mouse,
		// discards all earlier mappings.
		if (motionEvent.getPointerCount() == 1) {
			int toolType = motionEvent.getToolType(0);
			int source = motionEvent.getSource();
			if (toolType != this.toolType || source != this.source) {
				this.toolType = toolType;
				this.source = source;
				hoverIds.clear();
				ordinals.clear();
			}
		}
		int currentAction = motionEvent.getActionMasked();
		// ACTION_DOWN and ACTION_POINTER_DOWN give an unseen id the next ordinal; a mouse tool
		// (type 3) is also flagged in hoverIds, so its mapping survives the release handled below.
		if (currentAction == MotionEvent.ACTION_DOWN || currentAction == MotionEvent.ACTION_POINTER_DOWN) {
			int actionIndex = motionEvent.getActionIndex();
			int pointerId = motionEvent.getPointerId(actionIndex);
			if (ordinals.indexOfKey(pointerId) < 0) {
				long newOrdinal = this.nextOrdinal;
				this.nextOrdinal = 1 + newOrdinal;
				ordinals.put(pointerId, newOrdinal);
				if (motionEvent.getToolType(actionIndex) == MotionEvent.TOOL_TYPE_MOUSE) {
					hoverIds.put(pointerId, true);
				}
			}
		} else {
			// ACTION_HOVER_ENTER gives pointer 0 an ordinal so that hover moves reuse it.
			if (currentAction == MotionEvent.ACTION_HOVER_ENTER) {
				int hoverPointerId = motionEvent.getPointerId(0);
				if (ordinals.indexOfKey(hoverPointerId) < 0) {
					long newOrdinal = this.nextOrdinal;
					this.nextOrdinal = 1 + newOrdinal;
					ordinals.put(hoverPointerId, newOrdinal);
				}
			}
		}
		if (actionMasked == MotionEvent.ACTION_HOVER_EXIT || actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
			hover = true;
		} else {
			hover = false;
		}
		if (actionMasked == MotionEvent.ACTION_SCROLL) {
			scroll = true;
		} else {
			scroll = false;
		}
		if (hover) {
			// Hover pointers are flagged so that their ordinals are not dropped on release.
			hoverIds.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
		}
		// upIndex is the lifting pointer: its action index for ACTION_POINTER_UP, 0 for ACTION_UP,
		// and -1 otherwise, which matches no index.
		if (actionMasked != MotionEvent.ACTION_POINTER_UP) {
			if (actionMasked == MotionEvent.ACTION_UP) {
				releasedIndex = 0;
			}
			upIndex = releasedIndex;
		} else {
			upIndex = motionEvent.getActionIndex();
		}
		java.util.ArrayList changeList = this.changes;
		changeList.clear();
		int pointerCount = motionEvent.getPointerCount();
		int index = 0;
		while (index < pointerCount) {
			if (hover || index == upIndex) {
				down = false;
			} else {
				down = true;
			}
			// A scroll with no buttons held is reported as not down.
			if (scroll && motionEvent.getButtonState() == 0) {
				down = false;
			}
			int pointerId = motionEvent.getPointerId(index);
			// A pointer that was not seen at down, for example after a reset, gets an ordinal
			// here.
			if (ordinals.indexOfKey(pointerId) >= 0) {
				ordinal = ordinals.valueAt(ordinals.indexOfKey(pointerId));
			} else {
				ordinal = this.nextOrdinal;
				this.nextOrdinal = 1 + ordinal;
				ordinals.put(pointerId, ordinal);
			}
			float pressure = motionEvent.getPressure(index);
			long eventPosition = OffsetKt.Offset(motionEvent.getX(index), motionEvent.getY(index));
			long originalEventPosition = Bridges.offsetCopy(eventPosition);
			long rawPosition;
			// Pointer 0 uses the event's raw coordinates mapped through y. Other pointers need
			// per-index raw coordinates, which exist only from API 29; on older versions the local
			// position is kept and the raw one is derived with p.
			if (index == 0) {
				rawPosition = OffsetKt.Offset(motionEvent.getRawX(), motionEvent.getRawY());
				position = ((AndroidComposeView) positionMapper).y(rawPosition);
			} else {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					rawPosition = RawPointerReader.INSTANCE.rawPosition(motionEvent, index);
					position = ((AndroidComposeView) positionMapper).y(rawPosition);
				} else {
					rawPosition = ((AndroidComposeView) positionMapper).p(eventPosition);
					position = eventPosition;
				}
			}
			// Maps the Android tool type to the pointer type code.
			int toolType = motionEvent.getToolType(index);
			// For example, stylus (2) becomes 3, mouse (3) becomes 2, and eraser (4) stays 4.
			if (toolType != MotionEvent.TOOL_TYPE_UNKNOWN) {
				if (toolType != MotionEvent.TOOL_TYPE_FINGER) {
					if (toolType != MotionEvent.TOOL_TYPE_STYLUS) {
						if (toolType != MotionEvent.TOOL_TYPE_MOUSE) {
							if (toolType != MotionEvent.TOOL_TYPE_ERASER) {
								pointerType = 0;
							} else {
								pointerType = 4;
							}
						} else {
							pointerType = 2;
						}
					} else {
						pointerType = 3;
					}
				} else {
					pointerType = 1;
				}
			} else {
				pointerType = 0;
			}
			int historyCapacity = motionEvent.getHistorySize();
			java.util.ArrayList history = new java.util.ArrayList(historyCapacity);
			int historyCount = motionEvent.getHistorySize();
			int historyIndex = 0;
			// Samples with an infinite or NaN coordinate are skipped, so history can be shorter
			// than getHistorySize.
			while (historyIndex < historyCount) {
				float historicalX = motionEvent.getHistoricalX(index, historyIndex);
				float historicalY = motionEvent.getHistoricalY(index, historyIndex);
				if (!Float.isInfinite(historicalX) && !Float.isNaN(historicalX) && !Float.isInfinite(historicalY) && !Float.isNaN(historicalY)) {
					long historicalPosition = OffsetKt.Offset(historicalX, historicalY);
					long historicalTime = motionEvent.getHistoricalEventTime(historyIndex);
					history.add(new HistoricalChange(historicalTime, historicalPosition, historicalPosition));
				}
				historyIndex++;
			}
			// Scroll events pack AXIS_HSCROLL as x and the negated AXIS_VSCROLL as y, so a
			// positive vertical value gives a negative y; other actions use Offset.Zero.
			long scrollDelta = motionEvent.getActionMasked() == MotionEvent.ACTION_SCROLL ? OffsetKt.Offset(motionEvent.getAxisValue(MotionEvent.AXIS_HSCROLL), 0 + -(motionEvent.getAxisValue(MotionEvent.AXIS_VSCROLL))) : Bridges.offsetZero();
			boolean activeHover = hoverIds.get(motionEvent.getPointerId(index), false);
			long eventTime = motionEvent.getEventTime();
			PointerInputEventData pointerData = new PointerInputEventData(ordinal, eventTime, rawPosition, position, down, pressure, pointerType, activeHover, history, scrollDelta, originalEventPosition);
			changeList.add(pointerData);
			index++;
		}
		int endAction = motionEvent.getActionMasked();
		// After ACTION_UP or ACTION_POINTER_UP the lifted pointer's ordinal is forgotten unless it
		// is flagged in hoverIds, as mouse and hover pointers are; a flagged pointer keeps its
		// ordinal for later events.
		if (endAction == MotionEvent.ACTION_UP || endAction == MotionEvent.ACTION_POINTER_UP) {
			int releasedActionIndex = motionEvent.getActionIndex();
			int releasedPointerId = motionEvent.getPointerId(releasedActionIndex);
			if (hoverIds.get(releasedPointerId, false)) {
				keepPointer = 1;
			} else {
				keepPointer = 0;
			}
			if (keepPointer == 0) {
				ordinals.delete(releasedPointerId);
				hoverIds.delete(releasedPointerId);
			}
		}
		// Drops ordinals of pointers that are no longer part of the event.
		if (ordinals.size() > motionEvent.getPointerCount()) {
			// Walking from the end means removeAt never shifts a slot that has not been visited
			// yet; for example, mapped ids {0, 1, 2} against event pointers {0, 2} removes only 1.
			int slot = ordinals.size() - 1;
			while (-1 < slot) {
				int keyAt = ordinals.keyAt(slot);
				int currentPointerCount = motionEvent.getPointerCount();
				int pointerIndex = 0;
				while (true) {
					if (pointerIndex < currentPointerCount) {
						if (motionEvent.getPointerId(pointerIndex) == keyAt) {
							break;
						} else {
							pointerIndex++;
						}
					} else {
						ordinals.removeAt(slot);
						hoverIds.delete(keyAt);
						break;
					}
				}
				slot--;
			}
		}
		// The list passed here is the shared changes field, which the next call clears.
		return new PointerInputEvent(motionEvent.getEventTime(), changeList, motionEvent);
	}
}
