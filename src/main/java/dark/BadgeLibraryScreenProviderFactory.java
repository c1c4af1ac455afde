/*
 * Builds the badge library presenter for the dependency graph. get() calls createScreen, which
 * reads the fragment, API client, page contract, feature toggles and analytics tracker from their
 * providers. It passes them to the static provideScreen, which lets the screen module construct
 * the presenter and throws if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.badgeLibrary.di.BadgeLibraryScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BadgeLibraryScreenProviderFactory implements Factory<ProfileBadgeLibraryPresenter> {

    private BadgeLibraryScreenInjector.BadgeLibraryScreenModule module;
    private Provider<ProfileBadgeLibraryFragment> fragmentProvider;
    private Provider<DriverApi> apiProvider;
    private Provider<BadgeLibraryPageContract> pageProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<DriverAnalyticsTracker> analyticsProvider;

    public ProfileBadgeLibraryPresenter createScreen() {
        // The argument order must match the parameters of provideScreen, and the providers are
        // read again on each get().
        return BadgeLibraryScreenProviderFactory.provideScreen(module, fragmentProvider.get(), apiProvider.get(), pageProvider.get(), featureTogglesProvider.get(), analyticsProvider.get());
    }

    public static ProfileBadgeLibraryPresenter provideScreen(BadgeLibraryScreenInjector.BadgeLibraryScreenModule module, ProfileBadgeLibraryFragment fragment, DriverApi api, BadgeLibraryPageContract badgeLibraryPageContract, FeatureToggles featureToggles, DriverAnalyticsTracker analytics) {
        return Preconditions.checkNotNull(module.provideBadgeLibraryPresenter(fragment, api, badgeLibraryPageContract, featureToggles, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProfileBadgeLibraryPresenter get() {
        return this.createScreen();
    }
}
