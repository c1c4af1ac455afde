/*
 * Wires the screen that shares all achieved badges by giving ShareAllBadgesFragment an
 * AchievedBadgesSharePresenter. inject() forwards to injectShareBadge, which builds a
 * ShareBadgeComponent with the fragment and the base class's Dependencies and then injects the
 * fragment. Besides the session repository and tracker, Dependencies also expose a
 * BadgeSummaryRepository, which the presenter takes as its third argument.
 */
package com.obvaria.driver.ulysses.recognition.v2.views.shareBadges.allachieved.di;

import dark.AchievedBadgesSharePresenter;
import dark.BadgeSummaryRepository;
import dark.BadgeTracker;
import dark.BaseScreenInjector;
import dark.ShareBadgeComponent;
import dark.DriverSessionRepository;
import dark.ImageStore;
import dark.ShareAllBadgesFragment;

public final class ShareBadgeScreenInjector extends BaseScreenInjector<ShareAllBadgesFragment, ShareBadgeScreenInjector.Dependencies> {

    public static final class ShareBadgeModule {
        /**
         * The ImageStore is built from the fragment's requireContext() when the presenter is
         * provided, so each presenter gets its own store, and injection needs a fragment that can
         * return a context.
         */
        public final AchievedBadgesSharePresenter providePresenter(ShareAllBadgesFragment fragmentAllAchieved,
                                                                   DriverSessionRepository driverProfileRepository,
                                                                   BadgeSummaryRepository badgeSummaryRepository,
                                                                   BadgeTracker badgeTracker) {
            return new AchievedBadgesSharePresenter(fragmentAllAchieved,
                    driverProfileRepository,
                    badgeSummaryRepository,
                    new ImageStore(fragmentAllAchieved.requireContext()),
                    badgeTracker);
        }

    }


    public interface Component {

        void inject(ShareAllBadgesFragment fragmentAllAchieved);

        interface Builder {
            ShareBadgeScreenInjector.Component.Builder screen(ShareAllBadgesFragment fragmentAllAchieved);

            ShareBadgeScreenInjector.Component.Builder dependencies(ShareBadgeScreenInjector.Dependencies dependencies);

            ShareBadgeScreenInjector.Component build();
        }
    }

    /**
     * getRepository gives the DriverSessionRepository, getAnalytics the BadgeSummaryRepository and
     * getNavigator the BadgeTracker; the ImageStore is not part of this contract.
     */
    public interface Dependencies {
        DriverSessionRepository getRepository();

        BadgeSummaryRepository getAnalytics();

        BadgeTracker getNavigator();
    }

    public ShareBadgeScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    /**
     * A new component is built per call, with screen and dependencies set before build().
     */
    public void injectShareBadge(ShareAllBadgesFragment fragmentAllAchieved) {
        ShareBadgeComponent.builder().screen(fragmentAllAchieved).dependencies(getDependencies())
                .build()
                .inject(fragmentAllAchieved);
    }

    @Override
    public void inject(ShareAllBadgesFragment screen) {
        injectShareBadge(screen);
    }
}
