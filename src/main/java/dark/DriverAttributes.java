/*
 * Wraps a SessionInfo as an event payload. getAttributes builds a fresh two-entry map with the
 * last service name and a fixed "Available" status, and getSessionMap returns the full
 * SessionInfo.toMap output.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class DriverAttributes extends EventPayload {
  public SessionInfo sessionInfo;

  public DriverAttributes(SessionInfo sessionInfo) {
    this.sessionInfo = sessionInfo;
  }

  public Map<String, Object> getSessionMap() {
    return this.sessionInfo.toMap();
  }

  @Override
  public Map<String, Object> getAttributes() {
    Map<String, Object> map = new HashMap<String, Object>();
    map.put("LastServiceType", this.sessionInfo.getServiceName());
    map.put("DriverStatus", "Available");
    return map;
  }
}
