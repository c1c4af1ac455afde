/*
 * Keeps the vehicle type in AppGlobalPreferences under vehicle_type and reads the default from the
 * current profile.
 */
package dark;

public final class VehicleTypeStorageImpl implements VehicleTypeStorage {
    private final AppGlobalPreferences storage;
    private final ProfileRepository vehicleProvider;

    public VehicleTypeStorageImpl(AppGlobalPreferences appGlobalPreferences, ProfileRepository profileRepository) {
        this.storage = appGlobalPreferences;
        this.vehicleProvider = profileRepository;
    }

    @Override
    public void setStoredVehicleType(String str) {
        this.storage.putString("vehicle_type", str);
    }

    @Override
    public String getStoredVehicleType() {
        // Falls back to the profile's vehicle type when nothing was stored. The default is looked
        // up on every call.
        return this.storage.getString("vehicle_type", getDefaultVehicleType());
    }

    @Override
    public String getDefaultVehicleType() {
        return this.vehicleProvider.getProfile().getVehicleType();
    }
}
