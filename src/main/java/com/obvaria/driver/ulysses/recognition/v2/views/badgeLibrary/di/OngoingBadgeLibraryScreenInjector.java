/*
 * Prepares the in-progress badges screen. inject hands off to injectOngoingBadgeLibrary, which
 * builds OngoingBadgeLibraryComponent from the fragment and the stored Dependencies, then injects
 * that fragment. Data flows in two steps: provideOngoingBadgeStore wraps the Timestamped store
 * from Dependencies in a BadgeItemsBuilderImpl. provideOngoingBadgeLibraryPresenter then receives
 * that builder together with the fragment, repository and tracker.
 */
package com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di;

import dark.BadgeItemsBuilder;
import dark.BadgeItemsBuilderImpl;
import dark.BadgeSummaryRepository;
import dark.BadgeTracker;
import dark.BaseScreenInjector;
import dark.OngoingBadgeLibraryComponent;
import dark.InProgressBadgesPresenter;
import dark.OngoingBadgesFragment;
import dark.Timestamped;

public final class OngoingBadgeLibraryScreenInjector extends BaseScreenInjector<OngoingBadgesFragment, OngoingBadgeLibraryScreenInjector.Dependencies> {

    public static final class OngoingBadgeLibraryModule {

        /**
         * The BadgeItemsBuilder parameter is the value produced by provideOngoingBadgeStore, not
         * one taken from Dependencies.
         */
        public final InProgressBadgesPresenter provideOngoingBadgeLibraryPresenter(OngoingBadgesFragment
                                                                                           ongoingBadgesFragment,
                                                                                   BadgeSummaryRepository badgeSummaryRepository,
                                                                                   BadgeItemsBuilder ongoingItemsBuilder,
                                                                                   BadgeTracker badgeTracker) {
            return new InProgressBadgesPresenter(ongoingBadgesFragment, badgeSummaryRepository, ongoingItemsBuilder, badgeTracker);
        }

        /**
         * Despite the method name, the result is a BadgeItemsBuilder; a new BadgeItemsBuilderImpl
         * is created around the supplied Timestamped on every call.
         */
        public final BadgeItemsBuilder provideOngoingBadgeStore(Timestamped timestampedStore) {
            return new BadgeItemsBuilderImpl(timestampedStore);
        }

    }

    public interface Component {
        void inject(OngoingBadgesFragment ongoingBadgesFragment);

        interface Builder {
            OngoingBadgeLibraryScreenInjector.Component.Builder screen(OngoingBadgesFragment isAnnouncementFragment);

            OngoingBadgeLibraryScreenInjector.Component.Builder dependencies(OngoingBadgeLibraryScreenInjector.Dependencies dependencies);

            OngoingBadgeLibraryScreenInjector.Component build();
        }
    }

    /**
     * Three values come from outside: a Timestamped exposed as getBadgeStore, a
     * BadgeSummaryRepository exposed as getAnalytics, and a BadgeTracker exposed as getNavigator.
     */
    public interface Dependencies {
        Timestamped getBadgeStore();

        BadgeSummaryRepository getAnalytics();

        BadgeTracker getNavigator();
    }

    public OngoingBadgeLibraryScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    /**
     * A new component is built for each fragment passed in, so separate screens never share one.
     */
    public void injectOngoingBadgeLibrary(OngoingBadgesFragment ongoingBadgesFragment) {
        OngoingBadgeLibraryComponent.builder()
                .screen(ongoingBadgesFragment).dependencies(getDependencies())
                .build()
                .inject(ongoingBadgesFragment);
    }

    @Override
    public void inject(OngoingBadgesFragment screen) {
        injectOngoingBadgeLibrary(screen);
    }
}
