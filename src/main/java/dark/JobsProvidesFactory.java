/*
 * Dagger factory that supplies AvailableJobsOnboarding by passing the activity from its provider
 * to JobsModule.provideAvailableJobsOnboarding.
 */
package dark;

import com.obvaria.driver.datacollector.jobs.di.JobsModule;
import com.obvaria.driver.datacollector.view.DataCollectorActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JobsProvidesFactory implements Factory {
    private Provider<DataCollectorActivity> activityProvider;
    private JobsModule module;

    @Override
    public Object get() {
        return provideDataCollectorJobs();
    }

    public AvailableJobsOnboarding provideDataCollectorJobs() {
        return provideDataCollectorJobs(this.module, this.activityProvider.get());
    }

    public static AvailableJobsOnboarding provideDataCollectorJobs(JobsModule module, DataCollectorActivity activity) {
        // A null result from the module throws here with the quoted message.
        return Preconditions.checkNotNull(module.provideAvailableJobsOnboarding(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
