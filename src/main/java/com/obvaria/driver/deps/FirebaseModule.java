package com.obvaria.driver.deps;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import dark.AnalyticsEvents;
import dark.AnalyticsUserPropertiesReporter;
import dark.ApiConfig;
import dark.AppBlacklistRepository;
import dark.AuthSession;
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
import dark.RemoteConfig;
import dark.RemoteConfigProvider;
import dark.RemoteConfigSettings;
import dark.TimerCountdownExperiment;
import dark.TimerHorizontalExperiment;
import dark.cwI;

public class FirebaseModule {
    @cwI
    public FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    @cwI
    public RemoteConfigProvider provideConfigManager() {
        return RemoteConfigProvider.getInstance();
    }

    @cwI
    RemoteConfig provideRemoteConfig() {
        RemoteConfig config = RemoteConfig.getInstance();
        // Developer mode stays off, so fetches are subject to normal Remote Config throttling.
        config.setConfigSettings(new RemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build());
        // Resource holding the default values
        config.setDefaults(2132082688);
        return config;
    }

    @cwI
    public FirebaseConfigService provideExperimentSource(ConversationViewModel configManager) {
        return new FirebaseConfigService(configManager);
    }

    @cwI
    public AuthSession provideSessionManager() {
        return AuthSession.getInstance();
    }


    @cwI
    public FirebaseAuth provideFirebaseAuth() {
        return FirebaseAuth.getInstance();
    }

    public FirebaseAuthHelper provideAuthRepository(FirebaseAuth firebaseAuth) {
        return new FirebaseAuthHelper(firebaseAuth);
    }

    /**
     * PhotoUploader gets the FirebaseAuth instance directly, while ImageUploader below reaches it
     * through FirebaseAuthHelper.
     */
    public PhotoUploader provideAuthService(FirebaseAuth firebaseAuth, AuthSession sessionManager, ApiConfig config, FirebaseTokenProvider firebaseTokenProvider, AnalyticsEvents analyticsEvents) {
        return new PhotoUploader(firebaseAuth, sessionManager, config, firebaseTokenProvider, analyticsEvents);
    }

    public ImageUploader provideTokenService(AuthSession sessionManager, ApiConfig config, FirebaseAuthHelper firebaseAuthHelper, AnalyticsEvents analyticsEvents) {
        // ImageUploader takes config before sessionManager, the reverse of this method's parameter
        // order.
        return new ImageUploader(config, sessionManager, firebaseAuthHelper, analyticsEvents);
    }

    @cwI
    public FirebaseTokenProvider provideFirebaseAuthWrapper(FirebaseAuth firebaseAuth) {
        return new FirebaseTokenProvider(firebaseAuth);
    }

    @cwI
    public AppBlacklistRepository provideRemoteConfigWrapper(RemoteConfigProvider remoteConfigProvider) {
        return new AppBlacklistRepository(remoteConfigProvider);
    }

    /**
     * Chooses the bid card renderer from the experiment name. The case labels match exactly, so
     * "BID_EXPERIMENT_DISTANCE" falls through to the default branch. Only the control check
     * ignores case.
     */
    public BidCardRenderer createExperiment(FirebaseConfigService firebaseConfigService) {
        String experimentName = firebaseConfigService.getExperimentName();
        // getExperimentName() must not return null here, because a switch on a null String throws
        // NullPointerException.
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
                // For example, "Bid_Experiment_Control" gives EXPERIMENT_ON, while
                // "bid_experiment_other" or any other unlisted name gives EXPERIMENT_OFF.
                return new BidCardRenderer(state);
            }
        }
    }

    @cwI
    public AnalyticsUserPropertiesReporter provideConfigRepository(AppBlacklistRepository appBlacklistRepository, FirebaseAnalytics analytics, DeviceInfo deviceInfo) {
        return new AnalyticsUserPropertiesReporter(appBlacklistRepository, analytics, deviceInfo);
    }
}
