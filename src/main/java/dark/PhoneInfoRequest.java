/*
 * Wraps a DriverLocationRequest as an EventPayload, splitting it into location data through toMap
 * and phone metadata through getAttributes.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class PhoneInfoRequest extends EventPayload {
    public DriverLocationRequest request;

    public PhoneInfoRequest(DriverLocationRequest request) {
        this.request = request;
    }

    public Map<String, Object> toMap() {
        return request.toMap();
    }

    /**
     * Builds a new map on each call, holding only the two fields that toMap leaves out.
     */
    @Override
    public Map<String, Object> getAttributes() {
        Map<String, Object> result = new HashMap<>();
        result.put("AppLastUpdatedAt", request.appLastUpdatedAt);
        result.put("Phone", request.phone);
        return result;
    }
}
