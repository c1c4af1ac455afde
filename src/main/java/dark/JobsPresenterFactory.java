/*
 * Dagger-style provider for DataCollectorPresenter. get() resolves the fragment, locale
 * dependencies, repository, permission controller, onboarding storage and analytics from their
 * providers. It passes them through provideJobsPresenter to JobsModule.providePresenter and
 * rejects a null result. The module receives the arguments in its own order and is responsible for
 * mapping them onto the presenter's constructor.
 */
package dark;

import com.obvaria.driver.datacollector.jobs.JobsFragment;
import com.obvaria.driver.datacollector.jobs.di.JobsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JobsPresenterFactory implements Factory {
    private JobsModule module;
    private Provider<JobsFragment> fragmentProvider;
    private Provider<DataCollectorContract.DataCollectorDependencies> localeProvider;
    private Provider<DataCollectorRepository> useCaseProvider;
    private Provider<LocationPermissionController> permissionProvider;
    private Provider<AvailableJobsOnboarding> preferencesProvider;
    private Provider<AnalyticsReporter> analyticsProvider;

    public DataCollectorPresenter createPresenter() {
        // Each provider is resolved on every call in argument order, so each get() asks the module
        // for a presenter again.
        return provideJobsPresenter(module, fragmentProvider.get(), localeProvider.get(), useCaseProvider.get(), permissionProvider.get(), preferencesProvider.get(), analyticsProvider.get());
    }


    public static DataCollectorPresenter provideJobsPresenter(JobsModule module, JobsFragment fragment, DataCollectorContract.DataCollectorDependencies languageQuery, DataCollectorRepository usecase, LocationPermissionController permissionManager, AvailableJobsOnboarding preferences, AnalyticsReporter analytics) {
        // A null presenter from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.providePresenter(fragment, languageQuery, usecase, permissionManager, preferences, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return this.createPresenter();
    }


}
