/*
 * Records analytics events for logging in through another device. The two log methods each build a
 * named event tagged with the GO_ID source and hand it to AnalyticsTracker.DefaultImpls.track,
 * leaving the keys and callback at their defaults. The track override marks every event with
 * ulyssesEnabled set to true and adds a live value for each requested key, taken from the clock or
 * the session snapshot. It then pushes the event to the composite sink along with the callback.
 */
package dark;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OtherDeviceLoginTracker implements AnalyticsTracker {
  private final CompositeAnalyticsTracker analyticsSink;
  private final TripAdviceSnapshot driverSession;
  private final Timestamped clock;
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  public OtherDeviceLoginTracker(CompositeAnalyticsTracker analyticsSink, TripAdviceSnapshot driverSession, Timestamped clock) {
      this.analyticsSink = analyticsSink;
      this.driverSession = driverSession;
      this.clock = clock;
  }

  public final void logOtherDeviceLoginSuccess() {
      Map attributes = MapsKt.mapOf(TuplesKt.to("source", AnalyticsSource.GO_ID));
      AnalyticsEvent event = new AnalyticsEvent("Logged In With Other Device Successful", attributes, null, 4, (DefaultConstructorMarker) null);
      AnalyticsTracker.DefaultImpls.track(this, event, null, null, 6, null);
  }

  public final void logOtherDeviceKtpSubmit() {
      Map attributes = MapsKt.mapOf(TuplesKt.to("source", AnalyticsSource.GO_ID));
      AnalyticsEvent event = new AnalyticsEvent("Logged In With Other Device Ktp Submit", attributes, null, 4, (DefaultConstructorMarker) null);
      AnalyticsTracker.DefaultImpls.track(this, event, null, null, 6, null);
  }

  @Override
  public void track(AnalyticsEvent event, List<? extends EventKey> keys, AnalyticsCallback callback) {
      // Changes the event's own attribute map before sending, so the caller's event object carries
      // the added attributes afterwards.
      event.getAttributes().put("ulyssesEnabled", true);
      Iterator iterator = keys.iterator();

      while(iterator.hasNext()) {
          Object next = iterator.next();
          EventKey key = (EventKey)next;
          // Keys not listed here add nothing. Each handled key is stored under its toString name,
          // and a null keys list throws when its iterator is requested.
          switch(key) {
              case TIMESTAMP:
                  // Values are read when track runs, so the timestamp and position reflect the
                  // moment of tracking rather than when the event was built.
                  event.putAttribute(key.toString(), Long.valueOf(this.clock.getTimestamp()));
                  break;
              case CURRENT_LATITUDE:
                  event.putAttribute(key.toString(), Double.valueOf(this.driverSession.getLatitude()));
                  break;
              case CURRENT_LONGITUDE:
                  event.putAttribute(key.toString(), Double.valueOf(this.driverSession.getLongitude()));
                  break;
              case DRIVER_ID:
                  event.putAttribute(key.toString(), this.driverSession.getDriverId());
                  break;
          }
      }

      this.analyticsSink.pushEventTo(event, callback);
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
