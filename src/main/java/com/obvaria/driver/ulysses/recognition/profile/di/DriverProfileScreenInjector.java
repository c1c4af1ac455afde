/*
 * Wires the driver profile screen. injectFragment builds a DriverProfileScreenComponent from the
 * fragment and the Dependencies given to the constructor, then lets the component inject the
 * fragment. DriverProfileScreenModule holds the providers. One builds an OnboardingBadgeDisplay
 * from a DriverProfileSpotlight and the activity's SpotlightManager. provideDriverProfilePresenter
 * combines a PerformanceProfileView2 with the session repository, DriverApi, tracker and toggles.
 * The generic base class lets injectFragment take a DriverProfileFragment directly, and lets
 * getDependencies yield Dependencies without a cast.
 */
package com.obvaria.driver.ulysses.recognition.profile.di;

import android.app.Activity;

import com.obvaria.driver.ulysses.recognition.profile.DriverProfileFragment;

import dark.BadgeTracker;
import dark.BaseScreenInjector;
import dark.DriverSessionRepository;
import dark.DriverApi;
import dark.DriverProfilePresenter;
import dark.DriverProfileScreenComponent;
import dark.DriverProfileSpotlight;
import dark.FeatureToggles;
import dark.OnboardingBadgeDisplay;
import dark.PerformanceProfilePresenter;
import dark.PerformanceProfileView;
import dark.PerformanceProfileView2;
import dark.SpotlightManager;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DriverProfileScreenInjector extends BaseScreenInjector<DriverProfileFragment, DriverProfileScreenInjector.Dependencies> {

    public interface Component {
        void inject(DriverProfileFragment fragment);

        interface Builder {
            Builder setFragment(DriverProfileFragment fragment);

            Builder setDependencies(Dependencies dependencies);

            Component build();
        }
    }

    public static final class DriverProfileScreenModule {
        /**
         * The same fragment is passed as both the first and the third argument, so it fills two
         * roles in PerformanceProfileView.
         */
        public final PerformanceProfileView provideDriverProfileViewPresenter(DriverProfileFragment fragment,
                PerformanceProfilePresenter performancePresenter) {
            return new PerformanceProfileView(fragment, performancePresenter, fragment);
        }

        /**
         * The fragment must be attached to an activity. requireActivity is called once for the
         * tour and again for SpotlightManager.Companion.getInstance, and both calls return the
         * same host activity or throw.
         */
        public final PerformanceProfileView2 provideDriverProfileViewModel(DriverProfileFragment fragment) {
            FragmentActivity fragmentActivity = fragment.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(fragmentActivity, "fragment.requireActivity()");
            Activity activity = (Activity) fragmentActivity;
            DriverProfileSpotlight displayTour = new DriverProfileSpotlight(activity);
            FragmentActivity spotlightActivity = fragment.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(spotlightActivity, "fragment.requireActivity()");
            SpotlightManager spotlightManager = SpotlightManager.Companion.getInstance(spotlightActivity);
            return new OnboardingBadgeDisplay(displayTour, spotlightManager);
        }

        /**
         * The fragment comes first, followed by the session repository, DriverApi, view, tracker
         * and toggles, in the order the DriverProfilePresenter constructor is called.
         */
        public final DriverProfilePresenter provideDriverProfilePresenter(DriverProfileFragment fragment,
                DriverSessionRepository apiClient, DriverApi recognitionRepository,
                PerformanceProfileView2 driverProfileView,
                BadgeTracker tracker, FeatureToggles navigator) {
            return new DriverProfilePresenter(fragment, apiClient, recognitionRepository,
                    driverProfileView, tracker, navigator);
        }
    }

    public DriverProfileScreenInjector(Dependencies impl) {
        super(impl);
    }

    @Override
    public void injectFragment(DriverProfileFragment fragment) {
        // A new component is built on each call, so injecting twice builds two components;
        // setFragment and setDependencies both run before build.
        Component component = DriverProfileScreenComponent.builder().setFragment(fragment).setDependencies(getDependencies()).build();
        component.inject(fragment);
    }

    /**
     * Each getter's value is fixed when the injector is created, since the implementation in
     * DriverRecognitionScreenInjectorModule returns arguments it captured.
     */
    public interface Dependencies {
        DriverSessionRepository getApiClient();
        DriverApi getRecognitionRepository();
        BadgeTracker getTracker();
        FeatureToggles getNavigator();
        PerformanceProfilePresenter getPerformancePresenter();
    }
}
