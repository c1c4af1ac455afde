/*
 * Wraps an HTTP error event as an event payload: getAttributes returns only its service type under
 * LastServiceType, while getAttributes2 returns the event's full map.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class ServiceTypeAnalytics extends EventPayload{


  public HttpErrorEvent source;

  public ServiceTypeAnalytics(HttpErrorEvent source) {
    this.source = source;
  }

  @Override
  public Map<String, Object> getAttributes() {
    Map<String, Object> attributes = new HashMap<>();
    attributes.put("LastServiceType", source.serviceType);
    return attributes;
  }

  public Map<String, Object> getAttributes2() {
    return this.source.toMap();
  }
}
