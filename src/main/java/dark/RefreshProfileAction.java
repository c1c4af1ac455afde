/*
 * Handles a refresh-profile push. It logs an analytics event and reloads the driver's profile
 * through the session repository. On completion it may mark the driver unavailable, records
 * success and broadcasts driver_profile_refreshed locally. On failure it records only a failure
 * event. The Completable's Disposable is not kept, so the request runs to completion independently
 * of any screen.
 */
package dark;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public class RefreshProfileAction implements BookingAction<SwappedMessage> {
    private final DriverSessionRepository profileRepository;
    private DriverProfilePrefs sessionManager;
    private VehicleTypeHelper goDriverConfig;
    private DriverStatusService availabilityService;
    private DriverAnalyticsTracker analytics;
    private final Context context;

    public RefreshProfileAction(Context context, DriverSessionRepository refreshProfileUseCase, DriverProfilePrefs sessionManager, VehicleTypeHelper goDriverConfig, DriverStatusService availabilityService, DriverAnalyticsTracker analytics) {
        this.context = context;
        this.profileRepository = refreshProfileUseCase;
        this.sessionManager = sessionManager;
        this.goDriverConfig = goDriverConfig;
        this.availabilityService = availabilityService;
        this.analytics = analytics;
    }

    @Override
    public void execute() {
        String tag = RefreshProfileAction.class.getName();
        // The event is sent before the fetch starts, so it is logged even when the refresh later
        // fails.
        analytics.sendEvent(new AnalyticsEvent("Refresh Profile Notification Received", new HashMap<>(), new HashMap<>()));
        profileRepository.fetchProfile(profileRepository.getDriverId()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable handle) {
            }

            @Override
            public void onComplete() {
                // The driver status is forced to Unavailable after the refresh only when
                // goDriverConfig's isBlueBird check is true and the prefs hold no vehicle number.
                if (goDriverConfig.isBlueBird() && !sessionManager.hasVehicleNumber()) {
                    availabilityService.setDriverStatus("Unavailable");
                }
                analytics.trackProfileRefreshSuccess("Notification");
                Intent intent = new Intent("driver_profile_refreshed");
                // Listeners for driver_profile_refreshed hear only about successful refreshes,
                // because the error path sends no broadcast.
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }

            @Override
            public void onError(Throwable e) {
                analytics.trackProfileRefreshFailure("Notification");
            }
        });
    }
}
