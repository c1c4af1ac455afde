package dark;

/**
 * Adds start and stop hooks, messages and booking selection on top of PickupScreenView.
 */
public interface PickupScreenController extends PickupScreenView {

    void onStart3();

    void onStop2();

    void showMessage(String message);

    String formatLabel(ShoppingBooking booking);

    void selectItem(ShoppingBooking booking);
}
