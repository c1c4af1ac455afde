/*
 * Each get resolves the data source factory from its provider and passes it to the module's
 * provideRepository. The repository the module builds is returned after a null check.
 */
package dark;

import com.obvaria.driver.datacollector.jobs.jobHistory.di.JobHistoryModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Dagger factory for the job history repository
public final class HistoryInteractorProvider implements Factory<JobHistoryRepository> {

    private JobHistoryModule module;
    private Provider<JobHistoryDataSourceFactory> dataSourceFactoryProvider;

    public JobHistoryRepository createHistoryInteractor() {
        return HistoryInteractorProvider.provideHistoryInteractor(module, dataSourceFactoryProvider.get());
    }

    public static JobHistoryRepository provideHistoryInteractor(JobHistoryModule module,
                                                                JobHistoryDataSourceFactory dataSourceFactory) {

        // A null repository is rejected by checkNotNull, which throws a NullPointerException
        // carrying the message below.
        JobHistoryRepository repository = module.provideRepository(dataSourceFactory);
        return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public JobHistoryRepository get() {
        return this.createHistoryInteractor();
    }
}
