/*
 * Pairs a fixed string value with each reason object; Booking is its one subtype, shared through
 * INSTANCE and carrying "BOOKING".
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DriverActionReason {
  private final String value;

    private DriverActionReason(String value) {
      this.value = value;
    }

  /**
   * The marker argument is ignored; it only routes to the private constructor.
   */
  public DriverActionReason(String value, DefaultConstructorMarker marker) {
    this(value);
  }

  public final String getValue() {
    return value;
  }

  public static final class Booking extends DriverActionReason {
    public static final Booking INSTANCE = new Booking();

    private Booking() {
      super("BOOKING", null);
    }
  }
}
