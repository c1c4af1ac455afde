package dark;

/**
 * MVP view for adding a vehicle. The loading flag and the progress indicator are separate hooks.
 */
public interface AddVehicleView extends MvpView {
  void dismiss();

  void showMessage(String message);

  void showSuccess();

  void showError(String message);

  void setEnabled(boolean enabled);

  void setLoading(boolean loading);

  void showProgress();

  void hideProgress();

  void showTaxi(AssociationType type);
}
