/*
 * Enum of phone-update screens, each carrying a fixed readable label returned by getName(); that
 * label differs from the constant name that Enum.name() returns.
 */
package dark;

public enum PhoneUpdateScreen {
    CONFIRMATION_SCREEN("Phone update confirmation screen"),
    PHONE_ENTER_SCREEN("Phone number enter screen"),
    OTP_SCREEN("Phone number OTP screen"),
    SECOND_FACTOR_SCREEN("Phone number 2nd Factor screen"),
    SUCCESSFUL_UPDATE_SCREEN("Phone successfully updated confirmation screen");

    private final String screenName;

    PhoneUpdateScreen(String screenName) {
        this.screenName = screenName;
    }

    public final String getName() {
        return screenName;
    }
}
