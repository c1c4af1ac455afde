/*
 * Gson-mapped wrapper whose routes field holds the list of DirectionsRoute entries.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoutesResponse {

    @SerializedName(value = "routes")
    public List<DirectionsRoute> routes;
}
