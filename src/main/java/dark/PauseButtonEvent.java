/*
 * Analytics event for a pause-button press, carrying the driver, order and booking type as
 * attributes. Equality and hashing use all four constructor values.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PauseButtonEvent extends AnalyticsEvent {
  public static final Companion Companion = new Companion(null);
  private final String eventName;
  private final String driverId;
  private final String orderId;
  private final BookingState bookingType;

  public PauseButtonEvent(String eventName, String driverId, String orderId, BookingState bookingType) {
    // 6 marks the two omitted optional arguments of the parent constructor
    super(eventName, null, null, 6, null);
    this.eventName = eventName;
    this.driverId = driverId;
    this.orderId = orderId;
    this.bookingType = bookingType;
  }

  @Override
  public Map<String, Object> getAttributesView() {
    return MapsKt.mapOf(TuplesKt.to("driverId", driverId),
        TuplesKt.to("orderId", orderId),
        TuplesKt.to("bookingType", bookingType.name()));
  }

  @Override
  public boolean equals(Object other) {
    // The same instance returns true at once. Otherwise all four fields must match, and two nulls
    // count as equal.
    if (this != other) {
      if (other instanceof PauseButtonEvent) {
        PauseButtonEvent event = (PauseButtonEvent)other;
        if (Intrinsics.areEqual(eventName, event.eventName)
            && Intrinsics.areEqual(driverId, event.driverId)
            && Intrinsics.areEqual(orderId, event.orderId)
            && Intrinsics.areEqual(bookingType, event.bookingType)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Combines the fields as ((e*31 + d)*31 + o)*31 + b, with a null counting as 0. With only
    // bookingType set, the result is its own hash, since 0 times 31 stays 0.
    String value = eventName;
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = driverId;
    int hash = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = orderId;
    hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
    BookingState type = bookingType;
    return hash + (type != null ? type.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "PauseButtonEvent(eventName="
        + eventName
        + ", driverId="
        + driverId
        + ", orderId="
        + orderId
        + ", bookingType="
        + bookingType
        + ")";
  }

  /**
   * Has no members; the marker constructor only forwards to the private one.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
