/*
 * Factory methods that each build one shared helper from the dependencies passed in, and each is
 * marked with javax.inject Singleton so a container reuses one instance. Several helpers are built
 * on the shared SharedPreferences and Gson. Some outputs feed other methods here:
 * DriverProfilePrefs and LastKnownLocationStore are inputs to DriverStatusService, and DeviceInfo3
 * and DriverProfilePrefs are inputs to CustomFieldBuilder, so those must be resolvable first.
 */
package com.obvaria.driver.deps;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dark.MessageDateTimeUtils;
import dark.ApiConfig;
import dark.AnalyticsEvents;
import dark.ConversationViewModel;
import dark.CrashReporter;
import dark.CustomFieldBuilder;
import dark.DeviceInfo3;
import dark.DownloadApi;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import dark.FirebaseConfigService;
import dark.LastKnownLocationStore;
import dark.LocationPingScheduler;
import dark.NetworkChecker;
import dark.OnBoardingPreferences;
import dark.PopupFactory;
import dark.RecentParticipantQueue;
import dark.ReferralCodeStore;
import dark.RetryScheduler;
import dark.Sha1Hasher;
import dark.SessionStore;
import dark.Clock;
import dark.UrlConfig;
import dark.VehicleTypeHelper;
import dark.VehicleTypeSelection;
import dark.VirginParticipantQueue;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import javax.inject.Singleton;
import org.greenrobot.eventbus.EventBus;

public class UtilModule {

    @Singleton
    public LastKnownLocationStore provideLastKnownLocationStore(SharedPreferences sharedPreferences, Gson gson) {
        return new LastKnownLocationStore(sharedPreferences, gson);
    }

    @Singleton
    public DriverProfilePrefs provideDriverProfilePrefs(SharedPreferences sharedPreferences, Gson gson, CrashReporter crashReporter, SessionStore sessionStore) {
        return new DriverProfilePrefs(sharedPreferences, gson, crashReporter, sessionStore);
    }

    @Singleton
    public RecentParticipantQueue provideRecentParticipantQueue(AnalyticsEvents analyticsEvents) {
        return new RecentParticipantQueue(analyticsEvents);
    }

    @Singleton
    public VirginParticipantQueue provideVirginParticipantQueue(AnalyticsEvents analyticsEvents,
                                                                FirebaseConfigService firebaseConfigService){
        return new VirginParticipantQueue(analyticsEvents, firebaseConfigService);
    }

    @Singleton
    public DeviceInfo3 provideDeviceInfo(Context context) {
        return new DeviceInfo3(context);
    }

    @Singleton
    public MessageDateTimeUtils provideApiClientFactory(Clock clock) {
        return new MessageDateTimeUtils(clock);
    }

    @Singleton
    public DriverStatusService provideDriverStatusManager(Context context, SharedPreferences sharedPreferences,
                                                          DownloadApi downloadApi,
                                                          DriverProfilePrefs driverProfilePrefs,
                                                          LastKnownLocationStore lastKnownLocationStore,
                                                          Clock clock,
                                                          LocationPingScheduler locationPingScheduler,
                                                          AnalyticsEvents analyticsEvents,
                                                          VehicleTypeSelection vehicleTypeSelection,
                                                          EventBus eventBus,
                                                          ConversationViewModel conversationViewModel) {
        // The context is not stored by the service directly; it is only used to obtain the app's
        // LocalBroadcastManager, which is passed in its place.
        return new DriverStatusService(sharedPreferences, downloadApi, driverProfilePrefs, lastKnownLocationStore,
                locationPingScheduler, vehicleTypeSelection, eventBus, LocalBroadcastManager.getInstance(context), conversationViewModel);
    }

    @Singleton
    public ReferralCodeStore provideReferralCodeStore(SharedPreferences sharedPreferences){
        return new ReferralCodeStore(sharedPreferences);
    }

    @Singleton
    public OnBoardingPreferences provideOnBoardingPreferences(SharedPreferences sharedPreferences){
        return new OnBoardingPreferences(sharedPreferences);
    }

    @Singleton
    public CustomFieldBuilder provideCustomFieldBuilder(DeviceInfo3 deviceInfo,
                                                 VehicleTypeHelper vehicleTypeHelper,
                                                 DriverStatusService driverStatusManager,
                                                 DriverProfilePrefs driverProfilePrefs,
                                                 UrlConfig apiUrlConfig){
        // The builder combines device details, vehicle type, profile data and URL configuration.
        return new CustomFieldBuilder(deviceInfo, vehicleTypeHelper,  driverProfilePrefs, apiUrlConfig);
    }

    @Singleton
    public ApiConfig provideApiConfig(){
        return new ApiConfig();
    }

    @Singleton
    public PopupFactory providePopupFactory(){
        return new PopupFactory();
    }

    @Singleton
    public RetryScheduler provideRetryScheduler(final FirebaseConfigService firebaseConfigService){
        return new RetryScheduler(firebaseConfigService);
    }

    @Singleton
    public Sha1Hasher providesSha1Hasher(){
        return new Sha1Hasher();
    }

    @Singleton
    public NetworkChecker provideNetworkChecker(Context context){
        return new NetworkChecker(context);
    }

}
