package dark;

/**
 * What BenefitsApi.BenefitsEnvironment hands the benefits module for reaching the host's
 * activities: the driver's session (SessionStore), which GoPayWalletPresenter hands it. Nothing in
 * the module calls a member of it yet.
 */
public interface ActivityProvider {
}
