/*
 * Builds the "App Updated" analytics event, reporting location state as an attribute and the
 * current date-time plus the driver's phone as user properties.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AppUpdatedEvent
  extends AnalyticsEvent
{
  private final Driver driver;
  private final DeviceInfo4 deviceInfo;
  
  public AppUpdatedEvent(Driver paramDriver, DeviceInfo4 paramDeviceInfo)
  {
    super("App Updated", null, null, 6, null);
    driver = paramDriver;
    deviceInfo = paramDeviceInfo;
  }
  
  @Override
  public Map<String, Object> getAttributesView()
  {
    // Location state is queried when the attributes are requested, not when the event is
    // constructed.
    return MapsKt.mapOf(new Pair[] { new Pair("GPS", Boolean.valueOf(deviceInfo.isLocationEnabled())) });
  }
  
  @Override
  public Map<String, Object> getUserProperties()
  {
    return MapsKt.mapOf(new Pair[] { new Pair("APP_LAST_UPDATED_AT", DateFormatExtensions.currentDateTime()), new Pair("DRIVER_PHONE", driver.getPhone()) });
  }
}
