/*
 * Analytics event whose only attribute is an FCM token. The event name goes to the AnalyticsEvent
 * superclass and is also kept here for equality, hashing and toString.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenEvent extends AnalyticsEvent {

  private final String event;
  private final String fcmToken;

  public FcmTokenEvent(String event, String fcmToken) {
    super(event, null, null, 6, null);
    this.event = event;
    this.fcmToken = fcmToken;
  }

  @Override
  public Map<String, Object> getAttributesView() {
    // Returns a one-entry map keyed fcmToken; its value is null when the token passed in was null.
    return MapsKt.mapOf(TuplesKt.to("fcmToken", fcmToken));
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof FcmTokenEvent
        && Intrinsics.areEqual(this.event, ((FcmTokenEvent) other).event)
        && Intrinsics.areEqual(this.fcmToken, ((FcmTokenEvent) other).fcmToken);
  }

  @Override
  public int hashCode() {
    int eventHash = event != null ? event.hashCode() : 0;
    int fcmTokenHash = fcmToken != null ? fcmToken.hashCode() : 0;
    return eventHash * 31 + fcmTokenHash;
  }

  @Override
  public String toString() {
    return "FcmTokenEvent(event=" + event + ", fcmToken=" + fcmToken + ")";
  }
}
