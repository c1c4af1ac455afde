/*
 * Resolves the active vehicle type: the stored choice when the driver is car-xtra eligible,
 * otherwise the profile default.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleTypeSelectionImpl implements VehicleTypeSelection {
    private final CarXtraEligibilityBase configProvider;
    private final VehicleTypeStorage vehicleStorage;

    public VehicleTypeSelectionImpl(CarXtraEligibilityBase carXtraEligibilityBase, VehicleTypeStorage vehicleTypeStorage) {
        this.configProvider = carXtraEligibilityBase;
        this.vehicleStorage = vehicleTypeStorage;
    }

    @Override
    public String getActiveVehicleType() {
        return this.configProvider.isCarXtraEligible() ? this.vehicleStorage.getStoredVehicleType() : this.vehicleStorage.getDefaultVehicleType();
    }

    /**
     * Stores car-xtra for true and car for false. The stored value is only read back while the
     * driver is eligible.
     */
    @Override
    public void setCarXtraEnabled(boolean z) {
        if (z) {
            this.vehicleStorage.setStoredVehicleType("car-xtra");
        } else {
            this.vehicleStorage.setStoredVehicleType("car");
        }
    }

    @Override
    public boolean isCarXtra() {
        // When not eligible, this reflects the profile's vehicle type whatever was stored.
        return Intrinsics.areEqual(getActiveVehicleType(), "car-xtra");
    }
}
