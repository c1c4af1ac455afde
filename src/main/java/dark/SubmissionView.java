package dark;

import java.util.List;

/**
 * Screen contract for listing, showing and editing vehicle submissions. hideProgress is its only
 * progress call.
 */
public interface SubmissionView extends MvpView2 {
   void showEmptyState();

   void showEditForm(VehicleSubmission submission);

   void showErrorMessage(String message);

   void showMessage(String message);

   void showRemovedVehicle(VehicleSubmission submission);

   void showStatus(String status);

   void showTitle(String title);

   void showVehicleDetails(VehicleSubmission submission);

   void showVehicleItem(VehicleSubmission submission);

   void showVehicleNotFound(String message);

   void showVehicles(List<VehicleSubmission> submissions);

   void hideProgress();
}
