package dark;

/**
 * Pickup screen actions for dismissing, loading, errors and route display.
 */
public interface PickupView extends PickupScreenView {
    void dismiss();

    void hidePickupLoading();

    void showPickupError(String str);

    void showPickupRoute();

    /** The courier card's rows: its pickup address point and its notes. */
    default void showAddressPoi(String poi) {
    }

    default void hideAddressPoi() {
    }

    default void hideSubtitle() {
    }
}
