/*
 * Tells whether the current driver's vehicle type is one of four truck type strings.
 */
package dark;

public final class TruckTypeChecker {
    private final DriverSessionRepository vehicleStore;

    public TruckTypeChecker(DriverSessionRepository bookingRepository3) {
        this.vehicleStore = bookingRepository3;
    }

    public final boolean isTruck() {
        // Matching is exact and case-sensitive; any other value returns false.
        switch (this.vehicleStore.getDriver().getVehicleType()) {
            case "gobox-large-open-truck":
                break;
            case "gobox-large-closed-truck":
                break;
            case "gobox-small-closed-truck":
                break;
            case "gobox-small-open-truck":
                break;
            default:
                return false;
        }
        return true;
    }
}
