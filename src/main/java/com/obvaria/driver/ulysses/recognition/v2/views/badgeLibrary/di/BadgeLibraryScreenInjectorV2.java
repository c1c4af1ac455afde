/*
 * Builds the badge library screen's presenter. Most of its collaborators are created from the
 * fragment itself, and only a BadgeTracker comes from Dependencies. providePageContract uses the
 * fragment's activity to create a SpotlightManager and a BadgeLibraryTour, and wraps both in a
 * BadgeLibraryPage. providePresenter combines that page with the fragment and the tracker. inject
 * builds BadgeLibraryScreenComponent from the fragment and Dependencies on every call.
 */
package com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di;

import dark.BadgeLibraryFragment;
import dark.BadgeLibraryPage;
import dark.BadgeLibraryPageContract;
import dark.BadgeLibraryPresenter;
import dark.BadgeLibraryTour;
import dark.BadgeTracker;
import dark.BaseScreenInjector;
import dark.BadgeLibraryScreenComponent;
import dark.SpotlightManager;

public final class BadgeLibraryScreenInjectorV2 extends BaseScreenInjector<BadgeLibraryFragment, BadgeLibraryScreenInjectorV2.Dependencies> {

    public static final class BadgeLibraryScreenModule {
        public final BadgeLibraryPresenter providePresenter(BadgeLibraryFragment badgeLibraryFragment, BadgeLibraryPageContract badgeLibraryPageContract, BadgeTracker badgeTracker) {
            return new BadgeLibraryPresenter(badgeLibraryFragment, badgeLibraryPageContract, badgeTracker);
        }

        /**
         * requireActivity throws IllegalStateException when the fragment is not attached, so this
         * method may only run once the fragment has an activity.
         */
        public final BadgeLibraryPageContract providePageContract(BadgeLibraryFragment badgeLibraryFragment) {
            // The SpotlightManager comes from the Companion's getInstance rather than a
            // constructor. The tour, by contrast, is newly constructed with the same activity on
            // every call.
            SpotlightManager spotlightManager = SpotlightManager.Companion.getInstance(badgeLibraryFragment.requireActivity());
            BadgeLibraryTour badgeLibraryTour = new BadgeLibraryTour(badgeLibraryFragment.requireActivity());
            return new BadgeLibraryPage(spotlightManager, badgeLibraryTour);
        }
    }

    public interface Component {
        void inject(BadgeLibraryFragment badgeLibraryFragment);

        interface Builder {
            BadgeLibraryScreenInjectorV2.Component.Builder screen(BadgeLibraryFragment badgeLibraryFragment);

            BadgeLibraryScreenInjectorV2.Component.Builder dependencies(BadgeLibraryScreenInjectorV2.Dependencies dependencies);

            BadgeLibraryScreenInjectorV2.Component build();
        }
    }

    /**
     * The single required dependency is the BadgeTracker, exposed under the name getNavigator.
     */
    public interface Dependencies {
        BadgeTracker getNavigator();
    }

    public BadgeLibraryScreenInjectorV2(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(BadgeLibraryFragment screen) {
        BadgeLibraryScreenComponent.builder().screen(screen)
                .dependencies(getDependencies())
                .build()
                .inject(screen);
    }
}
