/*
 * Event payload wrapping a TopUpRequest. Its properties are the request's full map, rebuilt on
 * each call. Its attributes hold only LastServiceType, taken from the request's service name.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class TopUpRequestEvent extends EventPayload {

    private TopUpRequest request;

    public TopUpRequestEvent(TopUpRequest request) {
        this.request = request;
    }

    public Map<String, Object> getProperties() {
        return request.toMap();
    }

    @Override
    public Map<String, Object> getAttributes() {
        HashMap<String, Object> superAttr = new HashMap<>();
        superAttr.put("LastServiceType", request.getServiceName());
        return superAttr;
    }
}
