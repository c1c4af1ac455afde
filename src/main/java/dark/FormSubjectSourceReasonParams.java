/*
 * Event payload with a form subject, source, reason and optional service type, flattened into a
 * map with display-named keys.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class FormSubjectSourceReasonParams extends EventPayload {
    private String formSubject;
    private String source;
    private String serviceType;
    private String reason;

    public FormSubjectSourceReasonParams(String formSubject, String source, String reason, String serviceType) {
        this.formSubject = formSubject;
        this.source = source;
        this.reason = reason;
        this.serviceType = serviceType;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("Form Subject", this.formSubject);
        params.put("Source", this.source);
        
        // Only the service type is dropped when null; the other three keys are always put, holding
        // null if unset, so the map has three or four entries.
        if (serviceType != null) { 
            params.put("Service Type", this.serviceType);   
        }
        
        params.put("Reason", this.reason);

        return params;
    }
}
