/*
 * Event payload wrapping a DriverLocationData that hands out either the object or its toMap
 * result; getLocationMap throws NullPointerException if null was passed in.
 */
package dark;

import java.util.Map;

public class LocationDataHolder extends EventPayload {
    private DriverLocationData locationData;

    public LocationDataHolder(DriverLocationData locationData2) {
        this.locationData = locationData2;
    }

    public Map<String, Object> getLocationMap() {
        return this.locationData.toMap();
    }

    public DriverLocationData getLocationData() {
        return this.locationData;
    }
}
