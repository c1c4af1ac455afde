/*
 * Gson model with two lists of reason entries, read from the JSON keys pickup and delivery.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Addresses {

    @SerializedName("pickup")
    public List<ReasonItem> pickup;

    @SerializedName("delivery")
    public List<ReasonItem> delivery;


}
