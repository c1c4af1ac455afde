/*
 * Route returned by the driver API. As a FareProvider, it turns itself into a ShipmentBooking that
 * carries its id, status, distance and converted activities.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class  RouteDetails extends FareProvider {

    @SerializedName("id")
    public String id;

    @SerializedName("status")
    public String status;

    @SerializedName("distance")
    public Double distance;

    @SerializedName("activities")
    public List<ShipmentActivity> activities;

    @Override
    public BookingBase getFare(String location, String mode) {
        return new ShipmentBooking(location, mode, 23, id, status, distance, toActivities());
    }

    /**
     * Each activity is converted in order, so a null activities list throws here.
     */
    public List<GoKilatBooking> toActivities() {
        List<GoKilatBooking> routeActivities = new ArrayList<>();
        for (ShipmentActivity activity : activities) {
            routeActivities.add(activity.toActivity());
        }
        return routeActivities;
    }
}
