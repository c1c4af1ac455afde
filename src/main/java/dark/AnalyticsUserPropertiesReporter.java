/*
 * Writes driver and device attributes into Firebase Analytics as user properties.
 * syncUserProperties fetches a map for a driver from the blacklist repository on the IO scheduler,
 * then on the Android main thread writes every map entry as a property named by its key. The four
 * setters each write one fixed property name from a device year class, a flag, a vehicle type or a
 * country code. All methods share the single FirebaseAnalytics instance, and no call order is
 * needed between them.
 */
package dark;

import com.obvaria.driver.ulysses.driver.CountryCode;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Sets user properties to firebase analytics
 */
public final class AnalyticsUserPropertiesReporter {
    public static final Companion Companion = new Companion(null);
    private final AppBlacklistRepository appBlacklistRepository;
    private final FirebaseAnalytics firebaseAnalytics;
    private final DeviceInfo deviceInfo;

    public AnalyticsUserPropertiesReporter(
            final AppBlacklistRepository appBlacklistRepository,
            final FirebaseAnalytics firebaseAnalytics,
            final DeviceInfo deviceInfo) {
        this.appBlacklistRepository = appBlacklistRepository;
        this.firebaseAnalytics = firebaseAnalytics;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Fire-and-forget: the Disposable handed to onSubscribe is not kept, so the fetch cannot be
     * cancelled from here, and onError does nothing, so a failed fetch leaves existing properties
     * as they were.
     */
    public final void syncUserProperties(final String driverId) {
        this.appBlacklistRepository
                .getExperiments(driverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSuccess(final Object result) {
                        // The observer is raw, so the result arrives as Object and is cast; the
                        // repository's single must emit a Map of string keys to string values.
                        applyExperiments((Map) result);
                    }

                    public void applyExperiments(final Map<String, String> experiments) {
                        for (Map.Entry<String, String> experiment : experiments.entrySet()) {
                            String key = experiment.getKey();
                            String value = experiment.getValue();
                            // Keys are used verbatim as property names, so an entry GO_X mapped to
                            // on sets property GO_X to on; an empty map sets nothing.
                            AnalyticsUserPropertiesReporter.this.firebaseAnalytics.setUserProperty(key, value);
                        }
                    }

                    @Override
                    public void onSubscribe(final Disposable disposable) {
                    }

                    @Override
                    public void onError(final Throwable error) {
                    }
                });
    }

    public final void setDeviceClass() {
        // The year class is turned into a string, so 2016 becomes the property value 2016.
        this.firebaseAnalytics.setUserProperty("DEVICE_CLASS", String.valueOf(this.deviceInfo.getDeviceYearClass()));
    }

    public final void setGoBoxDriver(final boolean isGoBoxDriver) {
        this.firebaseAnalytics.setUserProperty("GO_BOX_DRIVER", String.valueOf(isGoBoxDriver));
    }

    public final void setDriverType(final LegacyVehicleType driverType) {
        this.firebaseAnalytics.setUserProperty("DRIVER_TIPE", driverType.toName());
    }

    public final void setCountryCode(final CountryCode countryCode) {
        this.firebaseAnalytics.setUserProperty("DRIVER_COUNTRY_CODE", countryCode.name());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
