/*
 * Screen contract that DataCollectorPresenter drives: visibility toggles for the shimmer and the
 * job list, plus one display method for each outcome or error the presenter selects.
 */
package dark;

import java.util.List;

public interface DataCollectorView extends ScreenView2 {

    void showShimmer();
    void hideShimmer();

    void showJobList();
    void hideJobList();

    void showOngoingJob(JobReservation pickedJob);

    void showError(Throwable throwable);
    void showErrorWithCode(String code, String message);

    void showNoJobsAvailable();

    void showPeakHourMessage(String message);
    void showSuspendedMessage(String message);

    void showJobs(List<Job> jobs);

    void hideLoading();

}
