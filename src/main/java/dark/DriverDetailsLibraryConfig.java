/*
 * Supplies a constant LibraryConfig: the name "driver_onboarding_driver_details" with
 * RegistrationResourceIds attribute id attrId59, the same for every instance.
 */
package dark;

public final class DriverDetailsLibraryConfig implements LibraryConfig {
    private final String driverDetailsName = "driver_onboarding_driver_details";
    private final int driverDetailsMode = RegistrationResourceIds.AttrIds.attrId59;

    @Override
    public String getName() {
        return this.driverDetailsName;
    }

    @Override
    public int getMode() {
        return this.driverDetailsMode;
    }
}
