package dark;

/**
 * The food and GoMart pickup cards' view contract (GoRestoPinView's and GoMartPickupView's base):
 * the shopping card's view, with the progress and error message that their presenters
 * (PickupFoodPresenter, ActiveShoppingPresenter) show on it.
 */
public interface BookingViewContract extends PickupScreenController {

    void showProgress();

    void hideProgress();

    void showError(String message);
}
