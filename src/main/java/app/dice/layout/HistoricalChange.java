/*
 * Immutable record of one earlier pointer sample, holding its event time and packed position.
 * TouchTracker passes the same packed value as both position and resampledPosition. toString shows
 * the position decoded by Offset.toString.
 */
package app.dice.layout;

import app.ui.Bridges;

public final class HistoricalChange {
	public HistoricalChange(long uptimeMillis, long position, long resampledPosition) {
		this.uptimeMillis = uptimeMillis;
		this.position = position;
		this.resampledPosition = resampledPosition;
	}
	public final String toString() {
		StringBuilder sb = new StringBuilder("HistoricalChange(uptimeMillis=");
		sb.append(this.uptimeMillis);
		sb.append(", position=");
		sb.append(Bridges.offsetToString(this.position));
		sb.append(')');
		return sb.toString();
	}
	public final long position;
	public final long resampledPosition;
	public final long uptimeMillis;
}
