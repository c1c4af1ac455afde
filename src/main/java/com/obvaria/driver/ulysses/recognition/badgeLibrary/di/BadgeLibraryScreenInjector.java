/*
 * Wires the badge library screen. injectFragment casts the incoming fragment and hands it to
 * injectBadgeLibrary, which builds a BadgeLibraryComponent from that fragment and the Dependencies
 * given to the constructor, then lets the component inject it. BadgeLibraryScreenModule holds the
 * providers. One builds the page contract from the host activity's SpotlightManager and a
 * BadgeLibraryTour. The other builds the presenter from that contract plus the repository, toggles
 * and analytics tracker that Dependencies exposes. The fragment must be attached to an activity
 * when provideBadgeViewModel runs, because it calls requireActivity.
 */
package com.obvaria.driver.ulysses.recognition.badgeLibrary.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dark.BadgeLibraryComponent;
import dark.ProfileBadgeLibraryFragment;
import dark.BadgeLibraryPage;
import dark.BadgeLibraryPageContract;
import dark.ProfileBadgeLibraryPresenter;
import dark.BadgeLibraryTour;
import dark.BaseScreenInjector;
import dark.DriverAnalyticsTracker;
import dark.DriverApi;
import dark.FeatureToggles;
import dark.SpotlightManager;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeLibraryScreenInjector extends BaseScreenInjector {

    /**
     * A Component is built fresh for each injection through its Builder, and injectBadgeLibrary
     * sets both the fragment and the dependencies before calling build.
     */
    public interface Component {

        void inject(ProfileBadgeLibraryFragment fragment);

        interface Builder {

            Builder setFragment(ProfileBadgeLibraryFragment fragment);

            Builder setDependencies(Dependencies dependencies);

            Component build();
        }
    }

    public static final class BadgeLibraryScreenModule {

        /**
         * Both requireActivity calls return the same host activity, or throw if the fragment is
         * detached. One result feeds SpotlightManager.Companion.getInstance and the other the new
         * BadgeLibraryTour.
         */
        public final BadgeLibraryPageContract provideBadgeViewModel(ProfileBadgeLibraryFragment fragment) {
            FragmentActivity fragmentActivity = fragment.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(fragmentActivity, "fragment.requireActivity()");
            SpotlightManager spotlightManager = SpotlightManager.Companion.getInstance(fragmentActivity);
            Activity activity = fragment.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "fragment.requireActivity()");
            BadgeLibraryTour tour = new BadgeLibraryTour(activity);
            return new BadgeLibraryPage(spotlightManager, tour);
        }

        public final ProfileBadgeLibraryPresenter provideBadgeLibraryPresenter(ProfileBadgeLibraryFragment fragment,
                DriverApi recognitionRepository, BadgeLibraryPageContract badgePageContract,
                FeatureToggles navigator, DriverAnalyticsTracker analyticsTracker) {
            return new ProfileBadgeLibraryPresenter(fragment, recognitionRepository, badgePageContract,
                    navigator, analyticsTracker, null, 32, null);
        }

    }

    @Override
    public void injectFragment(Fragment fragment) {
        // Throws ClassCastException for any fragment that is not a ProfileBadgeLibraryFragment.
        this.injectBadgeLibrary((ProfileBadgeLibraryFragment) fragment);
    }

    public BadgeLibraryScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    /**
     * The cast expects getDependencies to hand back a Dependencies, the type this constructor
     * accepts; any other value would throw ClassCastException here.
     */
    public void injectBadgeLibrary(ProfileBadgeLibraryFragment fragment) {
        Component component = BadgeLibraryComponent.builder().setFragment(fragment).setDependencies((Dependencies) getDependencies()).build();
        component.inject(fragment);
    }

    /**
     * Supplied by the parent scope; these three getters match the repository, toggles and
     * analytics arguments that provideBadgeLibraryPresenter takes.
     */
    public interface Dependencies {

        DriverApi getRecognitionRepository();

        FeatureToggles getNavigator();

        DriverAnalyticsTracker getAnalytics();
    }
}
