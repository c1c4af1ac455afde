/*
 * Dagger factory that builds a JobHistoryDataSourceFactory by handing a data source from
 * dataSourceProvider to JobHistoryModule.provideDataSourceFactory.
 */
package dark;

import com.obvaria.driver.datacollector.jobs.jobHistory.di.JobHistoryModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryDataSourceFactoryProvider implements Factory<JobHistoryDataSourceFactory> {

    private Provider<JobHistoryDataSource> dataSourceProvider;
    private JobHistoryModule module;

    public JobHistoryDataSourceFactory createHistoryDataSourceFactory() {
        // Pulls a data source from the provider on every call and wraps it through the module.
        return HistoryDataSourceFactoryProvider.provideHistoryDataSourceFactory(module, dataSourceProvider.get());
    }

    @Override
    public JobHistoryDataSourceFactory get() {
        return createHistoryDataSourceFactory();
    }

    public static JobHistoryDataSourceFactory provideHistoryDataSourceFactory(JobHistoryModule module,
                                                                              JobHistoryDataSource dataSource) {
        // checkNotNull turns a null result from the module into a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(module.provideDataSourceFactory(dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
