/*
 * Builds an IncomeSummaryUsecase on each request by taking one value from each of five injected
 * providers and passing them, together with the held module, to the module's
 * provideIncomeSummaryInteractor method. get() hands off to getPresenter(), which resolves the
 * providers and calls the static providePresenter. A null result from the module is rejected with
 * an exception before it can reach the caller.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.incomeSummary.di.IncomeSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IncomeSummaryPresenterProvider implements Factory {
    private final Provider<DriverAnalyticsTracker> analyticsProvider;
    private final Provider<NetworkFactory> activityProvider;
    /**
     * A plain instance rather than a provider, so every call to getPresenter goes through this
     * same module object.
     */
    private final IncomeSummaryInjector.IncomeSummaryModule module;
    private final Provider<ValueStore<IncomeSummary>> detailProvider;
    private final Provider<FeatureToggles> repositoryProvider;
    private final Provider<WalletState> summaryProvider;

    public IncomeSummaryPresenterProvider(IncomeSummaryInjector.IncomeSummaryModule module2, Provider<NetworkFactory> activityProvider2, Provider<FeatureToggles> repositoryProvider2, Provider<ValueStore<IncomeSummary>> detailProvider2, Provider<WalletState> summaryProvider2, Provider<DriverAnalyticsTracker> analyticsProvider2) {
        this.module = module2;
        this.activityProvider = activityProvider2;
        this.repositoryProvider = repositoryProvider2;
        this.detailProvider = detailProvider2;
        this.summaryProvider = summaryProvider2;
        this.analyticsProvider = analyticsProvider2;
    }

    /**
     * Returns the usecase typed only as Object; getPresenter gives the same value with its real
     * type.
     */
    @Override
    public Object get() {
        return getPresenter();
    }

    public IncomeSummaryUsecase getPresenter() {
        // Each call resolves every provider once, in the order activity, repository, detail,
        // summary, analytics. Whether a call gets a new or shared instance depends on each
        // provider's own scoping.
        return providePresenter(this.module, this.activityProvider.get(), this.repositoryProvider.get(), this.detailProvider.get(), this.summaryProvider.get(), this.analyticsProvider.get());
    }

    /**
     * Static alternative to the constructor that takes the same arguments in the same order.
     */
    public static IncomeSummaryPresenterProvider create(IncomeSummaryInjector.IncomeSummaryModule module2, Provider<NetworkFactory> activityProvider2, Provider<FeatureToggles> repositoryProvider2, Provider<ValueStore<IncomeSummary>> detailProvider2, Provider<WalletState> summaryProvider2, Provider<DriverAnalyticsTracker> analyticsProvider2) {
        return new IncomeSummaryPresenterProvider(module2, activityProvider2, repositoryProvider2, detailProvider2, summaryProvider2, analyticsProvider2);
    }

    public static IncomeSummaryUsecase providePresenter(IncomeSummaryInjector.IncomeSummaryModule instance, NetworkFactory activity, FeatureToggles repository, ValueStore<IncomeSummary> detail, WalletState summary, DriverAnalyticsTracker analyticsTracker) {
        // Preconditions.checkNotNull throws a NullPointerException carrying the given message when
        // the module returns null, and otherwise returns the value unchanged.
        return Preconditions.checkNotNull(instance.provideIncomeSummaryInteractor(activity, repository, detail, summary, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
