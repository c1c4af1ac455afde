package dark;

import com.obvaria.driver.datacollector.jobs.jobDetails.di.JobDetailsComponentModule;

/**
 * Builds a JobDetailsPresenter through the module. The repository and analytics providers are read
 * on every get call.
 */
public final class JobDetailsModuleFactory implements cpA {
    private final cwK<AnalyticsReporter> analyticsProvider;
    private final cwK<DataCollectorRepository> jobRepositoryProvider;
    private final JobDetailsComponentModule module;

    @Override
    public Object get() {
        return providePresenter();
    }

    public JobDetailsModuleFactory(JobDetailsComponentModule module, cwK<DataCollectorRepository> repositoryProvider, cwK<AnalyticsReporter> analyticsProvider) {
        this.module = module;
        this.jobRepositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public JobDetailsPresenter providePresenter() {
        return providePresenter(this.module, this.jobRepositoryProvider.get(), this.analyticsProvider.get());
    }

    /**
     * This only wraps the constructor. The providers are read later, on get, not here.
     */
    public static JobDetailsModuleFactory create(JobDetailsComponentModule module, cwK<DataCollectorRepository> repositoryProvider, cwK<AnalyticsReporter> analyticsProvider) {
        return new JobDetailsModuleFactory(module, repositoryProvider, analyticsProvider);
    }

    /**
     * Static form for callers that already hold the dependencies. The module's result must not be
     * null.
     */
    public static JobDetailsPresenter providePresenter(JobDetailsComponentModule module, DataCollectorRepository repository, AnalyticsReporter analyticsReporter) {
        return cpF.Ι(module.providePresenter(repository, analyticsReporter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
