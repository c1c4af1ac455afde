/*
 * Gson target for a directions reply: a route list plus a status string and an error message. All
 * three are filled from the JSON keys named in the annotations, since the class has no constructor
 * arguments or setters. Directions reads the routes to build paths.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DirectionsResponse {

    /**
     * Null when the JSON has no routes key; Directions calls methods on this list without checking
     * for null.
     */
    @SerializedName("routes")
    private List<RouteEntity> routes;

    @SerializedName("status")
    private String status;

    @SerializedName("error_message")
    private String errorMessage;

    public final List<RouteEntity> getRoutes() {
        return this.routes;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DirectionsResponse) {
                DirectionsResponse response = (DirectionsResponse) other;
                if (Intrinsics.areEqual(this.routes, response.routes) && Intrinsics.areEqual(this.status, response.status) && Intrinsics.areEqual(this.errorMessage, response.errorMessage)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        List routeList = this.routes;
        int result = (routeList != null ? routeList.hashCode() : 0) * 31;
        String value = this.status;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.errorMessage;
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        // The string labels this value DirectionsEntity and the status field errorStatus, which
        // differ from the Java names when reading logs.
        return "DirectionsEntity(routes=" + this.routes + ", errorStatus=" + this.status + ", errorMessage=" + this.errorMessage + ")";
    }
}
