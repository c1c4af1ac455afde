package dark;

/**
 * Pickup screen actions for dismissing, loading, errors and route display.
 */
public interface PickupView extends PickupScreenView {
    void dismiss();

    void hidePickupLoading();

    void showPickupError(String str);

    void showPickupRoute();
}
