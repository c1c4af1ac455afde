/*
 * Supplies a constant LibraryConfig: the name "in_app_onboarding_sdk_driver_details" with
 * attribute id attrId21, the same for every instance.
 */
package dark;

public final class OnboardingSdkLibraryConfig implements LibraryConfig {
    private final String name = "in_app_onboarding_sdk_driver_details";
    private final int mode = RegistrationResourceIds.AttrIds.attrId21;

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int getMode() {
        return this.mode;
    }
}
