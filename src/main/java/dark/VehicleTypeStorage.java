/*
 * Stores a chosen vehicle type and reads back either it or the profile default.
 */
package dark;

public interface VehicleTypeStorage {
    void setStoredVehicleType(String str);

    String getStoredVehicleType();

    String getDefaultVehicleType();
}
