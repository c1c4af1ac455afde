/*
 * Dagger factory for JobHistoryDataSource: each get() pulls a repository and a DtoMapper from
 * their providers and passes them to JobHistoryModule.provideDataSource. The static method lets
 * the same module call be made directly with instances already in hand.
 */
package dark;

import com.obvaria.driver.datacollector.jobs.jobHistory.di.JobHistoryModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Dagger factory for the job history data source

public final class HistoryDataSourceProvider implements Factory<JobHistoryDataSource> {

    private Provider<DataCollectorNetworkRepository> repositoryProvider;
    private Provider<DtoMapper> emitterProvider;
    private JobHistoryModule module;

    /**
     * This constructor sets no fields, so get() needs the module and providers from the
     * three-argument constructor.
     */
    public HistoryDataSourceProvider() {
    }

    public HistoryDataSourceProvider(JobHistoryModule module,
                                     Provider<DataCollectorNetworkRepository> repositoryProvider,
                                     Provider<DtoMapper> emitterProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.emitterProvider = emitterProvider;
    }

    public JobHistoryDataSource createHistoryDataSource() {
        // Both providers are asked again on every call, so each get() builds a new data source
        // from whatever they return then.
        return HistoryDataSourceProvider.provideHistoryDataSource(module, repositoryProvider.get(), emitterProvider.get());
    }

    @Override
    public JobHistoryDataSource get() {
        return createHistoryDataSource();
    }

    public static JobHistoryDataSource provideHistoryDataSource(JobHistoryModule module,
                                                              DataCollectorNetworkRepository repository,
                                                              DtoMapper stateEmitter) {

        // A null from the module becomes a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(module.provideDataSource(repository, stateEmitter), "Cannot return null from a non-@Nullable @Provides method");
    }

}
