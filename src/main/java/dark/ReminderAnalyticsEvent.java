/*
 * Analytics event that adds a timestamp to its attributes and the driver id to its user properties
 * each time they are read. Both getters write into the maps passed to the constructor and return
 * those same maps.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ReminderAnalyticsEvent extends AnalyticsEvent {
  private final Driver driverId;

  private final Timestamped clock;

  private final Map<String, Object> properties;

  private final Map<String, Object> extras;

  @Override
  public Map<String, Object> getAttributesView() {
    // The clock is read on every call, so each read overwrites "Timestamp" with the current value.
    Map<String, Object> map = MapsKt.mapOf(TuplesKt.to("Timestamp", Long.valueOf(this.clock.getTimestamp())));
    this.properties.putAll(map);
    return this.properties;
  }

  @Override
  public Map<String, Object> getUserProperties() {
    // "DriverId" comes from the driver given at construction, and repeated calls rewrite the same
    // key.
    Map<String, Object> map = MapsKt.mapOf(TuplesKt.to("DriverId", this.driverId.getId()));
    this.extras.putAll(map);
    return this.extras;
  }

  public ReminderAnalyticsEvent(String str, Driver driverId, Timestamped clock, Map<String, Object> properties, Map<String, Object> extras) {
    // Only the name is passed on; the mask 6 selects the defaults for the next two parameters.
    super(str, null, null, 6, null);
    this.driverId = driverId;
    this.clock = clock;
    this.properties = properties;
    this.extras = extras;
  }
}
