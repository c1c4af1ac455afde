/*
 * Declares the display callbacks an issues and appointment screen implements: details, empty,
 * loading, message, submitted and time-slot states.
 */
package dark;

import java.util.ArrayList;

public interface IssuesView extends MvpView2 {
    void showAppointmentDetails(DsuDetailModel dsuDetailModel, PermissionEvent permissionEvent, Issue issue, AppointmentMode appointmentMode);

    void showEmptyState();

    void showLoading();

    void hideLoading();

    void showMessage(String str);

    void showSubmitted();

    void showTimeSlots(ArrayList<Issue> arrayList);
}
