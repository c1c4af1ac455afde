/*
 * Builds the presenter for BadgeDetailsFragment and injects the fragment through a component
 * assembled on each call. inject hands off to injectBadgeDetails, which passes the fragment and
 * the base class's Dependencies into BadgeDetailsComponent's builder, builds it, and injects that
 * same fragment. The module builds BadgeDetailPresenter from the fragment, a
 * BadgeSummaryRepository and a BadgeTracker, which are the two types Dependencies exposes.
 */
package com.obvaria.driver.ulysses.recognition.v2.views.badgeDetails.di;

import dark.BadgeDetailPresenter;
import dark.BadgeDetailsFragment;
import dark.BadgeSummaryRepository;
import dark.BadgeTracker;
import dark.BaseScreenInjector;
import dark.BadgeDetailsComponent;

public final class BadgeDetailsScreenInjector extends BaseScreenInjector<BadgeDetailsFragment, BadgeDetailsScreenInjector.Dependencies> {

    public static final class BadgeDetailsModule {
        /**
         * The fragment passed in is the presenter's first constructor argument, so each presenter
         * is bound to one screen instance.
         */
        public final BadgeDetailPresenter providePresenter(BadgeDetailsFragment badgeTourFragment,
                                                           BadgeSummaryRepository badgeSummaryRepository,
                                                           BadgeTracker badgeTracker) {
            return new BadgeDetailPresenter(badgeTourFragment, badgeSummaryRepository, badgeTracker);
        }

    }

    public interface Component {

        void inject(BadgeDetailsFragment badgeDetailsFragment);

        interface Builder {
            BadgeDetailsScreenInjector.Component.Builder screen(BadgeDetailsFragment badgeDetailsFragment);

            BadgeDetailsScreenInjector.Component.Builder dependencies(BadgeDetailsScreenInjector.Dependencies dependencies);

            BadgeDetailsScreenInjector.Component build();
        }
    }

    public interface Dependencies {
        /**
         * Go by the return types when wiring: getAnalytics supplies the BadgeSummaryRepository and
         * getNavigator supplies the BadgeTracker.
         */
        BadgeSummaryRepository getAnalytics();

        BadgeTracker getNavigator();
    }

    public BadgeDetailsScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    /**
     * Every call builds a fresh component, so no component or presenter is kept between
     * injections.
     */
    public void injectBadgeDetails(BadgeDetailsFragment badgeDetailsFragment) {
        BadgeDetailsComponent.builder()
                .screen(badgeDetailsFragment).dependencies(getDependencies())
                .build()
                .inject(badgeDetailsFragment);
    }

    @Override
    public void inject(BadgeDetailsFragment screen) {
        injectBadgeDetails(screen);
    }
}
