/*
 * Answers whether a usable last known location exists and whether the driver counts as available.
 * When the source is disabled, hasLastKnownLocation answers false at once. Otherwise it fetches a
 * location, checks it with a reflective call on the context object, and maps the string result to
 * a boolean. Failures from the fetch or the check are first logged as an analytics event and then
 * turned into false. isAvailable combines the source flag with the driver status.
 */
package dark;

import android.location.Location;

import com.obvaria.driver.ulysses.driver.DriverStatus;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocationProviderImpl implements LocationProvider {
    private final LocationSource source;
    private final Object context;
    private final DriverStatusController storeProvider;
    private final DriverAnalyticsTracker eventLogger;

    public LocationProviderImpl(LocationSource source, Object context, DriverStatusController storeProvider, DriverAnalyticsTracker eventLogger) {
        this.source = source;
        this.context = context;
        this.storeProvider = storeProvider;
        this.eventLogger = eventLogger;
    }

    @Override
    public Single<Boolean> hasLastKnownLocation() {
        // Returns before touching getLocation, so no location request is made while the source is
        // disabled.
        if (!source.isEnabled()) {
            Single single = Single.just((Object) false);
            Intrinsics.checkNotNullExpressionValue((Object) single, "Single.just(false)");
            return single;
        }
        // The check runs inside map, so anything it throws becomes an error of the Single and
        // reaches doOnError below.
        Single single = this.source.getLocation().map((Function) new Function() {
            @java.lang.Override
            public java.lang.Object apply(java.lang.Object o) {
                return checkLocation((Location) o);
            }

            public final boolean checkLocation(Location it) {
                try {
                    Object target = context;
                    Object result;
                    try {
                        Object[] args = new Object[] {it};
                        result = ((Class) ClassLookup.lookup(158, 7, (char) 58018)).getMethod("", Location.class).invoke(target, args);
                    } catch (java.lang.Throwable th) {
                        // Unwrap the reflective invocation so the original failure surfaces
                        java.lang.Throwable cause = th.getCause();
                        // Reflection wraps failures; throwing the cause instead keeps the original
                        // exception and its message for the failure log.
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Only the exact string "true" counts; any other value, including null, gives
                    // false.
                    return Intrinsics.areEqual(result, (Object) "true");
                } catch (java.lang.Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }

            private <T extends java.lang.Throwable> RuntimeException rethrowUnchecked(java.lang.Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).doOnError((Consumer) new Consumer() {
            @java.lang.Override
            public void accept(java.lang.Object obj) {
                handleError((java.lang.Throwable) obj);
            }

            public final void handleError(java.lang.Throwable error) {
                Intrinsics.checkNotNullExpressionValue(error, "");
                // Logging has to happen here, before onErrorReturn replaces the error with false
                // and its message is lost.
                logLocationFailure(error);
            }
        }).onErrorReturn((Function) ErrorToFalse.INSTANCE);
        Intrinsics.checkNotNullExpressionValue((Object) single, "repo.getLastKnownLocatio… .onErrorReturn { false }");
        return single;
    }

    @Override
    public boolean isAvailable() {
        // Both must hold; the toggle is checked first, so the driver status is read only when the
        // source is enabled.
        return source.isEnabled() && storeProvider.getStatus() == DriverStatus.AVAILABLE;
    }

    private void logLocationFailure(Throwable error) {
        // The error message may be null and goes into the map unchanged under failureReason.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("Location Fetch Failed", MapsKt.mutableMapOf(TuplesKt.to("failureReason", error.getMessage())), null, 4,null);
        EventKey[] eventKeyArrayOf = new EventKey[] {EventKey.DRIVER_ID, EventKey.TIMESTAMP};
        // Hands the event to the tracker together with the driver id and timestamp keys.
        eventLogger.sendEventsTo(analyticsEvent, CollectionsKt.listOf(eventKeyArrayOf));
    }
}
