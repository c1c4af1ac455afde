/*
 * Navigation settings: feature and overview switches, a timer length, distance and time proximity
 * thresholds, and a per-order record of whether navigation was started.
 */
package dark;

public interface NavigationSettings {

	boolean isFeatureEnabled();

	boolean isOverviewEnabled();

	long getTimerDurationInSecs();

	int getActionDistanceProximityInMetres();

	int getActionTimeProximityInSeconds();

	void setNavigationInitiated(String orderId, boolean initiated);

	boolean isNavigationInitiated(String orderId);
}
