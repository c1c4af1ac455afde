/*
 * The current vehicle type and whether it is car-xtra, with a setter for that flag.
 */
package dark;

public interface VehicleTypeSelection {
    String getActiveVehicleType();

    void setCarXtraEnabled(boolean z);

    boolean isCarXtra();
}
