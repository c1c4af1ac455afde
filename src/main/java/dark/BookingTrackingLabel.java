/*
 * Enumerates fixed labels that name points in the booking flow; each constant pairs with a
 * human-readable text that getValue returns.
 */
package dark;

/**
 * Labels used to track the sequence of booking events.
 */
public enum BookingTrackingLabel {
  ROOT_NAVIGATOR("Root navigator"),
  INTENT_RESOLVER("Intent resolver"),
  READY_BOOKING_LISTENER("Ready booking listener"),
  BOOKING_PROCESSOR_LISTENER_CANCELLED("Booking processor listener - booking cancelled"),
  BOOKING_PROCESSOR_LISTENER_CLOSED("Booking processor listener - booking closed"),
  BOOKING_PROCESSOR_LISTENER_CANCELLED_BY_SYSTEM("Booking processor listener - booking cancelled by system"),
  ACTIVE_BOOKING_FRAGMENT("Active booking fragment"), ACTIVE_BOOKING_PRESENTER(
      "Active booking presenter"),
  PICKUP_FRAGMENT("Pickup fragment"), CANCELLATION_CARD_SHOWN("Cancellation card shown");


  /**
   * Display text handed in by each constant; it is set once in the constructor and never changes
   * afterwards.
   */
  private final String value;

  BookingTrackingLabel(String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }
}
