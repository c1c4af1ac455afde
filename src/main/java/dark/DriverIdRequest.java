/*
 * Wraps the driver identifier as a single-entry map under the "DriverID" key; a null id is stored
 * as a null value.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

/**
 * Request payload containing the driver identifier.
 */
public class DriverIdRequest extends EventPayload {
    private String driverId;

    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("DriverID", driverId);
        return params;
    }
}
