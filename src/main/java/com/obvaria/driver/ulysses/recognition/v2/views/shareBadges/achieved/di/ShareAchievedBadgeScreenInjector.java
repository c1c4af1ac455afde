/*
 * Creates a BadgeSharePresenter for a ShareBadgeFragment that shares one achieved badge, and
 * injects it. inject() delegates to injectShareAchievedBadge, which builds a
 * DaggerShareAchievedBadgeComponent from the fragment and the base class's Dependencies.
 * Dependencies provide only the DriverSessionRepository and BadgeTracker, and the module creates
 * the ImageStore itself from the fragment.
 */
package com.obvaria.driver.ulysses.recognition.v2.views.shareBadges.achieved.di;

import dark.BadgeSharePresenter;
import dark.BadgeTracker;
import dark.BaseScreenInjector;
import dark.DaggerShareAchievedBadgeComponent;
import dark.DriverSessionRepository;
import dark.ImageStore;
import dark.ShareBadgeFragment;

public final class ShareAchievedBadgeScreenInjector extends BaseScreenInjector<ShareBadgeFragment, ShareAchievedBadgeScreenInjector.Dependencies> {

    public static final class ShareAchievedBadgeModule {
        /**
         * An ImageStore is made on every call from the fragment's requireContext(), so this
         * provider has to run while the fragment can return a context.
         */
        public final BadgeSharePresenter providePresenter(ShareBadgeFragment shareAchievedBadgeFragment,
                                                          DriverSessionRepository driverProfileRepository,
                                                          BadgeTracker badgeTracker) {
            return new BadgeSharePresenter(shareAchievedBadgeFragment, driverProfileRepository, new ImageStore(shareAchievedBadgeFragment.requireContext()), badgeTracker);
        }

    }

    public interface Component {
        void inject(ShareBadgeFragment shareBadgeFragment);

        interface Builder {
            ShareAchievedBadgeScreenInjector.Component.Builder screen(ShareBadgeFragment shareBadgeFragment);

            ShareAchievedBadgeScreenInjector.Component.Builder dependencies(ShareAchievedBadgeScreenInjector.Dependencies dependencies);

            ShareAchievedBadgeScreenInjector.Component build();
        }
    }

    /**
     * getRepository supplies the DriverSessionRepository and getNavigator the BadgeTracker that
     * the presenter takes.
     */
    public interface Dependencies {
        DriverSessionRepository getRepository();

        BadgeTracker getNavigator();
    }

    public ShareAchievedBadgeScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    /**
     * Builds a new component each time, binding this fragment as the screen before build() and
     * then injecting the same instance.
     */
    public void injectShareAchievedBadge(ShareBadgeFragment shareAchievedBadgeFragment) {
        DaggerShareAchievedBadgeComponent.builder().screen(shareAchievedBadgeFragment).dependencies(getDependencies())
                .build()
                .inject(shareAchievedBadgeFragment);
    }

    @Override
    public void inject(ShareBadgeFragment screen) {
        injectShareAchievedBadge(screen);
    }
}
