/*
 * Reports app cold-start timing to analytics. Each session event hands a date, fastest, slowest
 * and mean reports and a count to the inner listener, which builds one "cold_start" event and
 * pushes it through the composite tracker. That event holds the date as text, each report turned
 * into a map by DailyReportJson, a device map and a driver map. Device info is built once from the
 * context, while the year class and the driver repository are read again on every event.
 */
package dark;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ColdStartAnalytics implements SessionEventListener {
    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);
    private final CompositeAnalyticsTracker analytics;
    private final DeviceInfo4 deviceInfo;
    private final ColdStartListener listener;
    private final int yearClass;
    private final DriverSessionRepository userProvider;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * The context is used only to build DeviceInfo4 here and is not kept as a field.
     */
    public ColdStartAnalytics(Context context, CompositeAnalyticsTracker analytics2, int yearClass2, DriverSessionRepository userProvider2) {
        this.analytics = analytics2;
        this.yearClass = yearClass2;
        this.userProvider = userProvider2;
        this.listener = new ColdStartListener();
        this.deviceInfo = new DeviceInfo4(context);
    }

    @Override
    public void onSessionEvent(LocalDate date, ColdStartTracker.Report fastest, ColdStartTracker.Report slowest, ColdStartTracker.Report mean, int count) {
        this.listener.trackColdStart(date, fastest, slowest, mean, count);
    }

    public final class ColdStartListener implements AnalyticsTracker {
        public ColdStartListener() {
        }

        /**
         * Runs on the caller's thread and reads the device and driver properties at call time, so
         * a login or logout before an event is reflected in it.
         */
        public final void trackColdStart(LocalDate date, ColdStartTracker.Report fastest, ColdStartTracker.Report slowest, ColdStartTracker.Report mean, int count) {
            String formattedDate = formatDate(date);
            // The event name is "cold_start", and each report becomes a nested map under
            // "fastest", "slowest" and "mean".
            CompositeAnalyticsTracker.pushEvent$default(ColdStartAnalytics.getAnalytics(ColdStartAnalytics.this), new AnalyticsEvent("cold_start", MapsKt.mutableMapOf(TuplesKt.to("date", formattedDate), TuplesKt.to("fastest", DailyReportJson.toMap(fastest)), TuplesKt.to("slowest", DailyReportJson.toMap(slowest)), TuplesKt.to("mean", DailyReportJson.toMap(mean)), TuplesKt.to("count", Integer.valueOf(count)), TuplesKt.to("device", deviceProperties()), TuplesKt.to("driver", userProperties())), null, 4, null), null, 2, null);
        }

        @Override
        public void track(AnalyticsEvent event, List<? extends EventKey> eventKeys, AnalyticsCallback callback) {
            // The event keys are not used, and the event goes straight to pushEventTo together
            // with the callback.
            ColdStartAnalytics.getAnalytics(ColdStartAnalytics.this).pushEventTo(event, callback);
        }

        /**
         * Builds year-month-day joined by hyphens. Month and day are zero-padded to two digits, so
         * month 3 and day 7 give "03" and "07". Values with more digits are printed in full, and
         * the year is not padded.
         */
        private final String formatDate(LocalDate date) {
            Object[] objArr = {date.getMonth()};
            String format = String.format("%02d", Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            Object[] objArr2 = {date.getDay()};
            String format2 = String.format("%02d", Arrays.copyOf(objArr2, objArr2.length));
            Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
            return date.getYear() + "-" + format + "-" + format2;
        }

        private final Map<String, Object> deviceProperties() {
            Pair[] pairs = new Pair[5];
            pairs[0] = TuplesKt.to("make", ColdStartAnalytics.getDeviceInfo(ColdStartAnalytics.this).getManufacturer());
            pairs[1] = TuplesKt.to("model", ColdStartAnalytics.getDeviceInfo(ColdStartAnalytics.this).getModel());
            pairs[2] = TuplesKt.to("android_version", ColdStartAnalytics.getDeviceInfo(ColdStartAnalytics.this).getSdkVersion());
            pairs[3] = TuplesKt.to("year_class", Integer.valueOf(ColdStartAnalytics.getYearClass(ColdStartAnalytics.this)));
            String appVersionName = ColdStartAnalytics.getDeviceInfo(ColdStartAnalytics.this).getAppVersionName();
            // A null app version name is sent as "N/A", so the key is always present.
            pairs[4] = TuplesKt.to("app_version", appVersionName == null ? "N/A" : appVersionName);
            return MapsKt.mapOf(pairs);
        }

        /**
         * The map is mutable because "id" and "email" are added only in some cases.
         */
        private final Map<String, Object> userProperties() {
            boolean isLoggedIn = ColdStartAnalytics.getUserProvider(ColdStartAnalytics.this).getCachedProfile() != null;
            Map properties = MapsKt.mutableMapOf(TuplesKt.to("logged_in", Boolean.valueOf(isLoggedIn)));
            // The cached profile is fetched a second time inside this branch, so the null check
            // and the values read come from separate calls.
            if (isLoggedIn) {
                Driver driver = ColdStartAnalytics.getUserProvider(ColdStartAnalytics.this).getCachedProfile();
                properties.put("id", driver.getId());
                String email = driver.getEmail();
                // A null email leaves the key out rather than storing a null value.
                if (email != null) {
                    properties.put("email", email);
                }
            }
            return properties;
        }
    }

    /**
     * These static accessors are how the inner listener reads the outer instance's private fields.
     */
    public static final DeviceInfo4 getDeviceInfo(ColdStartAnalytics $this) {
        return $this.deviceInfo;
    }

    public static final CompositeAnalyticsTracker getAnalytics(ColdStartAnalytics $this) {
        return $this.analytics;
    }

    public static final int getYearClass(ColdStartAnalytics $this) {
        return $this.yearClass;
    }

    public static final DriverSessionRepository getUserProvider(ColdStartAnalytics $this) {
        return $this.userProvider;
    }
}
