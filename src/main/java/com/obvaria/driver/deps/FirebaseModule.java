/*
 * Provides the Firebase singletons (analytics, realtime database, remote config, storage and auth)
 * and the app objects built on them: a token provider, two uploaders, a blacklist repository, a
 * user-property reporter and the bid card renderer chosen by experiment. Most of these return the
 * SDK's process-wide instances, and the @Singleton scope caches them once more. Remote config is
 * set up once here, with developer mode off and defaults loaded from a resource. The renderer
 * choice reads FirebaseConfigService, which wraps ConversationViewModel, so the result depends on
 * what that config holds when the provider runs.
 */
package com.obvaria.driver.deps;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import dark.AnalyticsEvents;
import dark.AnalyticsUserPropertiesReporter;
import dark.ApiConfig;
import dark.AppBlacklistRepository;
import dark.BidCardRenderer;
import dark.BonusDetailsBidRenderer;
import dark.ConversationViewModel;
import dark.CostEmphasisBidRenderer;
import dark.DestinationBidRenderer;
import dark.DeviceInfo;
import dark.DistanceBidRenderer;
import dark.EarningEmphasisBidRenderer;
import dark.FirebaseAuthHelper;
import dark.FirebaseConfigService;
import dark.FirebaseTokenProvider;
import dark.ImageUploader;
import dark.PaymentIconBidRenderer;
import dark.PaymentLabelExperiment;
import dark.PhotoUploader;
import dark.TimerCountdownExperiment;
import dark.TimerHorizontalExperiment;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.storage.FirebaseStorage;
import javax.inject.Singleton;

public class FirebaseModule {
    @Singleton
    public FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    @Singleton
    public FirebaseDatabase provideConfigManager() {
        // This FirebaseDatabase feeds AppBlacklistRepository in provideRemoteConfigWrapper.
        return FirebaseDatabase.getInstance();
    }

    @Singleton
    public FirebaseRemoteConfig provideRemoteConfig() {
        // Settings and defaults are applied on the shared instance before it is returned, so every
        // injected holder sees them.
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.setConfigSettings(new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build());
        // Resource holding the default values
        config.setDefaults(2132082688);
        return config;
    }

    @Singleton
    public FirebaseConfigService provideExperimentSource(ConversationViewModel configManager) {
        return new FirebaseConfigService(configManager);
    }

    @Singleton
    public FirebaseStorage provideSessionManager() {
        // The one FirebaseStorage instance is shared by both PhotoUploader and ImageUploader
        // below.
        return FirebaseStorage.getInstance();
    }


    @Singleton
    public FirebaseAuth provideFirebaseAuth() {
        return FirebaseAuth.getInstance();
    }

    public FirebaseAuthHelper provideAuthRepository(FirebaseAuth firebaseAuth) {
        // This provider is not scoped, so each injection gets a new FirebaseAuthHelper around the
        // shared FirebaseAuth. ImageUploader receives one of these helpers.
        return new FirebaseAuthHelper(firebaseAuth);
    }

    public PhotoUploader provideAuthService(FirebaseAuth firebaseAuth, FirebaseStorage sessionManager, ApiConfig config, FirebaseTokenProvider firebaseTokenProvider, AnalyticsEvents analyticsEvents) {
        // PhotoUploader talks to FirebaseAuth directly and gets the singleton token provider,
        // while ImageUploader goes through the helper.
        return new PhotoUploader(firebaseAuth, sessionManager, config, firebaseTokenProvider, analyticsEvents);
    }

    public ImageUploader provideTokenService(FirebaseStorage sessionManager, ApiConfig config, FirebaseAuthHelper firebaseAuthHelper, AnalyticsEvents analyticsEvents) {
        // ImageUploader's constructor takes config before storage, which is the reverse of this
        // method's parameter order.
        return new ImageUploader(config, sessionManager, firebaseAuthHelper, analyticsEvents);
    }

    @Singleton
    public FirebaseTokenProvider provideFirebaseAuthWrapper(FirebaseAuth firebaseAuth) {
        // Scoped as a singleton, so every consumer of the token provider, including the drop-off
        // presenters, shares one wrapper over FirebaseAuth.
        return new FirebaseTokenProvider(firebaseAuth);
    }

    @Singleton
    public AppBlacklistRepository provideRemoteConfigWrapper(FirebaseDatabase remoteConfigProvider) {
        return new AppBlacklistRepository(remoteConfigProvider);
    }

    /**
     * Maps the experiment name to a renderer by exact, case-sensitive string match, and a null
     * name would throw NullPointerException from the string switch. For example,
     * "bid_experiment_distance" gives DistanceBidRenderer, while "BID_EXPERIMENT_DISTANCE" falls
     * to the default branch with EXPERIMENT_OFF. The provider is unscoped, so the name is read
     * again on each injection.
     */
    public BidCardRenderer createExperiment(FirebaseConfigService firebaseConfigService) {
        String experimentName = firebaseConfigService.getExperimentName();
        switch (experimentName) {
            case "bid_experiment_distance":
                return new DistanceBidRenderer();
            case "bid_experiment_emphasis_cost":
                return new CostEmphasisBidRenderer();
            case "bid_experiment_emphasis_earning":
                return new EarningEmphasisBidRenderer();
            case "bid_experiment_timer_horizontal":
                return new TimerHorizontalExperiment();
            case "bid_experiment_timer_countdown":
                return new TimerCountdownExperiment();
            case "bid_experiment_bonus_details":
                return new BonusDetailsBidRenderer();
            case "bid_experiment_payment_label":
                return new PaymentLabelExperiment();
            case "bid_experiment_payment_icon":
                return new PaymentIconBidRenderer();
            case "bid_experiment_destination":
                return new DestinationBidRenderer();
            default: {
                // Any other value uses the base card, switched on only for the control variant
                BidCardRenderer.ExperimentState state = experimentName.equalsIgnoreCase("bid_experiment_control")
                        ? BidCardRenderer.ExperimentState.EXPERIMENT_ON
                        : BidCardRenderer.ExperimentState.EXPERIMENT_OFF;
                return new BidCardRenderer(state);
            }
        }
    }

    @Singleton
    public AnalyticsUserPropertiesReporter provideConfigRepository(AppBlacklistRepository appBlacklistRepository, FirebaseAnalytics analytics, DeviceInfo deviceInfo) {
        return new AnalyticsUserPropertiesReporter(appBlacklistRepository, analytics, deviceInfo);
    }
}
