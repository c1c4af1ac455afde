package com.obvaria.driver.ulysses.recognition.share.di;

import dark.BaseScreenInjector;
import dark.DriverSessionRepository;
import dark.DriverAnalyticsTracker;
import dark.ImageStore;
import dark.ProfileBadgeShareFragment;
import dark.ProfileBadgeSharePresenter;
import dark.ProfileBadgeShareScreenComponent;

/**
 * Wires ProfileBadgeShareFragment: its presenter gets the driver's profile and the analytics
 * tracker from Dependencies, and an ImageStore over the fragment's context for the shared image.
 */
public final class ProfileBadgeShareScreenInjector extends BaseScreenInjector<ProfileBadgeShareFragment, ProfileBadgeShareScreenInjector.Dependencies> {

    public static final class ProfileBadgeShareScreenModule {
        public final ProfileBadgeSharePresenter providePresenter(ProfileBadgeShareFragment fragment,
                DriverSessionRepository driverProfileUsecase, DriverAnalyticsTracker analytics) {
            return new ProfileBadgeSharePresenter(fragment, new ImageStore(fragment.requireContext()), driverProfileUsecase, analytics);
        }
    }

    public interface Component {
        void inject(ProfileBadgeShareFragment profileBadgeShareFragment);

        interface Builder {
            ProfileBadgeShareScreenInjector.Component.Builder withView(ProfileBadgeShareFragment profileBadgeShareFragment);

            ProfileBadgeShareScreenInjector.Component.Builder withDependencies(ProfileBadgeShareScreenInjector.Dependencies dependencies);

            ProfileBadgeShareScreenInjector.Component build();
        }
    }

    public interface Dependencies {
        DriverSessionRepository getApiClient();

        DriverAnalyticsTracker getAnalytics();
    }

    public ProfileBadgeShareScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(ProfileBadgeShareFragment screen) {
        ProfileBadgeShareScreenComponent.builder().withView(screen)
                .withDependencies(getDependencies())
                .build()
                .inject(screen);
    }
}
