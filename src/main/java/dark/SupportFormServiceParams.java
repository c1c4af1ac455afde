/*
 * Event payload that flattens a form subject, a source and an optional service type into a map
 * keyed by display names.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class SupportFormServiceParams extends EventPayload {
    private String formSubject;
    private String source;
    private String serviceType;

    public SupportFormServiceParams(String formSubject, String source, String serviceType) {
        this.formSubject = formSubject;
        this.source = source;
        this.serviceType = serviceType;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("Form Subject", this.formSubject);
        params.put("Source", this.source);
        
        // Service Type is added only when non-null, so the map has two or three entries; a null
        // subject or source is still put.
        if (serviceType != null) { 
            params.put("Service Type", this.serviceType);
        }

        return params;
    }
}
