package dark;

/**
 * View for the help center driver.
 * <p>
 * When the help center is enabled it shows the help center
 * or the driver's details; else it shows the thai or the
 * default help page.
 */
public interface HelpCenterView extends BaseView2 {

    /**
     * Shown when the help center is off and the country code is exactly "th".
     */
    void showThaiHelp();

    void showHelpCenter();

    void showDriverProfile(UserDetail user);

    void showDefaultHelp();
}
