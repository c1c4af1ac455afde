/*
 * Read-only view of a driver's bike, image URL, name, phone and rating, each as a string.
 */
package dark;

public interface DriverInfo {
    String getBike();

    String getImageUrl();

    String getName();

    String getPhone();

    String getRating();
}
