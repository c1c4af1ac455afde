package dark;

import java.util.List;

/**
 * Screen contract for listing, showing and editing vehicle submissions: the list, its loading and
 * error states, the dialog for each kind of vehicle, and the results of changing or removing one.
 */
public interface SubmissionView extends MvpView2 {
   void showLoading();

   void showHelpDialog(VehicleSubmission submission);

   void showError(String message);

   void showChangeSuccess(String message);

   void showSelectDialog(VehicleSubmission submission);

   void showChangeError(String status);

   void showRemoveSuccess(String title);

   void showVehicleDetails(VehicleSubmission submission);

   void showRejectionDialog(VehicleSubmission submission);

   void showRemoveError(String message);

   void showVehicles(List<VehicleSubmission> submissions);

   void hideLoading();
}
