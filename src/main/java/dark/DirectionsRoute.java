/*
 * Gson model of a directions route: its overview polyline and its list of legs.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DirectionsRoute {
    @SerializedName("overview_polyline") public PointsResponse overviewPolyline;
    @SerializedName("legs") public List<DistanceWrapper> legs;
}
