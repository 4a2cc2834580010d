/*
 * Immutable record of one earlier pointer sample, holding its event time and packed position.
 * TouchTracker passes the same packed value as both position and resampledPosition. toString shows
 * the position decoded by P.c_2.i.
 */
package app.dice.layout;

public final class HistoricalChange {
	public HistoricalChange(long uptimeMillis, long position, long resampledPosition) {
		this.uptimeMillis = uptimeMillis;
		this.position = position;
		int ignored = P.c_2.e;
		this.resampledPosition = resampledPosition;
	}
	public final String toString() {
		StringBuilder sb = new StringBuilder("HistoricalChange(uptimeMillis=");
		sb.append(this.uptimeMillis);
		sb.append(", position=");
		sb.append(P.c_2.i(this.position));
		sb.append(')');
		return sb.toString();
	}
	public final long position;
	public final long resampledPosition;
	public final long uptimeMillis;
}
