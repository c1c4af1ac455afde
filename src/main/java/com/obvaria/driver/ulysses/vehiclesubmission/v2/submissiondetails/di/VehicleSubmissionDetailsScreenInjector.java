/*
 * Wires the vehicle submission details screen. `inject` casts the Fragment to
 * VehicleSubmissionDetailsFragment, builds a VehicleSubmissionDetailsComponent from it and the
 * base injector's Dependencies, and injects the fragment. In Module, a SubmissionItemBinder built
 * on the host Activity feeds provideRouter. provideRouter pairs the binder with the
 * SpotlightManager for that Activity in a SubmissionListViewImpl. The presenter then takes the
 * fragment as its view, that router and the four dependency services. Both non-presenter providers
 * call requireActivity, so the fragment must be attached when it is injected.
 */
package com.obvaria.driver.ulysses.vehiclesubmission.v2.submissiondetails.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.DriverAnalyticsTracker;
import dark.AppResourceProvider;
import dark.SpotlightManager;
import dark.SubmissionItemBinder;
import dark.SubmissionListView;
import dark.SubmissionListViewImpl;
import dark.VehicleResources;
import dark.VehicleSubmissionDetailsComponent;
import dark.VehicleSubmissionDetailsFragment;
import dark.VehicleSubmissionDetailsPresenter;
import dark.VehicleSubmissionUseCase;
import dark.VehicleSubmissionsView;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleSubmissionDetailsScreenInjector extends BaseScreenInjector {

    /**
     * Contract for the component built in `inject`: its Builder gets the fragment and this
     * screen's Dependencies before `build()`.
     */
    public interface Component {
        void inject(VehicleSubmissionDetailsFragment fragment);

        interface Builder {
            Builder setFragment(VehicleSubmissionDetailsFragment view);

            Builder setDependencies(Dependencies dependency);

            Component build();
        }
    }

    public static final class Module {
        public final VehicleSubmissionDetailsPresenter providePresenter(VehicleSubmissionDetailsFragment fragment,
                                                                      VehicleSubmissionUseCase submissionRepository,
                                                                      SubmissionListView router,
                                                                      AppResourceProvider tracker,
                                                                      DriverAnalyticsTracker analytics,
                                                                      VehicleResources permissions) {
            // The fragment becomes the presenter's view through a cast, so
            // VehicleSubmissionDetailsFragment must implement VehicleSubmissionsView.
            return new VehicleSubmissionDetailsPresenter((VehicleSubmissionsView) fragment, submissionRepository, router, tracker, analytics, permissions);
        }

        /**
         * Needs the binder from provideViewModelProvider, so the binder is produced first. The
         * router sits between that binder and the presenter.
         */
        public final SubmissionListView provideRouter(VehicleSubmissionDetailsFragment fragment, SubmissionItemBinder permissions) {
            Activity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "fragment.requireActivity()");
            // The same Activity serves as the Context for `getInstance` and, via
            // provideViewModelProvider, as the binder's constructor argument.
            return new SubmissionListViewImpl(SpotlightManager.Companion.getInstance(
                    requireActivity),
                    permissions);
        }

        /**
         * `requireActivity` throws IllegalStateException when the fragment is detached, so this
         * provider runs only during attached injection.
         */
        public final SubmissionItemBinder provideViewModelProvider(VehicleSubmissionDetailsFragment fragment) {
            Activity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "fragment.requireActivity()");
            return new SubmissionItemBinder(requireActivity);
        }
    }

    /**
     * Getter names do not match their types (getGson returns AppResourceProvider). By type they
     * fill the presenter's submissionRepository, tracker, analytics and permissions parameters.
     */
    public interface Dependencies {
        VehicleSubmissionUseCase getSubmissionRepository();

        AppResourceProvider getGson();

        DriverAnalyticsTracker getAnalytics();

        VehicleResources getPermissions();
    }

    public VehicleSubmissionDetailsScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(Fragment fragment) {
        // Passing a fragment of any other type makes this cast throw ClassCastException.
        inject((VehicleSubmissionDetailsFragment) fragment);
    }

    public void inject(VehicleSubmissionDetailsFragment fragment) {
        // A fresh component is built on each call. The cast of `getDependencies()` relies on the
        // constructor having received this screen's Dependencies.
        VehicleSubmissionDetailsComponent.builder()
                .setFragment(fragment)
                .setDependencies((Dependencies) getDependencies())
                .build()
                .inject(fragment);
    }
}
