/*
 * Event payload wrapping TrackingParams: its attributes hold only the service name under
 * "LastServiceType", while toRequestMap returns the full tracking map.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class LastServiceTypeParams extends EventPayload {

    public TrackingParams request;

    public LastServiceTypeParams(TrackingParams request){
        super();
        this.request=request;
    }

    @Override
    public Map<String, Object> getAttributes() {
       // A new map is built on each call, so callers changing it do not affect later calls.
       Map<String, Object> attributes = new HashMap<>();
        attributes.put("LastServiceType", request.getServiceName());
        return attributes;
    }

    public Map<String, Object> toRequestMap() {
        return request.toMap();
    }

}
