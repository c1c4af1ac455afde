package dark;

import com.obvaria.driver.ulysses.recognition.share.di.ProfileBadgeShareScreenInjector;

public final class ProfileBadgeSharePresenterFactory implements cpA {
    private cwK<DriverProfileUsecase> driverProfileUsecaseProvider;
    private cwK<DriverAnalyticsTracker> analyticsProvider;
    private cwK<ProfileBadgeShareFragment> fragmentProvider;
    private ProfileBadgeShareScreenInjector.ProfileBadgeShareScreenModule shareScreenModule;

    @Override
    public final Object get() {
        return newPresenter();
    }

    /**
     * Each call builds a new presenter from the current provider values. Nothing is cached between
     * calls.
     */
    public final ProfileBadgeSharePresenter newPresenter() {
        return provideProfileBadgeSharePresenter(this.shareScreenModule, (ProfileBadgeShareFragment) this.fragmentProvider.get(), (DriverProfileUsecase) this.driverProfileUsecaseProvider.get(), (DriverAnalyticsTracker) this.analyticsProvider.get());
    }

    public static ProfileBadgeSharePresenter provideProfileBadgeSharePresenter(ProfileBadgeShareScreenInjector.ProfileBadgeShareScreenModule profileBadgeShareScreenModule, ProfileBadgeShareFragment profileBadgeShareFragment, DriverProfileUsecase driverProfileUsecase, DriverAnalyticsTracker driverAnalyticsTracker) {
        return (ProfileBadgeSharePresenter) cpF.Ι(profileBadgeShareScreenModule.providePresenter(profileBadgeShareFragment, driverProfileUsecase, driverAnalyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
