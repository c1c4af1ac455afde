/*
 * Enumerates location failure codes; each constant carries a string identical to its own name,
 * returned by getValue.
 */
package dark;

public enum LocationErrorCode {
  LOCATION_PERMISSION_DENIED("LOCATION_PERMISSION_DENIED"),
  LOCATION_PERMISSION_DISABLED("LOCATION_PERMISSION_DISABLED"),
  GPS_DISABLED("GPS_DISABLED");

  private final String value;

  LocationErrorCode(String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }
}
