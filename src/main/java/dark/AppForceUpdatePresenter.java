/*
 * Drives a screen that either forces an app update or tells the driver the device is unsupported,
 * and offers a help link. A caller passes an update-check result to handleUpdateState, which picks
 * one of the two view states. showHelpUrl reads a stored link from prefs and shows a fixed message
 * when there is none. subscribeToEvents loads the driver profile and, on success, tracks an
 * AppUpdatedEvent built from the driver and the device info; the subscription lasts until
 * ON_DESTROY.
 */
package dark;

import android.util.Log;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.functions.Consumer;

public final class AppForceUpdatePresenter extends BasePresenter5<AppForceUpdateView> {

    private final DriverSessionRepository bookingRepository;
    private final CompositeAnalyticsTracker telemetry;
    private final DeviceInfo4 analytics;
    private final ConversationViewModel prefs;
    private final AppResourceProvider resourceProvider;

    public AppForceUpdatePresenter(AppForceUpdateView view, DriverSessionRepository callback, CompositeAnalyticsTracker sdk, DeviceInfo4 logger, ConversationViewModel cache, AppResourceProvider resourceProvider) {
        super(view);
        this.bookingRepository = callback;
        this.telemetry = sdk;
        this.analytics = logger;
        this.prefs = cache;
        this.resourceProvider = resourceProvider;
    }

    private final DeviceInfo4 getAnalytics() {
        return this.analytics;
    }

    private final CompositeAnalyticsTracker getTelemetry() {
        return this.telemetry;
    }

    /**
     * true selects the force-update screen and false the unsupported-device screen; there is no
     * third outcome.
     */
    public final void handleUpdateState(boolean newVersion) {
        if (newVersion) {
            getView().showForceUpdate();
        } else {
            getView().showDeviceUnsupported();
        }
    }

    public final void showHelpUrl() {
        // A missing key yields the default "", so an absent setting and an empty one both take the
        // message branch.
        String str = this.prefs.getString("unsupported_app_help_url", "");
        if (str.length() == 0) {
            getView().showMessage(this.resourceProvider.getString(2131887700));
        } else {
            getView().openUrl(str);
        }
    }

    public final void subscribeToEvents() {
        // The result is bound to ON_DESTROY, so a profile arriving after the screen is destroyed
        // is not delivered and the event is not tracked.
        Object o = this.bookingRepository.getProfile().as(AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        ((SingleSubscribeProxy) o).subscribe((new Consumer() {
            @Override
            public void accept(Object o) {
                onProfile((Driver) o);
            }

            public final void onProfile(Driver driver) {
                CompositeAnalyticsTracker tracker = getTelemetry();
                DeviceInfo4 deviceInfo = getAnalytics();
                CompositeAnalyticsTracker.track(tracker, new AppUpdatedEvent(driver, deviceInfo), null, 2, null);
            }
        }), (new Consumer() {
            @Override
            public void accept(Object o) {
                onError((Throwable) o);
            }

            public final void onError(Throwable e) {
                // A failed profile load is only logged, tagged with this presenter's class name;
                // no event is tracked and the view is not told.
                Log.e(String.valueOf(DebugUtilsKt.getClassName(AppForceUpdatePresenter.this)), "Failed to load profile", e);
            }
        }));
    }

}
