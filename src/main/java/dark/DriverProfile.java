/*
 * Groups a driver's DriverInfo with the title and subtitle shown alongside it.
 */
package dark;

public interface DriverProfile {
    DriverInfo getDriverInfo();

    String getSubtitle();

    String getTitle();
}
