/*
 * Callbacks the presenter uses to drive its screen: show a job, opening hours, a loader, a
 * reservation or an error, and supply a lifecycle scope.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface JobDetailsView {
    void filterJobs(String str);

    void hideLoader();

    LifecycleScopeProvider<Lifecycle.Event> lifecycleEvents(Lifecycle.Event lifecycleEvent);

    void showError(Throwable th);

    void showJobDetails(Job job);

    void showLoader();

    void showPickedJob(JobReservation pickedJob);
}
