/*
 * Supplies driving directions for a booking as RxJava Singles, either from an in-memory cache
 * keyed by order number or from a directions API. The pickup and drop-off requests first run a
 * deferred cache check on the io scheduler and call the API only when that check finds no usable
 * entry. The waypoint-mode and multi-stop requests skip the cache lookup and always go to the
 * network. Every network path chooses a two- or four-wheeler vehicle type from a JSON setting,
 * validates the HTTP response with a check function, maps it into BookingDirections, and reports
 * MapsError failures to analytics without swallowing them. Every cache write uses the order number
 * alone as the key, so a later fetch for the same order replaces whatever an earlier one stored.
 */
package dark;

import com.obvaria.driver.ulysses.maps.MapsError;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * The cache tests and cached reads are built with Single.fromCallable, so the cache is read at
 * subscription time, not when a request method is called.
 */
public final class DirectionsRepository implements RouteDataSource {
    private final DirectionsApi api;
    /**
     * Holds one BookingDirections per order number. The four cache helpers read it, and each
     * successful fetch writes it, except the multi-stop query path.
     */
    private final ObjectCache cache;
    /**
     * Source of the two-wheeler service-type list and of the timeout value. Both are read through
     * SettingsReader on each call rather than kept in fields.
     */
    private final ConversationViewModel settings;
    private final FeatureToggles featureFlags;
    /**
     * Receives a "Maps error" event whenever a network path fails with a MapsError.
     */
    private final CompositeAnalyticsTracker analytics;

    public DirectionsRepository(DirectionsApi api,
                                ObjectCache cache,
                                ConversationViewModel settings,
                                FeatureToggles featureFlags,
                                CompositeAnalyticsTracker analytics) {
        this.api = api;
        this.cache = cache;
        this.settings = settings;
        this.featureFlags = featureFlags;
        this.analytics = analytics;
    }

    @Override
    public boolean isEnabled() {
        // The toggle is consulted on every call, so a flag change applies to the next query.
        return featureFlags.isEnabled("is_google_maps_default_marker_enabled");
    }

    @Override
    public long getTimeoutMillis() {
        // Read fresh on every call; this method returns the stored number without converting its
        // unit.
        return SettingsReader.DefaultImpls.readLong(settings, "fastest_location_interval_in_seconds", 0L, 2, null);
    }

    @Override
    public Single<BookingDirections> requestRouteWithWaypoints(final String orderNumber, final int serviceType, final LatLng origin, final LatLng pickup, final LatLng dropOff) {
        // The cache test decides the branch. A cached entry with non-empty pickup directions is
        // replayed; otherwise both legs are fetched and the result is cached. subscribeOn(io)
        // moves the cache read and any network subscription off the caller's thread.
        Single<BookingDirections> result = isPickupDirectionCached(orderNumber).flatMap(new Function<Boolean, Single<BookingDirections>>() {
            @Override
            public Single<BookingDirections> apply(Boolean isCached) {
                if (isCached) {
                    return getPickupDirectionCached(orderNumber);
                } else {
                    // Cache miss: two API calls, origin to pickup and pickup to drop-off, which
                    // are combined into one BookingDirections.
                    return fetchViaPickupDirections(orderNumber, serviceType, origin, pickup, dropOff);
                }
            }
        }).subscribeOn(Schedulers.io());
        // flatMap returns a new Single, so this not-null check only guards the declared return
        // type.
        Intrinsics.checkNotNullExpressionValue(result, "isPickupDirectionCached(…scribeOn(Schedulers.io())");
        return result;

    }

    @Override
    public Single<BookingDirections> requestRouteDestination(final String orderNumber, final int serviceType, final LatLng origin, final LatLng dropOff) {
        // Uses the drop-off test, which relies on hasRoutes of the drop-off directions. A miss
        // fetches a single leg straight from origin to drop-off.
        Single<BookingDirections> result = isDropOffDirectionCached(orderNumber).flatMap(new Function<Boolean, Single<BookingDirections>>() {
            @Override
            public Single<BookingDirections> apply(Boolean isCached) {
                if (isCached) {
                    return getDropOffDirectionCached(orderNumber);
                } else {
                    return fetchDropOffDirections(orderNumber, serviceType, origin, dropOff);
                }
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "isDropOffDirectionCached…scribeOn(Schedulers.io())");
        return result;
    }

    /**
     * Builds a two-leg route. The two requests are joined with zip, so the pair is emitted only
     * after both responses arrive, and a failure of either request fails the whole chain.
     */
    private final Single<BookingDirections> fetchViaPickupDirections(String orderNumber, int serviceType, LatLng origin, LatLng pickup, LatLng dropOff) {
        // Chosen per call from the setting. For example, a service type not listed there gets
        // FOUR_WHEELER.
        DirectionsVehicleType vehicleType = isTwoWheeler(serviceType) ? DirectionsVehicleType.TWO_WHEELER : DirectionsVehicleType.FOUR_WHEELER;

        // First leg, from the current origin to the pickup. The last argument is the same fixed
        // string passed by every request in this class.
        Single<Response<DirectionsResponse>> s1 = api.getDirections(
                AndroidUtils.formatLatLng(origin),
                AndroidUtils.formatLatLng(pickup),
                vehicleType.getValue(),
                "tolls|highways|ferries");

        // The second leg starts at the pickup, so the two legs meet at that point.
        Single<Response<DirectionsResponse>> s2 = api.getDirections(
                AndroidUtils.formatLatLng(pickup),
                AndroidUtils.formatLatLng(dropOff),
                vehicleType.getValue(),
                "tolls|highways|ferries");

        final Singles singles = Singles.INSTANCE;

        // FirstLegErrorCheck validates only the first response of the pair; the second reaches
        // TwoLegRouteBuilder unchecked at this step.
        Single<BookingDirections> observable = Single.zip(s1, s2, new ZipSingleResponses())
                .flatMap(FirstLegErrorCheck.INSTANCE)
                .flatMap(new TwoLegRouteBuilder(origin, pickup, dropOff))
                .doOnSuccess(new Consumer<BookingDirections>() {
                    @Override
                    public void accept(BookingDirections bookingDirections) {
                        // Caching happens only on success and after mapping, so a failed or empty
                        // response never overwrites an existing entry.
                        saveToCache(bookingDirections);
                    }

                    private final void saveToCache(BookingDirections it) {
                        // Keyed by order number alone. It replaces any previous entry for the
                        // order, including one stored by a drop-off or via-route fetch.
                        cache.put(orderNumber, it);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // doOnError only observes: the error still reaches the subscriber after it
                        // is reported.
                        reportError(throwable);
                    }

                    private final void reportError(Throwable throwable) {
                        // Only MapsError is reported; any other throwable passes on without an
                        // analytics event.
                        if (throwable instanceof MapsError) {
                            // The event map carries the MapsError's raw message and code under the
                            // two keys shown.
                            AnalyticsEvent event = new AnalyticsEvent("Maps error",
                                    MapsKt.mutableMapOf(
                                            TuplesKt.to("status", ((MapsError) throwable).getRawMessage()),
                                            TuplesKt.to("message", ((MapsError) throwable).getCode())
                                    ), null, 4, null);

                            CompositeAnalyticsTracker.track(analytics, event, null, 2, null);
                        }
                    }
                });

        Intrinsics.checkNotNullExpressionValue(observable, "Singles.zip(\n           …      }\n                }");

        return observable;
    }

    @Override
    public Single<BookingDirections> requestRouteWithMode(String orderNumber, int serviceType,
                                                          LatLng origin, LatLng pickup, String mode) {
        // No cache lookup here, so each subscription fetches again. The mode string is passed as
        // the via argument, and the result then overwrites the order's cache entry.
        return getStopDirectionsFromRemote(orderNumber, serviceType, origin, pickup, mode)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<BookingDirections> requestRouteOrigin(final String orderNumber,
                                                        final int serviceType, final LatLng origin,
                                                        final LatLng pickup) {

        // Same cache test as requestRouteWithWaypoints, but a miss fetches only the
        // origin-to-pickup leg.
        Single<BookingDirections> result = isPickupDirectionCached(orderNumber)
                .flatMap(new Function<Boolean, Single<BookingDirections>>() {
                    @Override
                    public Single<BookingDirections> apply(Boolean isCached) {

                        if (isCached) {
                            return getPickupDirectionCached(orderNumber);
                        } else {
                            return fetchPickupDirections(orderNumber, serviceType, origin, pickup);
                        }

                    }

                }).subscribeOn(Schedulers.io());

        Intrinsics.checkNotNullExpressionValue(result, "isPickupDirectionCached(…scribeOn(Schedulers.io())");

        return result;
    }


    /**
     * Single-leg fetch from origin to stop through the via string. EndpointRouteCheck validates
     * the response and SingleLegRouteWrapper maps it. Its caller applies the io scheduler.
     */
    private final Single<BookingDirections> getStopDirectionsFromRemote(final String orderNumber,
                                                                        final int serviceType,
                                                                        final LatLng origin,
                                                                        final LatLng stop,
                                                                        final String via) {
        DirectionsVehicleType vehicleType = isTwoWheeler(serviceType) ? DirectionsVehicleType.TWO_WHEELER : DirectionsVehicleType.FOUR_WHEELER;

        return api.getDirectionsWithWaypoints(
                AndroidUtils.formatLatLng(origin),
                AndroidUtils.formatLatLng(stop),
                via,
                vehicleType.getValue(),
                "tolls|highways|ferries")
                .flatMap(EndpointRouteCheck.INSTANCE)
                .flatMap(new SingleLegRouteWrapper(origin, stop))
                .doOnSuccess(new Consumer<BookingDirections>() {
                    @Override
                    public void accept(BookingDirections bookingDirections) {
                        saveToCache(bookingDirections);
                    }

                    private final void saveToCache(BookingDirections it) {
                        cache.put(orderNumber, it);
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        reportError(throwable);
                    }

                    private final void reportError(Throwable throwable) {
                        if (throwable instanceof MapsError) {
                            AnalyticsEvent event = new AnalyticsEvent("Maps error",
                                    MapsKt.mutableMapOf(
                                            TuplesKt.to("status", ((MapsError) throwable).getRawMessage()),
                                            TuplesKt.to("message", ((MapsError) throwable).getCode())
                                    ), null, 4, null);

                            CompositeAnalyticsTracker.track(analytics, event, null, 2, null);
                        }
                    }

                });

    }


/**
 * Checks driver's pickup direction cached route or not
 *
 * parameters are orderNumber used for caching
 */
    private final Single<Boolean> isPickupDirectionCached(final String orderNumber) {
        // The test is true only when an entry exists, its pickup directions are non-null and
        // isEmpty2 is false. A missing entry or a missing pickup part yields false, never an
        // error.
        return Single.fromCallable(
                new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        BookingDirections bookingDirections = cache.get(orderNumber);

                        if (bookingDirections != null) {
                            if (bookingDirections.getPickupDirections() != null) {
                                return !bookingDirections.getPickupDirections().isEmpty2();
                            }
                        }
                        return false;
                    }
                }
        );
    }


    /**
     * requestRouteDestination passes its drop-off as the second point. EndpointErrorCheck
     * validates the response and SecondLegRouteWrapper maps it before caching.
     */
    private final Single<BookingDirections> fetchDropOffDirections(String orderNumber, int serviceType, LatLng origin, LatLng pickup) {
        DirectionsVehicleType vehicleType = isTwoWheeler(serviceType) ? DirectionsVehicleType.TWO_WHEELER : DirectionsVehicleType.FOUR_WHEELER;

        return api.getDirections(
                AndroidUtils.formatLatLng(origin),
                AndroidUtils.formatLatLng(pickup),
                vehicleType.getValue(),
                "tolls|highways|ferries")
                .flatMap(EndpointErrorCheck.INSTANCE)
                .flatMap(new SecondLegRouteWrapper(origin, pickup))
                .doOnSuccess(new Consumer<BookingDirections>() {
                    @Override
                    public void accept(BookingDirections bookingDirections) {
                        saveToCache(bookingDirections);
                    }

                    private final void saveToCache(BookingDirections it) {
                        // Replaces the order's whole entry, so pickup directions cached earlier
                        // survive only if the new object carries them.
                        cache.put(orderNumber, it);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        reportError(throwable);
                    }

                    private final void reportError(Throwable throwable) {
                        if (throwable instanceof MapsError) {
                            AnalyticsEvent event = new AnalyticsEvent("Maps error",
                                    MapsKt.mutableMapOf(
                                            TuplesKt.to("status", ((MapsError) throwable).getRawMessage()),
                                            TuplesKt.to("message", ((MapsError) throwable).getCode())
                                    ), null, 4, null);

                            CompositeAnalyticsTracker.track(analytics, event, null, 2, null);
                        }
                    }
                });
    }


     /*
     Checks driver's dropOff direction cached route or not
     parameters are orderNumber used for caching
     */

    private final Single<Boolean> isDropOffDirectionCached(final String orderNumber) {
        // A missing entry or a null drop-off part yields false; otherwise the answer is hasRoutes
        // of the drop-off directions.
        return Single.fromCallable(
                new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        BookingDirections bookingDirections = cache.get(orderNumber);

                        if (bookingDirections != null && bookingDirections.getDropoffDirections() != null) {
                            return bookingDirections.getDropoffDirections().hasRoutes();
                        }
                        return false;
                    }
                }
        );
    }


    /**
     * Runs only after the drop-off test returned true, so the entry is expected to exist. If it
     * was removed in between, fromCallable turns the thrown exception into an error emission.
     */
    private final Single<BookingDirections> getDropOffDirectionCached(final String orderNumber) {
        return Single.fromCallable(new Callable<BookingDirections>() {
            @Override
            public BookingDirections call() {
                BookingDirections bookingDirections = cache.get(orderNumber);
                if (bookingDirections == null) {
                    Intrinsics.throwNpe();
                }
                return bookingDirections;
            }
        });
    }


    /**
     * Returns the whole cached BookingDirections, not just its pickup part, and fails the same way
     * if the entry disappeared after the test.
     */
    private final Single<BookingDirections> getPickupDirectionCached(final String orderNumber) {
        return Single.fromCallable(new Callable<BookingDirections>() {
            @Override
            public BookingDirections call() {
                BookingDirections bookingDirections = cache.get(orderNumber);
                if (bookingDirections == null) {
                    Intrinsics.throwNpe();
                }
                return bookingDirections;
            }
        });
    }


    /**
     * Single-leg origin-to-pickup fetch used by requestRouteOrigin. SingleEndpointErrorCheck
     * validates the response and FirstLegRouteWrapper maps it before caching.
     */
    private final Single<BookingDirections> fetchPickupDirections(final String orderNumber,
                                                                  final int serviceType,
                                                                  final LatLng origin,
                                                                  final LatLng pickup) {
        DirectionsVehicleType vehicleType = isTwoWheeler(serviceType) ? DirectionsVehicleType.TWO_WHEELER : DirectionsVehicleType.FOUR_WHEELER;

        return api.getDirections(
                AndroidUtils.formatLatLng(origin),
                AndroidUtils.formatLatLng(pickup),
                vehicleType.getValue(),
                "tolls|highways|ferries")
                .flatMap(SingleEndpointErrorCheck.INSTANCE)
                .flatMap(new FirstLegRouteWrapper(origin, pickup))
                .doOnSuccess(new Consumer<BookingDirections>() {
                    @Override
                    public void accept(BookingDirections bookingDirections) {
                        saveToCache(bookingDirections);
                    }

                    private final void saveToCache(BookingDirections it) {
                        cache.put(orderNumber, it);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        reportError(throwable);
                    }

                    private final void reportError(Throwable throwable) {
                        if (throwable instanceof MapsError) {
                            AnalyticsEvent event = new AnalyticsEvent(
                                    "Maps error",
                                    MapsKt.mutableMapOf(
                                            TuplesKt.to("status", ((MapsError) throwable).getRawMessage()),
                                            TuplesKt.to("message", ((MapsError) throwable).getCode())
                                    ), null, 4, null);

                            CompositeAnalyticsTracker.track(analytics, event, null, 2, null);
                        }
                    }
                });
    }


    /**
     * Parses the setting as a JSON list and tests membership. For example, if the setting parses
     * to the integers 3 and 7, service type 7 gives true and 5 gives false.
     */
    private final boolean isTwoWheeler(int serviceType) {
        List twoWheelerModes;

        try {
            // Read on every call, so a settings change applies to the next route request.
            String twoWheelerModeEnabled = SettingsReader.DefaultImpls.readString(settings,"two_wheeler_mode_enabled", null, 2, null);

            // A fresh Gson parses the string with the list type token; a null setting makes
            // fromJson return null.
            Object fromJson = new Gson().fromJson(twoWheelerModeEnabled, new IntegerListType().getType());
            // A null parse result fails this check and is handled by the catch below, the same as
            // malformed JSON.
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(\n       …>() {}.type\n            )");

            twoWheelerModes = (List) fromJson;
        } catch (Exception e) {
            // A missing or malformed setting means no service type uses two-wheeler routing
            twoWheelerModes = CollectionsKt.emptyList();
        }

        // contains boxes serviceType to an Integer, so it matches only elements parsed as equal
        // Integer values.
        return twoWheelerModes.contains(serviceType);
    }

    /**
     * Multi-stop route: a plain first leg from the current location to pickup, and a second leg
     * from pickup to drop-off through the query's waypoints. The two are zipped, so both must
     * succeed. This path neither reads nor writes the cache.
     */
    @Override
    public Single<BookingDirections> requestRouteByQuery(MultiStopRouteRequest multiStopQuery) {
        int serviceType = multiStopQuery.getServiceType();

        DirectionsVehicleType vehicleType = isTwoWheeler(serviceType) ? DirectionsVehicleType.TWO_WHEELER : DirectionsVehicleType.FOUR_WHEELER;

        Single<Response<DirectionsResponse>> s1 = api.getDirections(
                AndroidUtils.formatLatLng(multiStopQuery.getCurrentLocation()),
                AndroidUtils.formatLatLng(multiStopQuery.getPickupLocation()),
                vehicleType.getValue(),
                "tolls|highways|ferries");

        Single<Response<DirectionsResponse>> s2 = api.getDirectionsWithWaypoints(
                AndroidUtils.formatLatLng(multiStopQuery.getPickupLocation()),
                AndroidUtils.formatLatLng(multiStopQuery.getDropOffLocation()),
                multiStopQuery.getWayPoints(),
                vehicleType.getValue(),
                "tolls|highways|ferries");

        final Singles singles = Singles.INSTANCE;
        // TwoLegErrorCheck validates the zipped pair before MultiStopRouteMapper builds
        // BookingDirections from it and the original query.
        return Single.zip(s1, s2, new ZipRouteResponses())
                .flatMap(TwoLegErrorCheck.INSTANCE)
                .flatMap(new MultiStopRouteMapper(multiStopQuery))
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        reportError(throwable);
                    }

                    private final void reportError(Throwable throwable) {
                        if (throwable instanceof MapsError) {
                            final AnalyticsEvent event = new AnalyticsEvent("Maps error",
                                    MapsKt.mutableMapOf(
                                            TuplesKt.to("status", ((MapsError) throwable).getRawMessage()),
                                            TuplesKt.to("message", ((MapsError) throwable).getCode())
                                    ), null, 4, null);

                            CompositeAnalyticsTracker.track(analytics, event, null, 2, null);

                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
