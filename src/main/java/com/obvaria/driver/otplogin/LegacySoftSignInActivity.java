/*
 * Soft sign-in screen. After injection it builds a SignInPresenter and a RefreshTokenBuilder from
 * the injected services and binds both to the layout, with the activity itself as the presenter's
 * view. The presenter reports back through the OtpViewListener callbacks: submit opens the main
 * screen, the call action signs out, and the SMS action posts tracking events and opens the help
 * center. otpEvents gives the presenter a lifecycle scope, so its subscriptions end with the
 * activity.
 */
package com.obvaria.driver.otplogin;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.home.MainActivity;
import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;

import dark.AuthRepository;
import dark.BaseDriverActivity;
import dark.DriverSessionRepository;
import dark.DeviceInfo3;
import dark.DriverAnalyticsTracker;
import dark.DriverProfilePrefs;
import dark.FirebaseConfigService;
import dark.LastKnownLocationStore;
import dark.LegacyTokenStore;
import dark.LocalizedStrings;
import dark.LoginSession;
import dark.OtpViewListener;
import dark.RefreshTokenBuilder;
import dark.SignInPresenter;
import dark.SourceServiceParams;
import dark.TokenPair;
import dark.TrackingEvent;
import dark.SignInTrackingInfo;
import dark.UrlConfig;
import dark.ViewBindingBase;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;

public class LegacySoftSignInActivity extends BaseDriverActivity implements OtpViewListener {

    @Inject
    public Resources resources;

    @Inject
    public LegacyTokenStore oauthTokenRepository;

    @Inject
    public AuthRepository authenticationRepositoryV2;

    @Inject
    public LocalizedStrings environmentManager;

    @Inject
    public LastKnownLocationStore locationTrackerService;

    @Inject
    public DriverProfilePrefs driverProfileService;

    @Inject
    public DeviceInfo3 androidUtils;

    @Inject
    public EventBus eventBus;

    @Inject
    public FirebaseConfigService firebaseConfigService;

    @Inject
    public DriverSessionRepository driverProfileUsecase;

    @Inject
    public DriverAnalyticsTracker analyticsHelper;

    @Inject
    public LoginSession loginUsecase;

    @Inject
    public UrlConfig deviceInfoUsecase;

    public static Intent createIntent(Context context) {
        return new Intent(context, LegacySoftSignInActivity.class);
    }

    @Deprecated
    public static Intent createClearTaskIntent(Context context, boolean clearFlags){
        Intent intent = new Intent(context, LegacySoftSignInActivity.class);
        if(clearFlags){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewBindingBase binding = DataBindingUtil.setContentView(this, 2131558496);
        ((GoDriverApp) getApplicationContext()).getAppComponent().inject(this);

        // The injected fields are filled only by the inject call above, so the token pair and
        // presenter must be built after it.
        TokenPair tokenPair = new TokenPair(environmentManager.getLabel05(),
                environmentManager.getLabel08(),
                environmentManager.getLabel01()
                    );
        RefreshTokenBuilder refreshTokenBuilder = new RefreshTokenBuilder(oauthTokenRepository, driverProfileService, tokenPair);

        SignInPresenter signInPresenter = new SignInPresenter(authenticationRepositoryV2,
                locationTrackerService,
                driverProfileService,
                androidUtils,
                eventBus,
                firebaseConfigService,
                driverProfileUsecase,
                analyticsHelper,
                loginUsecase,
                deviceInfoUsecase,
                oauthTokenRepository);
        // The presenter gets this activity as its view before it is bound to the layout, so its
        // callbacks reach the OtpViewListener methods below.
        signInPresenter.attachView(this);

        binding.bindSignInPresenter(signInPresenter);
        binding.bindRefreshTokenBuilder(refreshTokenBuilder);

        // Enlarges the tap area of secondText; the two nonzero arguments use the same dimension
        // resource.
        DeviceInfo3.expandTouchArea(binding.secondText, 0,
                (int) getResources().getDimension(2131165448), 0,
                (int) getResources().getDimension(2131165448));
    }

    @Override
    public void onSubmit() {
        startActivity(MainActivity.createIntent(this));
        // finish removes the sign-in screen, so going back from the main screen does not return
        // here.
        applyForwardTransition(this);
        finish();
    }

    @Override
    public void onCallTapped() {
        ((GoDriverApp) getApplicationContext()).signOutAndRedirect("Soft SignIn Screen");
        // Sign-out is handed to the application with this screen's name as the source; this
        // activity does not finish itself here.
        applyBackTransition(this);
    }

    @Override
    public void onSmsTapped() {
        String deviceId = deviceInfoUsecase.getBaseUrl();
        // A null value is recorded as "N/A", so the tracking info always carries a string.
        deviceId = deviceId == null ? "N/A" : deviceId;
        SignInTrackingInfo trackingInfo = new SignInTrackingInfo(deviceId, androidUtils.isGpsEnabled(), "Soft SignIn Screen");
        // The tracking event and then the source params are posted before the help screen starts.
        eventBus.post(new TrackingEvent(trackingInfo));
        eventBus.post(new SourceServiceParams("Login", null));
        startActivity(HelpLauncherActivity.createIntent(
                this, "page: login page", getString(2131887641)));
        applyForwardTransition(this);
    }

    @Override
    public LifecycleScopeProvider<Lifecycle.Event> otpEvents() {
        // AutoDispose scope tied to this activity's lifecycle; streams subscribed with it are
        // disposed at the matching lifecycle event.
        return AndroidLifecycleScopeProvider.from(this);
    }
}
