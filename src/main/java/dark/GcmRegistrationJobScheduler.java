/*
 * Builds a one-shot background job that runs the registration service, and schedules it through
 * the dispatcher passed in.
 */
package dark;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.obvaria.driver.gcm.GcmRegistrationJobService;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.RetryStrategy;

public class GcmRegistrationJobScheduler {
    private final Context appContext;
    private FirebaseJobDispatcher dispatcher;

    public GcmRegistrationJobScheduler(Context context, FirebaseJobDispatcher dispatcher) {
        // Keeps the application context rather than the caller's, so a short-lived component
        // passed in is not retained.
        this.appContext = context.getApplicationContext();
        this.dispatcher = dispatcher;
    }

    public void schedule() {
        dispatcher.mustSchedule(buildJob());
    }

    private JobRequest buildJob() {
        // This second dispatcher over a Google Play driver is used only to obtain a job builder.
        // Scheduling still goes through the injected one.
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(appContext));

        // With a fixed tag and setUpdateCurrent(true), a repeated schedule replaces a pending job
        // with that tag instead of adding another. setRecurring(false) makes the job run once.
        return dispatcher.newJobBuilder()
                .setTag("GcmRegistrationJobService")
                .setService(GcmRegistrationJobService.class)
                .setLifetime(2)
                .setRetryStrategy(RetryStrategy.DEFAULT)
                .setTrigger(MediaFactory.helper)
                .setUpdateCurrent(true)
                .setRecurring(false)
                .build();
    }
}
