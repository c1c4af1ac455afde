/*
 * Declares the screen operations a presenter drives: progress, loading, retry and empty states,
 * office and ride lists, messages, route clearing and ride details.
 */
package dark;

import java.util.List;

/**
 * Abstracted interactions needed with the View
 */
public interface AppointmentFragmentView extends MvpView2 {
    void hideProgress();

    void showLoading();

    void showRetry();

    void showEmptyState();

    /**
     * Offices and rides arrive as two separate lists of adapter delegates.
     */
    void showOfficeLists(List<AppointmentAdapterDelegate> offices, List<AppointmentAdapterDelegate> rides);

    void showMessage(String message);

    void clearRoute();

    void setListener(OfficeListener listener);

    void showRideDetails();
}
