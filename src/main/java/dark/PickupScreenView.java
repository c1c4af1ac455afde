package dark;

/**
 * Implementers must also satisfy BaseView and ChatUnreadCountView. Most show calls have a matching hide
 * call: loading, confirmation, map, route, timer and retry.
 */
public interface PickupScreenView extends BaseView, ChatUnreadCountView, MvpView2 {

    void showLoading();

    void hideLoading();

    void showEmptyState();

    void showError();

    void showDetails(CustomerRating customerRating);

    void setButtonEnabled(boolean isEnabled);

    void showConfirmation();

    void hideConfirmation();

    boolean isFormValid();

    void showMap();

    void hideMap();

    void refreshMap();

    void showAddress(String address, String fragment);

    void showRoute();

    void hideRoute();

    void showTimer();

    void hideTimer();

    void showTitle(String title);

    void clearInput();

    void updateDetails(CustomerRating customerRating);

    void showRetry();

    void hideRetry();

    void showSubtitle(String subtitle);
}
