/*
 * Dagger factory for the job history presenter. Each get resolves the fragment, the data collector
 * dependencies, the history repository and the event tracker from their providers. It passes them
 * to the module's providePresenter in that order and returns the result after a null check. The
 * order of the four arguments must match providePresenter's parameters.
 */
package dark;

import dark.DataCollectorContract.DataCollectorDependencies;

import com.obvaria.driver.datacollector.jobs.jobHistory.di.JobHistoryModule;
import com.obvaria.driver.datacollector.jobs.jobHistory.view.HistoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryPresenterProvider implements Factory<OngoingJobPresenter> {
    private Provider<DataCollectorDependencies> adapterFactoryProvider;
    private Provider<EventTracker> helperProvider;
    private Provider<HistoryFragment> fragmentProvider;
    private Provider<JobHistoryRepository> interactorProvider;
    private JobHistoryModule module;

    public OngoingJobPresenter createHistoryPresenter() {
        return HistoryPresenterProvider.provideHistoryPresenter(this.module,
                this.fragmentProvider.get(),
                adapterFactoryProvider.get(),
                interactorProvider.get(),
                helperProvider.get());
    }

    public static OngoingJobPresenter provideHistoryPresenter(JobHistoryModule module,
                                                              HistoryFragment view,
                                                              DataCollectorDependencies adapterFactory,
                                                              JobHistoryRepository interactor,
                                                              EventTracker helper) {

        // checkNotNull throws a NullPointerException with the given message when the module yields
        // null instead of a presenter.
        return Preconditions.checkNotNull(
                module.providePresenter(view,
                        adapterFactory,
                        interactor,
                        helper)
                , "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OngoingJobPresenter get() {
        return createHistoryPresenter();
    }
}
