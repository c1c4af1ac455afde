/*
 * Supplies the driver profile for the help center: a fixed driver user-type subtitle, the given
 * device info, and a title read from the legacy vehicle type each time it is asked.
 */
package dark;

public final class SessionInfoProvider implements DriverProfile {
    private final DriverInfo appInfo;
    private final String driverType;
    private final VehicleTypeHelper sessionStore;

    @Override
    public String getSubtitle() {
        return this.driverType;
    }

    public SessionInfoProvider(DriverInfo driverInfo, VehicleTypeHelper vehicleTypeHelper) {
        this.appInfo = driverInfo;
        this.sessionStore = vehicleTypeHelper;
        String type = UserType.DRIVER.getType();
        this.driverType = type;
    }

    @Override
    public DriverInfo getDriverInfo() {
        return this.appInfo;
    }

    @Override
    public String getTitle() {
        String str;
        try {
            str = this.sessionStore.getLegacyVehicleType().name();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }
}
