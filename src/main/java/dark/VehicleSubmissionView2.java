package dark;

import java.util.List;

/**
 * Callbacks a submission list screen implements. Several card methods take the SubmissionEntity
 * together with their text.
 */
public interface VehicleSubmissionView2 extends MvpView {
    void confirmDelete(String str, SubmissionEntity submissionEntity);

    void dismiss();

    void hideLoading();

    void navigateTo(String str);

    void setupAdapter(AssociatedVehicleData associatedVehicleData, List<SubmissionEntity> list, VehicleResources vehicleResources);

    void showActionCard(String str, String str2, String str3, SubmissionEntity submissionEntity);

    void showBadge(String str);

    void showCard(String str, String str2, String str3, SubmissionEntity submissionEntity, boolean z);

    void showContent();

    void showDeleteConfirmation(SubmissionEntity submissionEntity);

    void showDetails(String str, String str2);

    void showEmptyState();

    void showError(String str);

    void showErrorDialog(String str, String str2);

    void showLoading();

    void showMessage(String str);

    void showStatusCard(String str, SubmissionEntity submissionEntity, String str2);

    void showToast(String str);

    void showVehicleCard(String str, String str2, String str3, SubmissionEntity submissionEntity, boolean z);
}
