/*
 * Answers questions about the current driver by reading the cached profile from
 * DriverSessionRepository on every call: vehicle type groups, fleet membership, legacy vehicle
 * type, country, region, time zone, service area and language. Only the repository is stored, so
 * each result follows whatever profile the repository holds at the moment of the call.
 */
package dark;

import com.obvaria.driver.ulysses.driver.CountryCode;

import java.util.TimeZone;

public class VehicleTypeHelper {

  private final DriverSessionRepository provider;

  public VehicleTypeHelper(DriverSessionRepository provider) {
    this.provider = provider;
  }

  public boolean isCar() {
    // Reads the profile once per comparison, up to three times. A null vehicle type throws a
    // NullPointerException from equals.
    return getVehicleType().equals("car-xtra") || getVehicleType().equals("car")
        || getVehicleType().equals("sg-car");
  }

  public boolean isBlueBird() {
    return getVehicleType().equals("blue-bird");
  }

  public boolean isBike() {
    return getVehicleType().equals("bike");
  }

  public boolean isBikeOrTruck() {
    // Covers the four truck strings of isTruck plus kilat-bike; isBike stays false for kilat-bike.
    return getVehicleType().equals("kilat-bike") || getVehicleType().equals("gobox-large-open-truck") || getVehicleType().equals("gobox-small-open-truck") || getVehicleType().equals("gobox-large-closed-truck") || getVehicleType().equals("gobox-small-closed-truck");
  }

  public boolean isTruck() {
    return getVehicleType().equals("gobox-large-open-truck") || getVehicleType().equals("gobox-small-open-truck") || getVehicleType().equals("gobox-large-closed-truck") || getVehicleType().equals("gobox-small-closed-truck");
  }

  /**
   * A driver with a fleet name, as the vehicle repository reads a valid fleet.
   */
  public boolean isFleetPartner() {
    String fleetName = provider.getCachedProfile().getFleetName();
    // Null, empty or whitespace-only names such as "  " give false.
    return fleetName != null && !fleetName.trim().isEmpty();
  }

  /**
   * Maps the driver's vehicle type to the legacy vehicle type.
   */
  public LegacyVehicleType getLegacyVehicleType() {
    return legacyTypeOf(getVehicleType());
  }

  /**
   * Static, so it needs no repository and can be called from within the package directly. All five
   * strings accepted by isBikeOrTruck map to KILAT_BIKE; for example "gobox-small-open-truck"
   * gives KILAT_BIKE. Any unlisted string, such as "van", throws IllegalStateException, and a null
   * argument throws NullPointerException at the String switch.
   */
  static LegacyVehicleType legacyTypeOf(String vehicleType) {
    switch (vehicleType) {
      case "bike":
        return LegacyVehicleType.BIKE;
      case "blue-bird":
        return LegacyVehicleType.BIRD;
      case "car":
      case "car-xtra":
        return LegacyVehicleType.CAR;
      case "sg-car":
        return LegacyVehicleType.SGCAR;
      case "kilat-bike":
      case "gobox-large-open-truck":
      case "gobox-small-open-truck":
      case "gobox-large-closed-truck":
      case "gobox-small-closed-truck":
        return LegacyVehicleType.KILAT_BIKE;
      default:
        throw new IllegalStateException(
            String.format("Unknown legacy tipe for vehicle type: %s", vehicleType));
    }
  }

  public CountryRegion getRegion() {
    return CountryRegion.fromCode(provider.getCachedProfile().getCountryCode());
  }

  private String getVehicleType() {
    return provider.getCachedProfile().getVehicleType();
  }

  public TimeZone getTimeZone() {
    CountryCode code = provider.getCachedProfile().getCountryCode();
    // Only ID, VN, TH and SG map to a time zone. Any other country code leaves the switch and
    // reaches the exception below, and a null code throws NullPointerException at the switch.
    switch (code) {
      case ID:
        return TimeZoneRegion.INDO_CHINA_TIME.getTimeZone();
      case VN:
        return TimeZoneRegion.VIETNAM.getTimeZone();
      case TH:
        return TimeZoneRegion.THAILAND.getTimeZone();
      case SG:
        return TimeZoneRegion.SINGAPORE.getTimeZone();
    }
    throw new UnsupportedOperationException("Invalid country code:" + code);
  }

  public CountryCode getCountryCode() {
    return provider.getCachedProfile().getCountryCode();
  }

  public ServiceArea getLocaleSettings() {
    return provider.getCachedProfile().getServiceArea();
  }

  public String getLanguage() {
    return provider.getCachedProfile().getLanguage();
  }
}
