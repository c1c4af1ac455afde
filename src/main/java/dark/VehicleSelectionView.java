package dark;

/**
 * View contract for vehicle selection screens.
 */
public interface VehicleSelectionView extends DriverStatusListener2 {
    void hideLoading();

    void showEmptyState();

    void showLoading();

    void showVehicleList();

    void showError(String message);
}
