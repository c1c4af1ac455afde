/*
 * Gson model wrapping a DistanceValue read from the JSON distance field.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class DistanceWrapper {
    @SerializedName("distance")
    public DistanceValue distance;
}
