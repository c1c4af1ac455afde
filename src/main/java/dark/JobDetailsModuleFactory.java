/*
 * Dagger factory that supplies a JobDetailsPresenter by asking JobDetailsComponentModule to build
 * one from a repository and an analytics reporter. Each get call reads both providers again and
 * goes through the module, so whether instances are shared depends on those providers and the
 * module.
 */
package dark;

import com.obvaria.driver.datacollector.jobs.jobDetails.di.JobDetailsComponentModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JobDetailsModuleFactory implements Factory {
    private final Provider<AnalyticsReporter> analyticsProvider;
    private final Provider<DataCollectorRepository> jobRepositoryProvider;
    private final JobDetailsComponentModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    public JobDetailsModuleFactory(JobDetailsComponentModule module, Provider<DataCollectorRepository> repositoryProvider, Provider<AnalyticsReporter> analyticsProvider) {
        this.module = module;
        this.jobRepositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public JobDetailsPresenter providePresenter() {
        return providePresenter(this.module, this.jobRepositoryProvider.get(), this.analyticsProvider.get());
    }

    public static JobDetailsModuleFactory create(JobDetailsComponentModule module, Provider<DataCollectorRepository> repositoryProvider, Provider<AnalyticsReporter> analyticsProvider) {
        return new JobDetailsModuleFactory(module, repositoryProvider, analyticsProvider);
    }

    public static JobDetailsPresenter providePresenter(JobDetailsComponentModule module, DataCollectorRepository repository, AnalyticsReporter analyticsReporter) {
        // A null from the module fails here with the quoted message instead of reaching the places
        // that inject the presenter.
        return Preconditions.checkNotNull(module.providePresenter(repository, analyticsReporter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
