package dark;

import java.util.HashMap;
import java.util.Map;

public class DriverProfileData extends EventPayload {
	public TripRouteRequest ride;
	private NullableValue<CustomerRating> ratings;

	public DriverProfileData(TripRouteRequest ride, NullableValue<CustomerRating> ratings) {
		this.ride = ride;
		this.ratings = ratings;
	}

	/**
	 * Builds on the map returned by ride.toMap and adds the display flag, average and count only
	 * when a rating is present.
	 */
	public Map<String, Object> getRatingMap() {
		Map<String, Object> map = this.ride.toMap();
		if (this.ratings.hasValue()) {
			map.put("isCustomerRatingDisplayed", true);
			map.put("AvgRating", this.ratings.getValue().getAverageRating());
			map.put("NumberOfRatings", this.ratings.getValue().getRatingsCount());
		}
		return map;
	}

	@Override
	public Map<String, Object> getAttributes() {
		Map<String, Object> map = new HashMap();
		map.put("LastServiceType", this.ride.getServiceName());
		// The status is always reported as Available, whatever the ride holds.
		map.put("DriverStatus", "Available");
		return map;
	}
}
