/*
 * Chooses where the app goes after the splash screen. subscribe starts
 * ConversationViewModel.fetchIfExpired with a time limit, and onSubscribeError moves on to
 * routeNextScreen. routeNextScreen shows an announcement when a toggle is on and the router holds
 * a Show state. Otherwise navigateDefault tries a fixed chain of checks and asks the view for the
 * matching screen. Two of those view choices depend on the login flag that getNtpTimeFlag reads.
 */
package dark;

import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public class SplashPresenter extends BasePresenter6<SplashView> {
    private CompositeDisposable disposables = new CompositeDisposable();
    private DriverProfilePrefs driverProfileService;
    private EventBus eventBus;
    private FeatureToggles featureToggles;
    private FcmTokenManager locationTracker;
    private LegacyTokenStore onboardingConfig;
    private ConversationViewModel tripRepository;
    private AuthFlowStore bookingState;
    private BookingRepository4 sessionRepository;
    private Scheduler scheduler;
    private AnnouncementStateMapper splashRouter;
    private UlyssesLoginFeature ntpClock;

    public SplashPresenter(BookingRepository4 bookingRepository, DriverProfilePrefs driverProfilePrefs, LegacyTokenStore authenticationService, AuthFlowStore bookingStateService, EventBus eventBus2, FcmTokenManager fcmTokenManager, FeatureToggles featureToggleProvider, ConversationViewModel bookingRepository5, Scheduler scheduler2, AnnouncementStateMapper splashRouter2, UlyssesLoginFeature ntpTime) {
        this.sessionRepository = bookingRepository;
        this.driverProfileService = driverProfilePrefs;
        this.onboardingConfig = authenticationService;
        this.bookingState = bookingStateService;
        this.eventBus = eventBus2;
        this.locationTracker = fcmTokenManager;
        this.featureToggles = featureToggleProvider;
        this.tripRepository = bookingRepository5;
        this.scheduler = scheduler2;
        this.splashRouter = splashRouter2;
        this.ntpClock = ntpTime;
    }

    public void subscribe() {
        // A fetch that takes more than three seconds on the injected scheduler fails with a
        // TimeoutException. The work runs on the io scheduler and results arrive on the main
        // thread. Errors go to ErrorReportingConsumer before reaching SplashErrorConsumer.
        Disposable subscribe = this.tripRepository.fetchIfExpired().timeout(3L, TimeUnit.SECONDS, this.scheduler).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(ErrorReportingConsumer.INSTANCE).subscribe(new SplashErrorConsumer(this));
        this.disposables.add(subscribe);
    }

    /**
     * Both the result and the error are ignored; routing goes ahead either way.
     */
    final void onSubscribeError(BoxedResult result2, Throwable th) throws Exception {
        routeNextScreen();
    }

    void routeNextScreen() {
        // The announcement takes priority over every check in navigateDefault.
        if (isAnnouncementEnabled()) {
            openAnnouncement();
        } else {
            navigateDefault();
        }
    }

    private void openAnnouncement() {
        // The cast holds only because callers first check isAnnouncementEnabled, which requires a
        // Show state.
        getView().showBookingSummary(((MigrationAnnouncementState.Show) this.splashRouter.getAnnouncementState()).getAnnouncement());
    }

    private boolean isAnnouncementEnabled() {
        MigrationAnnouncementState strategy = this.splashRouter.getAnnouncementState();
        // Both conditions must hold; a Show state with the toggle off falls through to
        // navigateDefault.
        return this.featureToggles.isEnabled("announcement_screen_is_enabled") && (strategy instanceof MigrationAnnouncementState.Show);
    }

    public void navigateDefault() {
        // Branches are tried in order and only the first match runs. An online driver gets all
        // three steps, in the order shown.
        if (this.driverProfileService.isDriverOnline()) {
            checkLocationUpdates();
            checkPermissions();
            openSurvey();
        } else if (this.onboardingConfig.isLoggedIn()) {
            openSelfOnboarding();
        } else if (this.featureToggles.isEnabled("feature_driver_self_onboarding_enabled") && getView().isDriverHome()) {
            getView().showSurvey();
        } else {
            // Fallback when no earlier condition holds.
            openDriverHome();
        }
    }

    private void openDriverHome() {
        // The Boolean is unboxed here, so a null flag would throw a NullPointerException.
        if (getNtpTimeFlag()) {
            getView().showLoading();
        } else {
            getView().showNextScreen();
        }
    }

    private void openSelfOnboarding() {
        // With the flag off, the view only hides loading and no screen is opened from here.
        if (getNtpTimeFlag()) {
            getView().showSelfOnboarding();
        } else {
            getView().hideLoading();
        }
    }

    private void openSurvey() {
        getView().showAnnouncement();
    }

    public void openOnboarding() {
        this.eventBus.post(new OnboardingEvent());
    }

    public void openHelp() {
        this.eventBus.post(new DriverUserProperties());
    }

    @Deprecated
    private void checkLocationUpdates() {
        // The FCM token is synced when bookingState is enabled even if it was already synced;
        // otherwise only an unsynced token is synced.
        if (this.bookingState.isEnabled() || !this.locationTracker.isTokenSynced()) {
            this.locationTracker.syncFcmToken();
        }
    }

    private void checkPermissions() {
        // showHelp is called only when a non-empty vehicle number is stored.
        if (StringUtils3.isNotEmpty(this.sessionRepository.getVehicleNumber())) {
            getView().showHelp();
        }
    }

    @Override
    public void destroy() {
        // The base class is torn down before the pending fetch is disposed.
        super.destroy();
        this.disposables.dispose();
    }

    private Boolean getNtpTimeFlag() {
        return this.ntpClock.isUlyssesLoginEnabled();
    }
}
