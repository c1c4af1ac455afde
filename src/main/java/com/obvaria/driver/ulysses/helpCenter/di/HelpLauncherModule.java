/*
 * Supplies the help launcher's graph. The router presenter wraps the launcher activity as its view
 * around a help center use case. A component holder combines two chat SDK configurations with the
 * session repository. The two configurations are built the same way from context, push token
 * provider, tracker, HTTP client, host and vehicle type helper, and differ only in the boolean
 * they pass. @Named qualifiers keep the two ChatSdkModule bindings apart, and the holder's
 * parameters select each one by name.
 */
package com.obvaria.driver.ulysses.helpCenter.di;

import android.app.Application;
import android.content.Context;

import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;

import dark.VehicleTypeHelper;
import dark.DriverSessionRepository;
import dark.HelpCenterComponentHolder;
import dark.HelpCenterUsecaseImpl;
import dark.HelpCenterUsecase;
import dark.HelpCenterRouterView;
import dark.HelpCenterRouterPresenter;
import dark.ChatSdkModule;
import dark.FeatureToggles;
import dark.BookingRepository4;
import dark.NetworkEndpointsConfig;
import dark.CompositeAnalyticsTracker;
import dark.DeviceInfo3;
import dark.NetworkChecker;
import dark.DeviceInfo4;

import okhttp3.OkHttpClient;
import javax.inject.Named;

public final class HelpLauncherModule {

    public final HelpCenterRouterPresenter<HelpCenterRouterView> provideLauncherViewModel(HelpLauncherActivity activity, HelpCenterUsecase interactor) {
        // The activity must implement HelpCenterRouterView, or the cast throws ClassCastException
        // when the presenter is provided.
        return new HelpCenterRouterPresenter<>((HelpCenterRouterView) activity, interactor);
    }

    public final HelpCenterUsecase provideInteractor(DriverSessionRepository apiClient, FeatureToggles sessionStore, BookingRepository4 goDriverConfig, VehicleTypeHelper analyticsTracker) {
        // Built exactly as in HelpCenterScreenInjector.HelpCenterModule, with the same argument
        // order, so both screens get use cases of the same shape.
        return new HelpCenterUsecaseImpl(apiClient, sessionStore, goDriverConfig, analyticsTracker);
    }

    /**
     * The qualifiers on the two ChatSdkModule parameters decide which configuration lands in which
     * constructor slot; swapping the names would pass the unauthenticated configuration where the
     * authenticated one is expected.
     */
    public final HelpCenterComponentHolder provideHelpCenterNavigator(Application application, @Named(value = "AuthenticatedHelpCenterConfig") ChatSdkModule
                                                                     authenticated, @Named(value = "UnAuthenticatedHelpCenterConfig") ChatSdkModule unauthenticated, DriverSessionRepository sessionManagerChecker) {
        return new HelpCenterComponentHolder(application, authenticated, unauthenticated, sessionManagerChecker);
    }

    @Named(value = "AuthenticatedHelpCenterConfig")
    public final ChatSdkModule provideAuthenticatedConfig(Context context, DeviceInfo4 pushTokenProvider, CompositeAnalyticsTracker analyticsTracker,
                                                          @Named(value = "GojekHost") OkHttpClient okHttpClient, NetworkEndpointsConfig host, VehicleTypeHelper vehicleTypeHelper) {
        // DeviceInfo3 and NetworkChecker are created fresh from the context on each call rather
        // than injected.
        DeviceInfo3 deviceInfo = new DeviceInfo3(context);
        NetworkChecker networkChecker = new NetworkChecker(context);
        // The true argument marks this configuration as the authenticated one, matching its
        // qualifier.
        return new ChatSdkModule(context, analyticsTracker, deviceInfo, pushTokenProvider, networkChecker, okHttpClient, host, true, vehicleTypeHelper);
    }

    @Named(value = "UnAuthenticatedHelpCenterConfig")
    public final ChatSdkModule provideUnauthenticatedConfig(Context context, DeviceInfo4 pushTokenProvider, CompositeAnalyticsTracker analyticsTracker,
                                                            @Named(value = "GojekHost") OkHttpClient okHttpClient, NetworkEndpointsConfig host, VehicleTypeHelper applicationInfoProvider) {
        DeviceInfo3 deviceInfo = new DeviceInfo3(context);
        NetworkChecker networkChecker = new NetworkChecker(context);
        // False here is the only difference from the authenticated configuration above.
        return new ChatSdkModule(context, analyticsTracker, deviceInfo, pushTokenProvider, networkChecker, okHttpClient, host, false, applicationInfoProvider);
    }
}
