/*
 * Builds a named analytics event whose attributes are the phone-update flow that triggered it,
 * whether location is enabled, and a value under the DeviceId key.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class DeviceInfoEvent
  extends AnalyticsEvent
{
  private final DeviceInfo4 deviceInfo;
  private final UrlConfig urlConfig;
  private final PhoneUpdateFlow flow;
  
  public DeviceInfoEvent(String paramString, DeviceInfo4 paramDeviceInfo, UrlConfig paramUrlConfig, PhoneUpdateFlow paramPhoneUpdateFlow)
  {
    super(paramString, null, null, 6, null);
    deviceInfo = paramDeviceInfo;
    urlConfig = paramUrlConfig;
    flow = paramPhoneUpdateFlow;
  }
  
  @Override
  public Map<String, Object> getAttributesView()
  {
    String deviceId;
    // The DeviceId value is urlConfig.getBaseUrl(), or "N/A" when that is null, so the map never
    // holds a null under that key.
    return MapsKt.mapOf(new Pair[] { new Pair("source", flow.name()), new Pair("GPS", Boolean.valueOf(deviceInfo.isLocationEnabled())), new Pair("DeviceId", (deviceId = urlConfig.getBaseUrl()) == null ? "N/A" : deviceId) });
  }
}
