/*
 * Gson model carrying a points value that arrives as a string.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class PointsResponse {
    @SerializedName("points")
    public String points;
}
