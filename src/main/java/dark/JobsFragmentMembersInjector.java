/*
 * Dagger members injector for JobsFragment. It sets the fragment's presenter through
 * BaseFragmentMembersInjector and stores the ongoing-job and available-jobs components as Lazy
 * values, so neither component is built until the fragment first calls get().
 */
package dark;

import com.obvaria.driver.datacollector.jobs.JobsFragment;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class JobsFragmentMembersInjector implements MembersInjector {
    private Provider<MerchantJobCard> ongoingJobComponentProvider;
    private Provider<JobListPanel> availableJobsComponentProvider;
    private Provider<DataCollectorPresenter> jobsPresenterProvider;

    @Override
    public void injectMembers(Object object) {
        inject((JobsFragment) object);
    }

    public void inject(JobsFragment instance) {
        BaseFragmentMembersInjector.setPresenter(instance, jobsPresenterProvider.get());
        // DoubleCheck.lazy builds the value on its first get(), then returns that same instance on
        // later calls, even though the provider is asked only once.
        setOngoingJobComponent(instance, DoubleCheck.lazy(this.ongoingJobComponentProvider));
        setAvailableJobsComponent(instance, DoubleCheck.lazy(this.availableJobsComponentProvider));
    }

    public static void setOngoingJobComponent(JobsFragment instance, Lazy<MerchantJobCard> ongoingJobComponent) {
        instance.ongoingJobComponent = ongoingJobComponent;
    }

    public static void setAvailableJobsComponent(JobsFragment instance, Lazy<JobListPanel> availableJobsComponent) {
        instance.availableJobsComponent = availableJobsComponent;
    }
}
