/*
 * Injects a BadgeSharePresenter into a ShareInProgressBadgeFragment so that a badge still in
 * progress can be shared. inject() builds a ShareInProgressBadgeComponent from the fragment and
 * the Dependencies held by the base class, then injects that fragment. The presenter type and its
 * four arguments match those of the achieved-badge share screen; only the fragment type differs.
 */
package com.obvaria.driver.ulysses.recognition.v2.views.shareBadges.ongoing.di;

import dark.BadgeSharePresenter;
import dark.BadgeTracker;
import dark.BaseScreenInjector;
import dark.ShareInProgressBadgeComponent;
import dark.DriverSessionRepository;
import dark.ImageStore;
import dark.ShareInProgressBadgeFragment;

public final class ShareInProgressBadgeScreenInjector extends BaseScreenInjector<ShareInProgressBadgeFragment, ShareInProgressBadgeScreenInjector.Dependencies> {

    public static final class ShareInProgressBadgeModule {

        /**
         * Creates an ImageStore from fragment.requireContext() on each call, so the fragment must
         * be able to return a context when injection runs.
         */
        public final BadgeSharePresenter providePresenter(ShareInProgressBadgeFragment fragment,
                                              DriverSessionRepository driverProfileRepository,
                                              BadgeTracker badgeTracker) {

            return new BadgeSharePresenter(fragment,
                    driverProfileRepository,
                    new ImageStore(fragment.requireContext()),
                    badgeTracker);
        }


    }


    public interface Component {

        void inject(ShareInProgressBadgeFragment shareInProgressBadgeFragment);

        interface Builder {
            ShareInProgressBadgeScreenInjector.Component.Builder screen(ShareInProgressBadgeFragment shareInProgressBadgeFragment);

            ShareInProgressBadgeScreenInjector.Component.Builder dependencies(ShareInProgressBadgeScreenInjector.Dependencies dependencies);

            ShareInProgressBadgeScreenInjector.Component build();
        }
    }

    /**
     * Only the session repository and the tracker come from outside, and getNavigator supplies the
     * BadgeTracker.
     */
    public interface Dependencies {
        DriverSessionRepository getRepository();

        BadgeTracker getNavigator();
    }

    public ShareInProgressBadgeScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }


    @Override
    public void inject(ShareInProgressBadgeFragment screen) {
        // Here the component is built directly inside inject() rather than through a separate
        // public method, and a new one is built on every call.
        ShareInProgressBadgeComponent.builder().screen(screen).dependencies(getDependencies())
                .build()
                .inject(screen);
    }
}
