/*
 * Gson model holding one nullable integer read from the JSON value field.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class DistanceValue {
    @SerializedName("value")
    public Integer value;
}
