/*
 * Contract for a submission details screen: progress, messages, errors, vehicle details as string
 * pairs, dismissal and back navigation.
 */
package dark;

import java.util.HashMap;

public interface VehicleSubmissionDetailsView extends MvpView2 {
    void dismiss();
    void hideProgress();
    void navigateBack();
    void showError(JsonForm jsonForm);
    void showMessage(String str);
    void showProgress();
    void showVehicleDetails(HashMap<String, String> hashMap);
}
