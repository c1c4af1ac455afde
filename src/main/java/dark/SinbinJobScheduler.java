/*
 * Schedules and cancels one recurring background job under a fixed tag, run by a job service
 * through Firebase JobDispatcher.
 */
package dark;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.obvaria.driver.services.SinbinJobService;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.RetryStrategy;

public class SinbinJobScheduler {

    private static final String JOB_TAG = "SinbinJobService";

    private final Context context;
    private FirebaseJobDispatcher jobDispatcher;

    public SinbinJobScheduler(Context context,
                              FirebaseJobDispatcher jobDispatcher) {
        this.context = context.getApplicationContext();
        this.jobDispatcher = jobDispatcher;
    }

    public void scheduleJob() {
        // Scheduling again with the same tag updates the existing job instead of adding a second
        // one, because the job is built with setUpdateCurrent(true).
        JobRequest jobRequest = buildJob(JOB_TAG);
        jobDispatcher.schedule(jobRequest);
    }

    public void cancelJob() {
        // Any exception from cancelling is ignored, so a failed cancel returns quietly.
        try {
            jobDispatcher.cancel(JOB_TAG);
        } catch (Exception ex) {
        }
    }

    private JobRequest buildJob(String tag) {
        // The builder comes from a new dispatcher over GooglePlayDriver, while scheduling and
        // cancelling use the injected dispatcher.
        return new FirebaseJobDispatcher(new GooglePlayDriver(context))
                .newJobBuilder()
                .setTag(tag)
                .setService(SinbinJobService.class)
                .setRecurring(true)
                .setLifetime(2)
                .addConstraint(2)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setTrigger(MediaFactory.createWindow(1, 300))
                .setUpdateCurrent(true)
                .build();
    }
}
