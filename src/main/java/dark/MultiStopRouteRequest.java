/*
 * Immutable value object carrying the inputs for a multi-stop route: a service type number, the
 * current, pickup and dropoff coordinates and a single string of waypoints. It only stores and
 * returns the values given to its constructor, with equality, hashing and a readable string all
 * based on those values.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model holding information needed to calculate a multi stop route
 */
public final class MultiStopRouteRequest {
    private final int serviceType;
    private final LatLng currentLocation;
    private final LatLng pickupLocation;
    private final LatLng dropOffLocation;
    /**
     * Held as one string, not as a list of coordinates; this class does not parse it or check its
     * format.
     */
    private final String wayPoints;

    public MultiStopRouteRequest(int serviceType, LatLng currentLocation, LatLng pickupLocation, LatLng dropOffLocation, String wayPoints) {
        this.serviceType = serviceType;
        this.currentLocation = currentLocation;
        this.pickupLocation = pickupLocation;
        this.dropOffLocation = dropOffLocation;
        this.wayPoints = wayPoints;
    }

    public final int getServiceType() {
        return this.serviceType;
    }

    public final LatLng getCurrentLocation() {
        return this.currentLocation;
    }

    public final LatLng getPickupLocation() {
        return this.pickupLocation;
    }

    public final LatLng getDropOffLocation() {
        return this.dropOffLocation;
    }

    public final String getWayPoints() {
        return this.wayPoints;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MultiStopRouteRequest) {
                MultiStopRouteRequest request = (MultiStopRouteRequest) other;
                // serviceType is compared with ==, the other four fields with null-safe areEqual,
                // so two requests with the same type and all-null locations and waypoints are
                // equal.
                if (this.serviceType == request.serviceType && Intrinsics.areEqual(this.currentLocation, request.currentLocation) && Intrinsics.areEqual(this.pickupLocation, request.pickupLocation) && Intrinsics.areEqual(this.dropOffLocation, request.dropOffLocation) && Intrinsics.areEqual(this.wayPoints, request.wayPoints)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Integer.hashCode of an int is the int itself, so the chain starts at serviceType * 31;
        // with every other field null, serviceType 2 hashes to 2 * 31^4 = 1847042.
        int serviceHash = Integer.hashCode(this.serviceType) * 31;
        LatLng location = this.currentLocation;
        int result = (serviceHash + (location != null ? location.hashCode() : 0)) * 31;
        location = this.pickupLocation;
        result = (result + (location != null ? location.hashCode() : 0)) * 31;
        location = this.dropOffLocation;
        result = (result + (location != null ? location.hashCode() : 0)) * 31;
        String points = this.wayPoints;
        return result + (points != null ? points.hashCode() : 0);
    }

    public String toString() {
        // Printed as CurrentToMultiStopRequest rather than the class name.
        return "CurrentToMultiStopRequest(serviceType=" + this.serviceType + ", currentLocation=" + this.currentLocation + ", pickupLocation=" + this.pickupLocation + ", dropOffLocation=" + this.dropOffLocation + ", wayPoints=" + this.wayPoints + ")";
    }
}
