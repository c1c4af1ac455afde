/*
 * Adds footer hiding and two string-message callbacks to NavigationScreenView.
 */
package dark;

public interface PickupNavigationView extends NavigationScreenView {
    void hideActionFooter();

    void showMessage(String message);

    void showToast6(String message);
}
