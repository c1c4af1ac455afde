package dark;

/**
 * The food pickup card's view contract (GoRestoPinView's base): the shopping card's view, with the
 * progress and error message that PickupPresenter2 shows on it.
 */
public interface BookingViewContract extends PickupScreenController {

    void showProgress();

    void hideProgress();

    void showError(String message);
}
