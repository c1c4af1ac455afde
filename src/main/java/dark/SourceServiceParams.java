/*
 * Event payload mapping the source to "Source" and, when non-null, the service type to "Service
 * Type"; a null source is still put as a null value.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class SourceServiceParams extends EventPayload {
    private String source;
    private String serviceType;

    public SourceServiceParams(String source, String serviceType) {
        this.source = source;
        this.serviceType = serviceType;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("Source", this.source);
        
        if (serviceType != null) { 
            params.put("Service Type", this.serviceType);
        }

        return params;
    }
}
