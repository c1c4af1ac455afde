/*
 * Produces a ComprehensionPresenter through MainActivityModule.providePresenter from an
 * InboxMessageStore, a ComprehensionUsecase and a DriverAnalyticsTracker. Each get() resolves the
 * three providers again and throws NullPointerException if the module returns null.
 */
package dark;

import com.obvaria.driver.deps.MainActivityModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComprehensionPresenterFactory implements Factory {
    private Provider<InboxMessageStore> inboxMessageStoreProvider;
    private Provider<ComprehensionUsecase> inboxRepositoryProvider;

    private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;

    private MainActivityModule module;

    /**
     * The module comes last in this constructor, and this class has no static create, so callers
     * build it directly with these arguments.
     */
    public ComprehensionPresenterFactory(Provider<InboxMessageStore> inboxMessageStoreProvider,
        Provider<ComprehensionUsecase> inboxRepositoryProvider,
        Provider<DriverAnalyticsTracker> analyticsTrackerProvider, MainActivityModule module) {
        this.inboxMessageStoreProvider = inboxMessageStoreProvider;
        this.inboxRepositoryProvider = inboxRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.module = module;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public ComprehensionPresenter createPresenter() {
        // Providers are resolved in the order of providePresenter's parameters: message store,
        // usecase, then analytics tracker.
        return providePresenter(module, inboxMessageStoreProvider.get(), inboxRepositoryProvider.get(), analyticsTrackerProvider.get());
    }

    public static ComprehensionPresenter providePresenter(MainActivityModule instance, InboxMessageStore inboxMessageStore, ComprehensionUsecase repository, DriverAnalyticsTracker analyticsTracker) {
        // If the module returns null, this throws NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.providePresenter(inboxMessageStore, repository, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
