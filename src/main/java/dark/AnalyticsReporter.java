/*
 * Sends analytics events to the tracker sink, adding the driver's latitude and longitude when the
 * last known location arrives within five seconds. trackError and trackDataCollectorError build a
 * "DCErrorEvent" property map and pass it through track$default, which puts empty maps in place of
 * defaulted arguments before calling trackEvent. trackEvent subscribes on the I/O scheduler. Its
 * success consumer merges the location into the properties before forwarding, and its error
 * consumer forwards the event unchanged, so a missing location never blocks the event.
 */
package dark;

import android.annotation.SuppressLint;
import android.location.Location;

import com.obvaria.driver.datacollector.common.DataCollectorError;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsReporter {
    private final MapConfig locationClient;
    private final DataCollectorContract.AnalyticsTracker eventSink;

    /**
     * Only a DataCollectorError adds the HTTP status, error code and title; any other throwable is
     * reported with the generic error type alone. Both calls pass mask 4, so extras default to an
     * empty map.
     */
    public final void trackError(Throwable error) {
        if(error instanceof DataCollectorError) {
            this.trackDataCollectorError((DataCollectorError)error);
        } else {
            track$default(this, "DCErrorEvent", MapsKt.mapOf(TuplesKt.to("Error Type", "Something went wrong")), (Map)null, 4, (Object)null);
        }

    }

    // Uses empty maps for the parameters whose bits are set in the mask.
    public static void track$default(AnalyticsReporter reporter, String eventName, Map properties, Map extras, int mask, Object marker) {
        // Bit 2 stands for properties and bit 4 for extras. trackError passes 4: its properties
        // are kept and extras become a fresh empty LinkedHashMap. A mask of 6 would replace both
        // maps.
        if((mask & 2) != 0) {
            properties = (Map)(new LinkedHashMap<>());
        }

        if((mask & 4) != 0) {
            extras = (Map)(new LinkedHashMap<>());
        }

        reporter.trackEvent(eventName, properties, extras);
    }

    /**
     * The subscription result is not kept, so each call runs to completion on its own; the
     * suppression silences the unused-result lint check.
     */
    @SuppressLint({"CheckResult"})
    public final void trackEvent(final String eventName, final Map<String, Object> properties, final Map<String, Object> extras) {
        // Attaches the driver's last location when available; otherwise sends the event without it.
        this.locationClient.lastLocation().timeout(5L, TimeUnit.SECONDS, Schedulers.io()).observeOn(Schedulers.io()).subscribe((Consumer)(new Consumer() {
            public void accept(Object p1) {
                this.handleLocation((Location)p1);
            }

            // The location keys are inserted first and the caller's properties are added after
            // them, so a caller key named "DriverLatitude" or "DriverLongitude" overwrites the
            // location value.
            public final void handleLocation(Location it) {
                AnalyticsReporter reporter = AnalyticsReporter.this;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                Map paramsMap = AnalyticsReporter.access$getLocationParams(reporter, it);
                paramsMap.putAll(properties);
                AnalyticsReporter.access$getEventSink$p(AnalyticsReporter.this).trackEvent(eventName, paramsMap, extras);
            }
        }), (Consumer)(new Consumer() {
            public void accept(Object p1) {
                this.handleError((Throwable)p1);
            }

            // Reached when no location arrives before the five-second timeout or when the location
            // source errors; the event still goes out with the caller's properties.
            public final void handleError(Throwable it) {
                AnalyticsReporter.access$getEventSink$p(AnalyticsReporter.this).trackEvent(eventName, properties, extras);
            }
        }));
    }

    private final Map<String, Object> getLocationParams(Location location) {
        return MapsKt.mapOf(TuplesKt.to("DriverLatitude", Double.valueOf(location.getLatitude())), TuplesKt.to("DriverLongitude", Double.valueOf(location.getLongitude())));
    }

    private final void trackDataCollectorError(DataCollectorError error) {
        // The status code is boxed to an Integer, and the code and title are stored as the error
        // returns them.
        track$default(this, "DCErrorEvent", MapsKt.mapOf(TuplesKt.to("Error Type", "Something went wrong"), TuplesKt.to("HTTP Error Status", Integer.valueOf(error.getStatusCode())), TuplesKt.to("Error Code", error.getCode()), TuplesKt.to("Error Title", error.getTitle())), (Map)null, 4, (Object)null);
    }

    public AnalyticsReporter(MapConfig locationClient, DataCollectorContract.AnalyticsTracker eventSink) {
        this.locationClient = locationClient;
        this.eventSink = eventSink;
    }

    /**
     * Static bridges let the anonymous consumers inside trackEvent reach this class's private
     * members.
     */
    public static final Map access$getLocationParams(AnalyticsReporter $this, Location location) {
        return $this.getLocationParams(location);
    }

    public static final DataCollectorContract.AnalyticsTracker access$getEventSink$p(AnalyticsReporter $this) {
        return $this.eventSink;
    }
}
