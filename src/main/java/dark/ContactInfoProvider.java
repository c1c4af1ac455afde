/*
 * Adapts driver session info to an event payload: getContactInfo returns the whole map from toMap,
 * while getAttributes carries only the driver phone under the key "Phone".
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class ContactInfoProvider extends EventPayload {
  private final DriverSessionInfo bookingLeg;

  public ContactInfoProvider(DriverSessionInfo bookingLeg) {
    this.bookingLeg = bookingLeg;
  }

  public Map<String, Object> getContactInfo() {
    return bookingLeg.toMap();
  }

  @Override public Map<String, Object> getAttributes() {
    Map<String, Object> map = new HashMap<>();
    map.put("Phone", bookingLeg.driverPhone);
    return map;
  }
}
