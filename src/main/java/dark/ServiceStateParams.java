/*
 * Event payload built from a booking status event, exposing its service name or its full map.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class ServiceStateParams
  extends EventPayload
{
  public BookingStatusEvent serviceSource;
  
  public ServiceStateParams(BookingStatusEvent paramBookingStatusEvent)
  {
    serviceSource = paramBookingStatusEvent;
  }
  
  /**
   * Returns a fresh map holding only the "LastServiceType" key; serviceSource must be non-null
   * here.
   */
  @Override
  public Map<String, Object> getAttributes()
  {
    Map<String, Object> localMap = new HashMap<>();
    localMap.put("LastServiceType", serviceSource.getServiceName());
    return localMap;
  }
  
  public Map<String, Object> getServiceDetails()
  {
    return serviceSource.toMap();
  }
}
