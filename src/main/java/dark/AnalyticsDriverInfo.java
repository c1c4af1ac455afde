/*
 * Carries a driver's id, name and token as one value; the id also becomes the driverId common
 * parameter merged into events sent with common parameters.
 */
package dark;

/**
 * Immutable holder. CompositeEventTracker.setDriver passes all three values to each tracker.
 */
public final class AnalyticsDriverInfo {

	private final String driverId;
	private final String name;
	private final String token;

	public AnalyticsDriverInfo(String driverId, String name, String token) {
		this.driverId = driverId;
		this.name = name;
		this.token = token;
	}

	public final String getName() {
		return this.name;
	}

	public final String getToken() {
		return this.token;
	}

	public final String getDriverId() {
		return this.driverId;
	}
}
