/*
 * Loads the user's current active booking as a Single of a NullableValue. The "abs_v3_api_enabled"
 * toggle chooses between a v2 endpoint keyed by the profile id and a v3 list endpoint. On the
 * single-booking route, the first parsed entity becomes the current booking saved to the local
 * repository, and the rest are saved as pending, or pending is cleared. A v3 list whose first
 * entry passes the multi-booking service-type check is handed to that source instead. Each fetch
 * pushes analytics events on subscription, on success with a booking and on failure, and the
 * caller's retry operator is composed on last.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class ActiveBookingLoader implements ActiveBookingProvider {

    private final BookingService repository;
    private final FeatureToggles featureToggles;
    private final ProfileRepository sessionStore;
    private final CompositeAnalyticsTracker scope;
    /**
     * Local store written on the single-booking routes with the current booking and the pending
     * list; the multi-booking route never writes to it from this class.
     */
    private final LocalBookingRepository view;
    /**
     * Decides from the first entity's service type whether a v3 list takes the multi-booking
     * route, and on that route supplies the booking that is emitted.
     */
    private final ActiveBookingSource multiActiveBookingUsecase;
    /**
     * Supplies the timestamp for every analytics event this class pushes.
     */
    private final Clock bookingSession;
    public static final Companion companion = new Companion(null);

    public ActiveBookingLoader(
            BookingService repository,
            FeatureToggles featureToggles,
            ProfileRepository sessionStore,
            CompositeAnalyticsTracker scope,
            LocalBookingRepository view,
            Clock bookingSession,
            ActiveBookingSource multiActiveBookingUsecase
    ) {
        this.repository = repository;
        this.featureToggles = featureToggles;
        this.sessionStore = sessionStore;
        this.scope = scope;
        this.view = view;
        this.bookingSession = bookingSession;
        this.multiActiveBookingUsecase = multiActiveBookingUsecase;
    }

    @Override
    public Single<NullableValue<Booking<?, ?>>> getActiveBooking(
            Map<String, String> filter,
            RetryPolicy<NullableValue<Booking<?, ?>>> retryStrategy
    ) {
        // The toggle is read on every call, so a change takes effect on the next request without
        // rebuilding the loader. retryStrategy wraps the Single that already carries the analytics
        // callbacks, so any resubscription it makes pushes the initiated event again and reports
        // each failed attempt.
        Single<NullableValue<Booking<?, ?>>> result =
                (featureToggles.isEnabled("abs_v3_api_enabled")
                        ? fetchActiveBookingV3(filter)
                        : fetchActiveBookingV2(filter)
                ).compose(retryStrategy.toOperator());

        Intrinsics.checkNotNullExpressionValue(
                result,
                "if (featureToggles.isEna…pose(retryStrategy.get())"
        );
        return result;
    }

    @Override
    public Single<NullableValue<Booking<?, ?>>> getActiveBooking(
            Map<String, String> filter,
            ActiveBookingRetryPolicy backoffRetry,
            RetryPolicy<NullableValue<Booking<?, ?>>> retryStrategy
    ) {
        // Differs from the other overload only on v3, where backoffRetry is applied to the raw
        // list response before it is parsed; the v2 route ignores backoffRetry.
        Single<NullableValue<Booking<?, ?>>> result =
                (featureToggles.isEnabled("abs_v3_api_enabled")
                        ? fetchActiveBookingV3Filtered(filter, backoffRetry)
                        : fetchActiveBookingV2(filter)
                ).compose(retryStrategy.toOperator());

        Intrinsics.checkNotNullExpressionValue(
                result,
                "if (featureToggles.isEna…pose(retryStrategy.get())"
        );
        return result;
    }

    private Single<NullableValue<Booking<?, ?>>> fetchActiveBookingV2(
            Map<String, String> filter
    ) {
        // A 204 means no active booking and gives an empty value without reading the body. Any
        // other code must carry a body, an error status included; otherwise throwNpe throws inside
        // map, the Single fails, and the error event is pushed.
        Single<NullableValue<Booking<?, ?>>> result =
                repository.fetchBookingHistory(getSessionId(), filter).map(it -> {
                    if (it.code() == 204) {
                        return NullableValue.Companion.empty();
                    }

                    Object body = it.body();

                    if (body == null) {
                        Intrinsics.throwNpe();
                    }

                    Intrinsics.checkNotNullExpressionValue(body, "it.body()!!");
                    // v2 yields a single entity, wrapped here as a one-element list so it shares
                    // the takeFirstBooking path with v3. The remainder is then empty, so the view
                    // always gets clearPendingBookings on this path.
                    List<ActiveBookingEntity> bookings =
                            CollectionsKt.mutableListOf(new ActiveBookingEntity[]{(ActiveBookingEntity) body});

                    return NullableValue.Companion.of(processBookingList(this, bookings));
                });

        Intrinsics.checkNotNullExpressionValue(
                result,
                "repo.getActiveBookingV2(…      }\n                }"
        );

        return applyBookingCallbacks(result);
    }

    private Single<NullableValue<Booking<?, ?>>> fetchActiveBookingV3(
            Map<String, String> filter
    ) {
        // Unlike v2, no session id is sent. toBookingSingle resolves the list response, and may
        // write to the view or delegate to the multi-booking source.
        Single<NullableValue<Booking<?, ?>>> result =
                repository.fetchBookingList(filter).flatMap(this::toBookingSingle);

        Intrinsics.checkNotNullExpressionValue(
                result,
                "repo.getActiveBookingV3(…eBookingIfAvailable(it) }"
        );

        return applyBookingCallbacks(result);
    }

    private Single<NullableValue<Booking<?, ?>>> fetchActiveBookingV3Filtered(
            Map<String, String> filter,
            ActiveBookingRetryPolicy backoffRetry
    ) {
        // The predicate handed to retryOnPredicate is true for a 204 or for a 200 whose list has
        // more than one entry, and false for every other code. For example, a 200 with two
        // entities gives true, a 200 with one gives false, and a 500 gives false. What happens on
        // true is decided by ActiveBookingRetryPolicy.
        Single<NullableValue<Booking<?, ?>>> result =
                repository.fetchBookingList(filter)
                        .compose(backoffRetry.retryOnPredicate(response ->
                                isMultipleActiveBooking(this, response)
                        ))
                        .flatMap(this::toBookingSingle);

        Intrinsics.checkNotNullExpressionValue(
                result,
                "repo.getActiveBookingV3(…eBookingIfAvailable(it) }"
        );

        return applyBookingCallbacks(result);
    }

    /**
     * A 200 with a null body throws through throwNpe instead of answering. A 200 with an empty
     * list gives false, since only a size above one counts.
     */
    private boolean hasMultipleActiveBookings(
            Response<List<ActiveBookingEntity>> response
    ) {
        switch (response.code()) {
            case 200: {
                Object body = response.body();

                if (body == null) {
                    Intrinsics.throwNpe();
                }

                return ((List<ActiveBookingEntity>) body).size() > 1;
            }

            case 204: {
                return true;
            }

            default: {
                return false;
            }
        }
    }

    /**
     * The profile is read afresh on every call, so each v2 request and each event uses the id
     * current at that moment.
     */
    private String getSessionId() {
        return sessionStore.getProfile().getId();
    }

    /**
     * Requires a non-empty, mutable list, because remove(0) takes the head out of it; an empty
     * list throws IndexOutOfBoundsException. With three entities, the first becomes the current
     * booking and the other two are parsed and saved as pending before the current one is saved.
     */
    private Booking<?, ?> takeFirstBooking(
            List<ActiveBookingEntity> list
    ) {
        Booking<?, ?> currentBooking = toBooking(list.remove(0));
        showBookings(list);
        showBooking(currentBooking);
        return currentBooking;
    }

    private void showBooking(
            Booking<?, ?> booking
    ) {
        // A transport booking is stored as a copy whose customer details are built from its
        // vehicle's name and phone with an empty third field; the other arguments go to
        // copyWithDefaults as written. Any other booking type is stored unchanged.
        if (booking instanceof TransportBooking) {
            view.saveBooking(TransportBooking.copyWithDefaults(
                    (TransportBooking) booking,
                    new CustomerDetails(
                            booking.getVehicle().getName(),
                            booking.getVehicle().getPhone(),
                            ""
                    ),
                    null,
                    null,
                    0,
                    null,
                    null,
                    0.0,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    0,
                    null,
                    null,
                    0.0,
                    null,
                    null,
                    null,
                    -2,
                    1,
                    null
            ));
        } else {
            view.saveBooking(booking);
        }
    }

    private void showBookings(
            List<ActiveBookingEntity> list
    ) {
        // An empty remainder, the usual single-booking case, clears the pending bookings
        // instead of showing an empty list.
        if (!list.isEmpty()) {
            view.savePendingBookings(mapToBookings(list));
        } else {
            view.clearPendingBookings();
        }
    }

    /**
     * Parses the entities in list order, one booking each, so the pending list keeps the response
     * order of everything after the head.
     */
    private List<Booking<?, ?>> mapToBookings(
            List<ActiveBookingEntity> bookings
    ) {
        List<Booking<?, ?>> bookingList = new ArrayList<>();

        for (ActiveBookingEntity bookingItem : bookings) {
            bookingList.add(toBooking(bookingItem));
        }

        return bookingList;
    }

    private void trackBookingShown(
            Booking<?, ?> booking
    ) {
        // The event carries the profile id, the clock time and the id of the booking that was
        // emitted.
        CompositeAnalyticsTracker.pushEvent$default(scope, new ActiveBookingSuccessEvent(
                getSessionId(),
                bookingSession.now(),
                booking.getId()
        ), null, 2, null);
    }

    private void trackNoBooking() {
        CompositeAnalyticsTracker.pushEvent$default(scope, new ActiveBookingInitiatedEvent(
                getSessionId(),
                bookingSession.now()
        ), null, 2, null);
    }

    private void trackBookingError(
            Throwable throwable
    ) {
        // The message may be null. The flag records whether HttpErrors classifies the throwable as
        // a timeout or IO failure.
        CompositeAnalyticsTracker.pushEvent$default(scope, new ActiveBookingErrorEvent(
                getSessionId(),
                bookingSession.now(),
                throwable.getMessage(),
                HttpErrors.isTimeoutOrIoException(throwable)
        ), null, 2, null);
    }

    private Single<NullableValue<Booking<?, ?>>> applyBookingCallbacks(
            Single<NullableValue<Booking<?, ?>>> singleBooking
    ) {
        // The success hook tracks only when a value is present, so an empty result pushes no
        // success event. The subscribe hook pushes ActiveBookingInitiatedEvent on every
        // subscription, before any response arrives.
        Single<NullableValue<Booking<?, ?>>> result = singleBooking.doOnSuccess(it -> {
            if (it.hasValue()) {
                trackBookingShown(it.getValue());
            }
        }).doOnError(it -> {
            logBookingError(this, it);
        }).doOnSubscribe(it -> {
            trackEmptyBooking(this);
        });

        Intrinsics.checkNotNullExpressionValue(
                result,
                "this.doOnSuccess { if (i…ctiveBookingInitiated() }"
        );
        return result;
    }

    public Single<NullableValue<Booking<?, ?>>> toBookingSingle(
            Response<List<ActiveBookingEntity>> response
    ) {
        Single<NullableValue<Booking<?, ?>>> result;

        // A 204 short-circuits to empty without touching the body. Otherwise toMutableList copies
        // the body into a new mutable list, which the single-booking route needs because it
        // removes the head.
        if (response.code() != 204) {
            Object body = response.body();
            if (body == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkNotNullExpressionValue(
                    body,
                    "response.body()!!"
            );
            result = resolveBookings(CollectionsKt.toMutableList((Collection) body));
        } else {
            result = Single.just(NullableValue.Companion.empty());
            Intrinsics.checkNotNullExpressionValue(result, "Single.just(Optional.empty())");
        }

        return result;
    }

    private Single<NullableValue<Booking<?, ?>>> resolveBookings(
            List<ActiveBookingEntity> list
    ) {
        // A 200 with an empty list is treated like a 204. Otherwise the first entity's service
        // type alone decides the route for the whole list.
        if (list.isEmpty()) {
            return Single.just(NullableValue.Companion.empty());
        }
        return multiActiveBookingUsecase.hasBookingWithStatus(
                CollectionsKt.firstOrNull(list).getServiceType()
        )
                ? fetchMultipleActiveBookings(list)
                : singleActiveBookingList(list);
    }

    /**
     * Every entity is parsed and the whole list goes to getBookings, which picks the booking to
     * emit; BookingToOptional wraps that result. collectionSizeOrDefault returns the list's own
     * size here, because a List is a Collection.
     */
    private Single<NullableValue<Booking<?, ?>>> fetchMultipleActiveBookings(
            List<ActiveBookingEntity> list
    ) {
        ActiveBookingSource source = multiActiveBookingUsecase;

        Iterable<ActiveBookingEntity> iterable = (Iterable<ActiveBookingEntity>) list;

        Collection<Booking<?, ?>> bookingList =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (ActiveBookingEntity entity : iterable) {
            bookingList.add((Booking<?, ?>) toBooking(entity));
        }

        Single<NullableValue<Booking<?, ?>>> result =
                source.getBookings((List<Booking<?, ?>>) bookingList)
                        .map(BookingToOptional.INSTANCE);

        Intrinsics.checkNotNullExpressionValue(
                result,
                "multiActiveBookingUsecas…).map { Optional.of(it) }"
        );

        return result;
    }

    private Single<NullableValue<Booking<?, ?>>> singleActiveBookingList(
            List<ActiveBookingEntity> list
    ) {
        // takeFirstBooking runs as soon as this method is called, inside the flatMap function, so
        // the view writes happen before the returned Single is subscribed; Single.just only
        // carries the result.
        Single<NullableValue<Booking<?, ?>>> result =
                Single.just(NullableValue.Companion.of(takeFirstBooking(list)));

        Intrinsics.checkNotNullExpressionValue(
                result,
                "Single.just(Optional.of(…ctiveBookingEntityList)))"
        );

        return result;
    }

    private Booking<?, ?> toBooking(
            ActiveBookingEntity bookingEntity
    ) {
        // Every route parses entities through Booking.Companion.parseBooking, so a change there
        // affects v2, v3 and the multi-booking list alike.
        return Booking.Companion.parseBooking(bookingEntity);
    }

    /**
     * Static forwarders like this one let lambdas and other classes reach private methods, with
     * loader passed as the receiver.
     */
    public static final Booking<?, ?> processBookingList(
            ActiveBookingLoader loader,
            List<ActiveBookingEntity> list
    ) {
        return loader.takeFirstBooking(list);
    }

    public static final void trackEmptyBooking(ActiveBookingLoader loader) {
        loader.trackNoBooking();
    }

    public static final void logBookingError(ActiveBookingLoader loader, Throwable throwable) {
        loader.trackBookingError(throwable);
    }

    public static final void showBookingFromList(
            ActiveBookingLoader loader,
            Booking<?, ?> booking
    ) {
        loader.trackBookingShown(booking);
    }

    public static final boolean isMultipleActiveBooking(
            ActiveBookingLoader loader,
            Response<List<ActiveBookingEntity>> response
    ) {
        return loader.hasMultipleActiveBookings(response);
    }

    /**
     * Holds no members beyond its constructors; the public one taking a DefaultConstructorMarker
     * creates the static companion instance.
     */
    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
