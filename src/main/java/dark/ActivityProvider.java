package dark;

/**
 * What BenefitsApi.BenefitsEnvironment hands the benefits module as the driver's login state:
 * the driver's session (SessionStore), which GoPayWalletPresenter hands it.
 */
public interface ActivityProvider {
    boolean isLoggedIn();
}
