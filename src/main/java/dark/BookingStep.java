/*
 * Names the booking steps with string values: BOOKING maps to "bid", and the rest map to their
 * lowercase names.
 */
package dark;

public enum BookingStep {
  BOOKING("bid"),
  PICKUP("pickup"),
  DROPOFF("dropoff"),
  SUMMARY("summary");

  private final String value;

  public final String getValue() {
    return this.value;
  }

  private BookingStep(String value) {
    this.value = value;
  }
}
