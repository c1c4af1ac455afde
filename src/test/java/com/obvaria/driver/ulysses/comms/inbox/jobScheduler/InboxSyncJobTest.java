package com.obvaria.driver.ulysses.comms.inbox.jobScheduler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.ValidationEnforcer;
import com.obvaria.driver.StartedAppRule;
import dark.JobRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InboxSyncJobTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * The dispatcher starts the service that the inbox's sync job names, through the manifest's
     * job action; the app's graph injects it, and its inbox request fails as it is built (its
     * authorization header is a hidden string), so the job ends itself and asks for no retry.
     */
    @Test
    public void theSyncJobIsDeclaredInjectedAndEndsWhenItsRequestFails() throws Exception {
        Intent execute = new Intent("com.firebase.jobdispatcher.ACTION_EXECUTE")
                .setClassName(RuntimeEnvironment.getApplication(), InboxSyncJob.InboxSyncJobService.class.getName());
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveService(execute, 0));

        InboxSyncJob.InboxSyncJobService job = Robolectric.buildService(InboxSyncJob.InboxSyncJobService.class, execute).create().get();
        assertNotNull(job.inboxUsecase);
        JobParameters params = new JobRequest.Builder(new ValidationEnforcer())
                .setTag(InboxSyncJob.InboxSyncJobService.class.getSimpleName())
                .setService(InboxSyncJob.InboxSyncJobService.class);
        assertTrue(job.onStartJob(params));
        for (int i = 0; i < 100 && !shadowOf(job).isStoppedBySelf(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(shadowOf(job).isStoppedBySelf());
        assertFalse(job.onStopJob(params));
    }
}
