/*
 * Builds the object graph for the settings screen and injects it into a SettingsFragment. The
 * injector is constructed with a ParentComponent whose getters supply shared objects from the
 * enclosing scope. inject casts the fragment, builds a per-screen SettingsComponent from that
 * fragment plus the parent, and lets the component fill in the fragment. SettingsModule supplies
 * the screen's own objects: OnboardingTooltips made from the fragment's activity feeds the section
 * binder, and that binder goes into the presenter along with the parent's dependencies. Injection
 * must run while the fragment is attached, since the module calls requireActivity.
 */
package com.obvaria.driver.ulysses.settings.di;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.ConversationViewModel;
import dark.DaggerSettingsComponent;
import dark.DeviceInfo4;
import dark.DriverAnalyticsTracker;
import dark.DriverSessionRepository;
import dark.CompositeAnalyticsTracker;
import dark.OnboardingSettingsBinder;
import dark.OnboardingTooltips;
import dark.AppResourceProvider;
import dark.SettingsFragment;
import dark.SettingsPresenter;
import dark.SettingsSectionBinder;
import dark.SettingsView;
import dark.SpotlightManager;
import dark.UrlConfig;
import dark.VehicleDetailsRepository;
import dark.VehicleResources;
import dark.VehicleSubmissionUseCase;

public final class SettingsScreenInjector extends BaseScreenInjector {

    public SettingsScreenInjector(ParentComponent parentComponent) {
        super(parentComponent);
    }

    @Override
    public void inject(Fragment fragment) {
        // Any fragment that is not a SettingsFragment fails here with a ClassCastException.
        inject((SettingsFragment) fragment);
    }

    public void inject(SettingsFragment fragment) {

        // Both the fragment and the parent must be set before build. The cast fails with a
        // ClassCastException if getDependencies returns something other than a ParentComponent.
        DaggerSettingsComponent
                .builder().setFragment(fragment)
                .setParentComponent(((ParentComponent) getDependencies()))
                .build().inject(fragment);
    }

    public interface ParentComponent {
        DeviceInfo4 getDeviceInfo();

        VehicleSubmissionUseCase getVehicleSubmissionUseCase();

        DriverAnalyticsTracker getDriverAnalyticsTracker();

        DriverSessionRepository getBookingRepository();

        VehicleResources getVehicleResources();

        ConversationViewModel getConversationViewModel();

        CompositeAnalyticsTracker getAnalyticsTracker();

        VehicleDetailsRepository getVehicleDetailsRepository();

        UrlConfig getUrlConfig();

        AppResourceProvider getResourceProvider();
    }

    public static final class SettingsModule {

        /**
         * The parameters come in a different order from the SettingsPresenter constructor, which
         * takes deviceInfo, vehicleSubmissionUseCase and resourceProvider in that order. Keep the
         * constructor order when adding or moving arguments.
         */
        public final SettingsPresenter providePresenter(SettingsFragment fragment, DriverSessionRepository useCase,
                                                                              VehicleDetailsRepository vehicleDetailsRepository, ConversationViewModel conversationViewModel, CompositeAnalyticsTracker tracker, DeviceInfo4 deviceInfo, AppResourceProvider resourceProvider
                                                                            , VehicleSubmissionUseCase vehicleSubmissionUseCase, DriverAnalyticsTracker driverAnalyticsTracker, SettingsSectionBinder settingsSectionBinder, VehicleResources vehicleResources,
                                                                      UrlConfig urlConfig) {

            // SettingsFragment must implement SettingsView for this cast to succeed.
            return new SettingsPresenter(((SettingsView) fragment), useCase, vehicleDetailsRepository ,conversationViewModel,
                    tracker , deviceInfo, vehicleSubmissionUseCase, resourceProvider, driverAnalyticsTracker, settingsSectionBinder, vehicleResources,
                    urlConfig);
        }

        /**
         * The OnboardingTooltips passed in is the one built by provideActivityScope, so the binder
         * and the tooltips share the fragment's current activity.
         */
        public final SettingsSectionBinder provideViewModel(SettingsFragment fragment, OnboardingTooltips onboardingTooltips) {
            return new OnboardingSettingsBinder(SpotlightManager.Companion.getInstance((Context) fragment.requireActivity()), onboardingTooltips);
        }

        /**
         * requireActivity throws IllegalStateException when the fragment is not attached to an
         * activity.
         */
        public final OnboardingTooltips provideActivityScope(SettingsFragment fragment) {
            return new OnboardingTooltips((Activity) fragment.requireActivity());
        }

    }

    public interface SettingsComponent {
        void inject(SettingsFragment fragment);

        interface Builder {
            Builder setFragment(SettingsFragment fragment);

            SettingsScreenInjector.SettingsComponent build();

            Builder setParentComponent(ParentComponent parentComponent);
        }

    }
}
