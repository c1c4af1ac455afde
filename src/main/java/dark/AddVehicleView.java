package dark;

/**
 * MVP view of the taxi association form (DriverActivationFragment), with the calls that
 * TaxiAssociationPresenter makes on it.
 */
public interface AddVehicleView extends BaseView2 {
  void setSubmitEnabled(boolean enabled);

  void showLoading();

  void hideLoading();

  void setMapStyleEnabled(boolean enabled);

  void showVehicleIdError();

  void showDriverNameError(String errText);

  void onAssociationSelected(AssociationType associationType);

  boolean onBackPressed();

  void clearErrors();

  void showToast(String message);
}
