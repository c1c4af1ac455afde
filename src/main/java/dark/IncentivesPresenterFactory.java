/*
 * Produces an IncentivesPresenter by resolving a fragment, tracker, repository and flags from
 * providers and handing them to the incentives module. create and the constructor only store the
 * module and providers; resolution waits until get or getPresenter. providePresenter performs the
 * module call and rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.incentives.di.IncentivesInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IncentivesPresenterFactory implements Factory {
    private final IncentivesInjector.IncentivesModule module;
    private final Provider<IncentivesSchemesFragment> dataProvider;
    private final Provider<DriverAnalyticsTracker> trackerProvider;
    private final Provider<IncentiveSchemesRepository> repositoryProvider;
    private final Provider<IncentiveFlags> flagsProvider;

    @Override
    public Object get() {
        return this.getPresenter();
    }

    /**
     * Stores the providers without calling them, so building this factory triggers no dependency
     * creation.
     */
    public IncentivesPresenterFactory(IncentivesInjector.IncentivesModule incentivesModule, Provider<IncentivesSchemesFragment> dataProvider, Provider<DriverAnalyticsTracker> trackerProvider, Provider<IncentiveSchemesRepository> repositoryProvider, Provider<IncentiveFlags> flagsProvider) {
        this.module = incentivesModule;
        this.dataProvider = dataProvider;
        this.trackerProvider = trackerProvider;
        this.repositoryProvider = repositoryProvider;
        this.flagsProvider = flagsProvider;
    }

    public IncentivesPresenter getPresenter() {
        // Each call resolves all four providers and calls the module again, and this class caches
        // nothing between calls.
        return providePresenter(this.module, this.dataProvider.get(), this.trackerProvider.get(), this.repositoryProvider.get(), this.flagsProvider.get());
    }

    /**
     * Static entry point that is equivalent to the public constructor.
     */
    public static IncentivesPresenterFactory create(IncentivesInjector.IncentivesModule incentivesModule, Provider<IncentivesSchemesFragment> dataProvider, Provider<DriverAnalyticsTracker> trackerProvider, Provider<IncentiveSchemesRepository> repositoryProvider, Provider<IncentiveFlags> flagsProvider) {
        return new IncentivesPresenterFactory(incentivesModule, dataProvider, trackerProvider, repositoryProvider, flagsProvider);
    }

    /**
     * The parameter named listClick receives the fragment and is passed as the module's first
     * argument; a null presenter from the module throws with this message.
     */
    public static IncentivesPresenter providePresenter(IncentivesInjector.IncentivesModule incentivesModule, IncentivesSchemesFragment listClick, DriverAnalyticsTracker driverAnalyticsTracker, IncentiveSchemesRepository incentivesRepository, IncentiveFlags incentiveFlags) {
        return Preconditions.checkNotNull(incentivesModule.providePresenter(listClick, driverAnalyticsTracker, incentivesRepository, incentiveFlags), "Cannot return null from a non-@Nullable @Provides method");
    }
}
