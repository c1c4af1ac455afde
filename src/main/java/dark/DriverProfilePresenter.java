/*
 * Drives the driver profile screen. Once the view is ready, it starts the profile request and the
 * achieved-badges request without waiting for either, and it records analytics events through
 * BadgeTracker. Both requests deliver their results to DriverProfileView on the main thread and
 * are bound with AutoDispose to the ON_DESTROY lifecycle event. The
 * feature_recognition_badges_library_v2 flag chooses between the V1 and V2 view calls for opening
 * the badge library and for marking a favourite badge. Performance values go to the separate
 * PerformanceProfileView2, and nothing is shown when that view reports performance as disabled.
 */
package dark;

import com.google.gson.Gson;

import java.util.List;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DriverProfilePresenter extends BasePresenter5<DriverProfileView> {
    private final BadgeTracker analytics;
    private final DriverSessionRepository driverProfileUsecase;
    private final DriverApi driverRecognitionUsecase;
    private final FeatureToggles featureToggle;
    private final PerformanceProfileView2 performanceProfileView;

    public DriverProfilePresenter(DriverProfileView driverProfileView, DriverSessionRepository bookingRepository3, DriverApi driverApi, PerformanceProfileView2 performanceProfileView2, BadgeTracker badgeTracker, FeatureToggles featureToggles) {
        // The base presenter receives the view as MvpView2, and getView() later returns it typed
        // as DriverProfileView.
        super((MvpView2) driverProfileView);
        this.driverProfileUsecase = bookingRepository3;
        this.driverRecognitionUsecase = driverApi;
        this.performanceProfileView = performanceProfileView2;
        this.analytics = badgeTracker;
        this.featureToggle = featureToggles;
    }

    @Override
    public void onViewReady() {
        // Base setup runs before the loads start. The screen-appeared event then uses the view's
        // deeplink flag to record how the driver arrived.
        super.onViewReady();
        loadData();
        trackScreenAppeared(getView().isDeeplinkArrival());
    }

    /**
     * Starts the profile and badge requests one after the other without waiting. Each request
     * updates its own part of the view when it completes.
     */
    public final void loadData() {
        loadDriverProfile();
        loadAchievedBadges();
    }

    /**
     * Entry for callers that already hold new performance values; it goes through the same
     * disabled check as showPerformance.
     */
    public final void refreshPerformance(int level, String levelIndicatorUrl, int progressInPoint, int nextTargetInPoint) {
        showPerformance(level, levelIndicatorUrl, progressInPoint, nextTargetInPoint);
    }

    /**
     * The see-all click is tracked after navigation, whichever library version was opened.
     */
    public final void openBadgesLibrary() {
        if (this.featureToggle.isEnabled("feature_recognition_badges_library_v2")) {
            getView().openBadgesLibraryV2();
        } else {
            getView().openBadgesLibrary();
        }
        trackSeeAllBadgesClicked();
    }

    public final void trackFavouriteBadgeClicked(AchievedProfileBadge achievedProfileBadge) {
        AnalyticsEvent event = new AnalyticsEvent("RECOG Individual Fav Badge on Profile Section Clicked", null, null, 6, null);
        event.putAttribute("badge_id", achievedProfileBadge.getId());
        BadgeTracker.TrackDefaults.track$default(this.analytics, event, null, 2, null);
    }

    /**
     * Re-runs only the badge request, so the loading indicator shows again while the profile
     * summary stays as it is.
     */
    public final void reloadBadges() {
        loadAchievedBadges();
    }

    /**
     * Marking a favourite also emits the individual-favourite-badge-clicked event carrying the
     * badge's id.
     */
    public final void setFavouriteBadge(AchievedProfileBadge achievedProfileBadge) {
        if (this.featureToggle.isEnabled("feature_recognition_badges_library_v2")) {
            getView().markFavouriteBadgeV2(achievedProfileBadge);
        } else {
            getView().markFavouriteBadge(achievedProfileBadge);
        }
        trackFavouriteBadgeClicked(achievedProfileBadge);
    }

    /**
     * Converts the badge to JSON with a fresh Gson instance; the Kotlin null check throws if Gson
     * returns null.
     */
    public final String serializeBadge(AchievedProfileBadge achievedProfileBadge) {
        String json = new Gson().toJson(achievedProfileBadge);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(achievedProfileBadge)");
        return json;
    }

    /**
     * If the performance view reports performance disabled, the values are dropped and nothing is
     * shown.
     */
    public final void showPerformance(int level, String levelIndicatorUrl, int progressInPoint, int nextTargetInPoint) {
        if (!this.performanceProfileView.isPerformanceDisabled()) {
            this.performanceProfileView.showPerformanceProfile(level, levelIndicatorUrl, progressInPoint, nextTargetInPoint);
        }
    }

    private final void loadDriverProfile() {
        // observeOn moves the result onto the Android main thread before any view call is made.
        Single<Driver> loadDriverProfileObservable = this.driverProfileUsecase.getDriverProfile().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(loadDriverProfileObservable, "driverProfileUsecase.get…dSchedulers.mainThread())");
        // The subscription is disposed when the lifecycle reaches ON_DESTROY, so no view update
        // runs after the screen is destroyed.
        Object as = loadDriverProfileObservable.as((SingleConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) as).subscribe((Consumer) result -> {
            // On success, the five profile fields go to the summary. A failure is only logged,
            // which leaves the summary unchanged.
            Driver profile = (Driver) result;
            getView().showProfileSummary(profile.getName(), profile.getEmail(), profile.getPhone(), profile.getVehiclePlateNumber(), profile.getPhotograph());
        }, (Consumer) error -> ErrorLogger.INSTANCE.logError((Throwable) error));
    }

    public final void loadAchievedBadges() {
        // showLoading runs at subscription time. doOnEvent fires on success and on error alike, so
        // hideLoading runs once either way, and because it sits after observeOn it runs on the
        // main thread.
        Single<List<AchievedProfileBadge>> loadProfileObservable = this.driverRecognitionUsecase.getBadges().observeOn(AndroidSchedulers.mainThread()).doOnEvent((BiConsumer) (badges, error) -> getView().hideLoading()).doOnSubscribe((Consumer) disposable -> getView().showLoading());
        Intrinsics.checkNotNullExpressionValue(loadProfileObservable, "driverRecognitionUsecase…immer()\n                }");
        Object as = loadProfileObservable.as((SingleConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) as).subscribe((Consumer) result -> {
            List<AchievedProfileBadge> badges = (List<AchievedProfileBadge>) result;
            // An empty list shows the empty state instead of badges. A non-empty list first hides
            // any empty state left from an earlier load, which matters on reload.
            if (badges.isEmpty()) {
                getView().showEmptyState();
            } else {
                getView().hideEmptyState();
                DriverProfileView view = getView();
                Intrinsics.checkNotNullExpressionValue(badges, "it");
                view.showAchievedBadges(badges);
            }
        }, (Consumer) error -> {
            // Unlike the profile request, a failed badge load also tells the view to show an
            // error.
            getView().showBadgesLoadError();
            ErrorLogger.INSTANCE.logError((Throwable) error);
        });
    }

    private final void trackScreenAppeared(boolean isDeepLink) {
        AnalyticsEvent event = new AnalyticsEvent("Driver Profile Page Appeared", null, null, 6, null);
        // source_of_arrival is "deeplink" when the view reports a deeplink arrival, and "click"
        // otherwise.
        event.putAttribute("source_of_arrival", isDeepLink ? "deeplink" : "click");
        BadgeTracker.TrackDefaults.track$default(this.analytics, event, null, 2, null);
    }

    public final void trackSeeAllBadgesClicked() {
        BadgeTracker.TrackDefaults.track$default(this.analytics, new AnalyticsEvent("RECOG See All Badges on Profile Section Clicked", null, null, 6, null), null, 2, null);
    }
}
