/*
 * Builds the presenter for the achieved-badge library screen and injects it into a BadgesFragment.
 * inject() asks AchievedBadgeLibraryComponent's builder for a component bound to the fragment and
 * to the Dependencies held by the base class, then injects that same fragment. The module's
 * methods create the BadgeListMapper and BadgeListDiffer locally, while the toggles, summary
 * repository and tracker come from Dependencies, and BadgeCollectionPresenter receives all of
 * them.
 */
package com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di;

import dark.BadgeCollectionPresenter;
import dark.BadgeListConverter;
import dark.BadgeListDiffer;
import dark.BadgeSelectionMapper;
import dark.BadgeListMapper;
import dark.BadgeSummaryRepository;
import dark.BadgeTracker;
import dark.BadgesFragment;
import dark.BaseScreenInjector;
import dark.AchievedBadgeLibraryComponent;
import dark.FeatureToggles;

public final class AchievedBadgeLibraryScreenInjector extends BaseScreenInjector<BadgesFragment, AchievedBadgeLibraryScreenInjector.Dependencies> {

    public static final class AchievedBadgeLibraryModule {

        /**
         * The arguments reach the presenter in a different order than they arrive here: the
         * converter and the BadgeSelectionMapper come before the FeatureToggles, and the tracker
         * stays last.
         */
        public final BadgeCollectionPresenter providePresenter(BadgesFragment badgesFragment,
                                                               BadgeSummaryRepository badgeSummaryRepository,
                                                               FeatureToggles featureToggles,
                                                               BadgeListConverter badgeListConverter,
                                                               BadgeSelectionMapper badgeListDiffer,
                                                               BadgeTracker badgeTracker) {
            return new BadgeCollectionPresenter(badgesFragment, badgeSummaryRepository, badgeListConverter, badgeListDiffer, featureToggles, badgeTracker);
        }

        /**
         * Returns a new BadgeListMapper on every call, typed as the BadgeListConverter the
         * presenter expects.
         */
        public final BadgeListConverter provideBadgeListConverter() {
            return new BadgeListMapper();
        }

        /**
         * Returns a new BadgeListDiffer on every call, typed as the BadgeSelectionMapper that
         * providePresenter takes.
         */
        public final BadgeSelectionMapper provideBadgeListDiffer() {
            return new BadgeListDiffer();
        }

    }

    public interface Component {
        void inject(BadgesFragment badgesFragment);

        interface Builder {
            AchievedBadgeLibraryScreenInjector.Component.Builder screen(BadgesFragment badgesFragment);

            AchievedBadgeLibraryScreenInjector.Component.Builder dependencies(AchievedBadgeLibraryScreenInjector.Dependencies dependencies);

            AchievedBadgeLibraryScreenInjector.Component build();
        }
    }


    /**
     * Supplies the three presenter inputs not built locally: getBadgeRepository yields the
     * FeatureToggles, getAnalytics the BadgeSummaryRepository and getNavigator the BadgeTracker.
     */
    public interface Dependencies {
        FeatureToggles getBadgeRepository();

        BadgeSummaryRepository getAnalytics();

        BadgeTracker getNavigator();
    }

    public AchievedBadgeLibraryScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(BadgesFragment screen) {
        // A fresh component is built on each call, with screen and dependencies both set before
        // build().
        AchievedBadgeLibraryComponent.builder().screen(screen)
                .dependencies(getDependencies())
                .build()
                .inject(screen);
    }
}
