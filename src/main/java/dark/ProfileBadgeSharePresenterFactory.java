/*
 * Dagger factory that builds a ProfileBadgeSharePresenter per request. It pulls the fragment,
 * profile source and analytics tracker from their providers and passes them to the screen module's
 * providePresenter.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.share.di.ProfileBadgeShareScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileBadgeSharePresenterFactory implements Factory {
    private Provider<DriverSessionRepository> driverProfileUsecaseProvider;
    private Provider<DriverAnalyticsTracker> analyticsProvider;
    private Provider<ProfileBadgeShareFragment> fragmentProvider;
    private ProfileBadgeShareScreenInjector.ProfileBadgeShareScreenModule shareScreenModule;

    @Override
    public final Object get() {
        // Dagger calls this untyped get, which creates a new presenter on every call and caches
        // nothing.
        return newPresenter();
    }

    public final ProfileBadgeSharePresenter newPresenter() {
        return provideProfileBadgeSharePresenter(this.shareScreenModule, this.fragmentProvider.get(), this.driverProfileUsecaseProvider.get(), this.analyticsProvider.get());
    }

    public static ProfileBadgeSharePresenter provideProfileBadgeSharePresenter(ProfileBadgeShareScreenInjector.ProfileBadgeShareScreenModule profileBadgeShareScreenModule, ProfileBadgeShareFragment profileBadgeShareFragment, DriverSessionRepository driverProfileUsecase, DriverAnalyticsTracker driverAnalyticsTracker) {
        // A null from the module method is turned into a NullPointerException carrying the given
        // message, so callers never receive a null presenter.
        return Preconditions.checkNotNull(profileBadgeShareScreenModule.providePresenter(profileBadgeShareFragment, driverProfileUsecase, driverAnalyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
