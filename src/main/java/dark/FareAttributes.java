/*
 * Package-private Gson-mapped pair of fare figures, read by OrderResponse.getFare. Either figure
 * may be null.
 */
package dark;

import com.google.gson.annotations.SerializedName;

class FareAttributes {

    @SerializedName("final_total_without_surge")
    public Double finalTotalWithoutSurge;

    @SerializedName("dynamic_surge")
    public Double dynamicSurge;

}
