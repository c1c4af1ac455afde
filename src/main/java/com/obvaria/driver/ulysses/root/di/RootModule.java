/*
 * Builds the root screen's presenter, the fleet-driver interactor and the settings injector.
 * provideRootNavigator assembles a VehicleRepository on a FleetApi network service, using the
 * activity's resources, and wraps it in FleetDriverInteractorImpl. That produces the
 * FleetDriverInteractor type that provideRootScreenInjector takes as an argument. The presenter
 * also pulls an OrderStatusTracker from a shared holder instead of receiving it as a parameter.
 * The settings injector exposes its arguments through getters that return the same captured
 * instances on every call.
 */
package com.obvaria.driver.ulysses.root.di;

import com.obvaria.driver.ulysses.root.RootActivity;
import com.obvaria.driver.ulysses.settings.di.SettingsScreenInjector;

import dark.CompositeAnalyticsTracker;
import dark.AnalyticsUserPropertiesReporter;
import dark.BadgeSummaryRepository;
import dark.BadgeTracker;
import dark.BidAnalytics;
import dark.BidStateMachine;
import dark.DriverSessionRepository;
import dark.ChatComponent;
import dark.Cleanable;
import dark.ConversationViewModel;
import dark.DataCollectorContract;
import dark.DeviceInfo4;
import dark.DriverAnalyticsTracker;
import dark.DriverApi;
import dark.DriverHomePresenter;
import dark.DriverStatusController;
import dark.DriverStatusStore2;
import dark.FeatureToggles;
import dark.FleetApi;
import dark.FleetDriverInteractor;
import dark.FleetDriverInteractorImpl;
import dark.LogoutRepository;
import dark.NetworkChecker;
import dark.NetworkFactory;
import dark.OrderNumberStore;
import dark.OrderStatusTracker;
import dark.ProfileQRUseCase;
import dark.AppResourceProvider;
import dark.TaxiAssociationUseCase;
import dark.UrlConfig;
import dark.VehicleDetailsRepository;
import dark.VehicleRepository;
import dark.VehicleResources;
import dark.VehicleSubmissionUseCase;
import dark.VehicleTypeHelper;
import dark.WalletState;
import dark.InputTypeProvider;
import dark.ReferralRepository;

public final class RootModule {
    /**
     * Passes its arguments to the presenter positionally but not in parameter order. The holder's
     * OrderStatusTracker is inserted ninth, and badgeTracker moves up to follow
     * driverAnalyticsTracker. Any change to the DriverHomePresenter constructor must be mirrored
     * here argument by argument.
     */
    public final DriverHomePresenter provideRootScreenInjector(RootActivity rootActivity, DriverSessionRepository bookingRepository3, LogoutRepository logoutRepository, CompositeAnalyticsTracker analyticsTracker, ConversationViewModel conversationViewModel, DeviceInfo4 deviceInfo, NetworkChecker networkChecker, ReferralRepository referralRepository, FleetDriverInteractor fleetDriverInteractor, AnalyticsUserPropertiesReporter analyticsUserPropertiesReporter, VehicleSubmissionUseCase vehicleSubmissionUseCase, ProfileQRUseCase profileQRUseCase, FeatureToggles featureToggles, ChatComponent chatComponent, DriverApi driverApi, BadgeSummaryRepository badgeSummaryRepository, DriverAnalyticsTracker driverAnalyticsTracker, UrlConfig urlConfig, TaxiAssociationUseCase taxiAssociationUseCase, AppResourceProvider resourceProvider, Cleanable cleanable, WalletState walletState, DriverStatusController driverStatusController, InputTypeProvider inputTypeProvider, BadgeTracker badgeTracker, DataCollectorContract dataCollectorContract, DriverStatusStore2 driverStatusStore, BidStateMachine bidStateMachine, VehicleTypeHelper vehicleTypeHelper, BidAnalytics bidAnalytics, OrderNumberStore orderNumberStore) {
        // OrderStatusTracker is fetched through holder.getInstance() each time this provider runs,
        // not injected, so it is the one object here that does not come from the caller.
        return new DriverHomePresenter(rootActivity, bookingRepository3, logoutRepository, analyticsTracker, conversationViewModel, deviceInfo, networkChecker, referralRepository, OrderStatusTracker.holder.getInstance(), fleetDriverInteractor, analyticsUserPropertiesReporter, vehicleSubmissionUseCase, profileQRUseCase, featureToggles, chatComponent, driverApi, badgeSummaryRepository, driverAnalyticsTracker, badgeTracker, urlConfig, taxiAssociationUseCase, resourceProvider, cleanable, walletState, driverStatusController, inputTypeProvider, dataCollectorContract, driverStatusStore, bidStateMachine, vehicleTypeHelper, bidAnalytics, orderNumberStore);
    }

    /**
     * Creates the FleetApi service through the factory's default-argument helper. It then builds a
     * VehicleRepository from that service, the root activity's Resources, the session repository
     * and the conversation view model, and exposes it only through the FleetDriverInteractor
     * interface.
     */
    public final FleetDriverInteractor provideRootNavigator(NetworkFactory networkFactory, RootActivity rootActivity, DriverSessionRepository bookingRepository3, ConversationViewModel conversationViewModel) {
        NetworkFactory serviceFactory = networkFactory;
        // mask 3 leaves the first two service arguments at their defaults
        return new FleetDriverInteractorImpl(new VehicleRepository(NetworkFactory.createService$default(serviceFactory, null, null, FleetApi.class, 3, null), rootActivity.getResources(), bookingRepository3, conversationViewModel));
    }

    /**
     * Exposes the settings screen's ten dependencies through ParentComponent. Each getter returns
     * the matching captured argument, and all of them return the same instance on every call.
     */
    public final SettingsScreenInjector provideSettingsScreenInjector(DriverSessionRepository bookingRepository3, VehicleDetailsRepository vehicleDetailsRepository, ConversationViewModel conversationViewModel, CompositeAnalyticsTracker analyticsTracker, DeviceInfo4 deviceInfo, AppResourceProvider resourceProvider, DriverAnalyticsTracker driverAnalyticsTracker, VehicleSubmissionUseCase vehicleSubmissionUseCase, VehicleResources vehicleResources, UrlConfig urlConfig) {
        return new SettingsScreenInjector(new SettingsScreenInjector.ParentComponent() {
            @Override
            public DriverAnalyticsTracker getDriverAnalyticsTracker() {
                return driverAnalyticsTracker;
            }

            @Override
            public ConversationViewModel getConversationViewModel() {
                return conversationViewModel;
            }

            @Override
            public CompositeAnalyticsTracker getAnalyticsTracker() {
                return analyticsTracker;
            }

            @Override
            public DeviceInfo4 getDeviceInfo() {
                return deviceInfo;
            }

            @Override
            public DriverSessionRepository getBookingRepository() {
                return bookingRepository3;
            }

            @Override
            public VehicleDetailsRepository getVehicleDetailsRepository() {
                return vehicleDetailsRepository;
            }

            @Override
            public VehicleSubmissionUseCase getVehicleSubmissionUseCase() {
                return vehicleSubmissionUseCase;
            }

            @Override
            public AppResourceProvider getResourceProvider() {
                return resourceProvider;
            }

            @Override
            public VehicleResources getVehicleResources() {
                return vehicleResources;
            }

            @Override
            public UrlConfig getUrlConfig() {
                return urlConfig;
            }

        });
    }

}
