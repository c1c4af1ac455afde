/*
 * Builds a badge detail presenter for dependency injection. Each get() resolves the screen,
 * repository and tracker from their providers and hands them to the module's presenter method. A
 * null result from the module is rejected with an exception instead of being returned.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.views.badgeDetails.di.BadgeDetailsScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BadgeDetailsModuleFactory implements Factory<BadgeDetailPresenter> {
    private BadgeDetailsScreenInjector.BadgeDetailsModule module;

    private Provider<BadgeDetailsFragment> screenFactoryProvider;

    private Provider<BadgeSummaryRepository> useCaseProvider;

    private Provider<BadgeTracker> analyticsProvider;

    public BadgeDetailsModuleFactory(BadgeDetailsScreenInjector.BadgeDetailsModule module,
        Provider<BadgeDetailsFragment> screenFactoryProvider,
        Provider<BadgeSummaryRepository> useCaseProvider,
        Provider<BadgeTracker> analyticsProvider) {
        this.module = module;
        this.screenFactoryProvider = screenFactoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public BadgeDetailPresenter get() {
        return createBadgeDetail();
    }

    public BadgeDetailPresenter createBadgeDetail() {
        // Providers are resolved and the module is called again on every get(); nothing is cached
        // here.
        return provideBadgeDetail(module, screenFactoryProvider.get(), useCaseProvider.get(), analyticsProvider.get());
    }

    public static BadgeDetailPresenter provideBadgeDetail(BadgeDetailsScreenInjector.BadgeDetailsModule instance, BadgeDetailsFragment screen, BadgeSummaryRepository useCase, BadgeTracker analytics) {
        // Throws with this message if the module returns null, so callers of get() never receive
        // null.
        return Preconditions.checkNotNull(instance.providePresenter(screen, useCase, analytics),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
