/*
 * Screen contract for the vehicle submissions list. Callers switch it between loading, content,
 * empty and error states. They also ask it for the various card kinds, most of them tied to a
 * SubmissionEntity.
 */
package dark;

import java.util.List;

public interface VehicleSubmissionsView extends MvpView2 {
    void showSelectableCard(String str, SubmissionEntity submissionEntity);

    void navigateToAddVehicle();

    void hideLoading();

    void setAddButtonText(String str);

    /**
     * Takes the same vehicle data and image resources that the list adapter's constructor needs,
     * plus the entries to display.
     */
    void showCards(AssociatedVehicleData2 associatedVehicleData, List<SubmissionEntity> list, VehicleResources vehicleResources);

    void showHelpCard(String str, String str2, String str3, SubmissionEntity submissionEntity);

    void showFailure(String str);

    void showSubmissionCard(String str, String str2, String str3, SubmissionEntity submissionEntity, boolean z);

    void showContent();

    void editVehicle(SubmissionEntity submissionEntity);

    void showActionItem(String str, String str2);

    void showEmptyState();

    void showErrorView(String str);

    void showFetchError(String str, String str2);

    void showLoading();

    void showMessage(String str);

    void showStatusCard(String str, SubmissionEntity submissionEntity, String str2);

    void showDeleteFailure(String str);

    void showFillInfoCard(String str, String str2, String str3, SubmissionEntity submissionEntity, boolean z);
}
