/*
 * Callbacks ProfilePresenter uses on the profile screen: navigation, logout results, referral
 * display, and which buttons or states to show.
 */
package dark;

public interface ProfileView extends DriverStatusListener2 {
    void navigateToEdit();

    void navigateToHelp();

    void onLogoutSuccess();

    void onSoftLogout();

    void shareReferral(String str);

    void showBikeOrTruckButton();

    void showCarButton();

    void showEditActions();

    void showLogoutConfirmation();

    void showOfflineState();

    void showQrButton();

    void showReferralCode(String str);

    void showRefresh();
}
