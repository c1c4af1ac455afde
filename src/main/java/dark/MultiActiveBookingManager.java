/*
 * Serves bookings when several can be active at once. It fetches active bookings remotely with
 * 2-second timeout headers, turns the Retrofit response into a list or an error, and parses each
 * entity into a Booking. It then upserts the list into MultiBookingRepository and wraps the whole
 * chain in rxRetry's transformer. removeBooking runs the same chain, with the fetch also passed
 * through entityMapper.retryOnPredicate. getBookings stores a given list, drops the first
 * booking's record from BookingService and derives one Booking state from the store. Reads and
 * observation are delegated straight to MultiBookingRepository.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

public final class MultiActiveBookingManager implements ActiveBookingSource {

    private final CompletableRetryPolicy rxRetry;
    private final ActiveBookingRetryPolicy entityMapper;
    private final MultiBookingRepository multiActiveBookingRepo;
    private final BookingService activeBookingRepo;
    private final BookingStateUsecase stateUsecase;
    private final FeatureToggles featureToggles;

    public MultiActiveBookingManager(CompletableRetryPolicy rxRetry, ActiveBookingRetryPolicy entityMapper, MultiBookingRepository multiActiveBookingRepo, BookingService activeBookingRepo, BookingStateUsecase stateUsecase, FeatureToggles featureToggles) {
        this.rxRetry = rxRetry;
        this.entityMapper = entityMapper;
        this.multiActiveBookingRepo = multiActiveBookingRepo;
        this.activeBookingRepo = activeBookingRepo;
        this.stateUsecase = stateUsecase;
        this.featureToggles = featureToggles;
    }

    @Override
    public Completable clearBookings() {

        // Despite its name, this refreshes the store with the fetched bookings rather than
        // emptying it. The three timeout values are each 2000 ms.
        Completable completable = multiActiveBookingRepo.getActiveBookings(TimeoutInterceptor.Companion.timeoutHeaders(
                TimeUnit.SECONDS.toMillis(2),
                TimeUnit.SECONDS.toMillis(2),
                TimeUnit.SECONDS.toMillis(2)
        )).flatMap((Function) new Function() {
            @Override
            public Object apply(Object value) {
                return toSingle((Response<List<ActiveBookingEntity>>) value);
            }

            public final Single toSingle(Response<List<ActiveBookingEntity>> it) {
                return toBookingsSingle(it);
            }
        }).map((Function) new Function() {
            @Override
            public Object apply(Object value) {
                return toBookingStates((List<ActiveBookingEntity>) value);
            }

            public final List<Booking<?, ?>> toBookingStates(List<ActiveBookingEntity> it) {
                return MultiActiveBookingManager.this.toBookingStates(it);
            }
        }).flatMapCompletable((Function) new Function() {
            @Override
            public Object apply(Object value) {
                return toCompletable((List<? extends Booking<?, ?>>) value);
            }

            public final Completable toCompletable(List<? extends Booking<?, ?>> it) {
                return pushBookingsToStore2(it);
            }
        }).compose(rxRetry.toTransformer());

        // Kotlin null check: it throws with this message if the chain is null.
        Intrinsics.checkNotNullExpressionValue(completable, "multiActiveBookingRepo.g\u2026rxCompletableRetry.get())");

        return completable;
    }

    @Override
    public Single<Booking<?, ?>> getBookings(List<? extends Booking<?, ?>> bookings) {
        // bookings must be non-empty, since first() throws on an empty list. andThen makes the
        // three steps run in order, so the state is read only after the upsert and the deletion
        // finish.
        Single single = pushBookingsToStore2(bookings)
                .andThen(deleteBooking(CollectionsKt.first(bookings).getId()))
                .andThen(getStateForBooking(CollectionsKt.first(bookings)));

        Intrinsics.checkNotNullExpressionValue(single, "pushBookingsToStore(this\u2026eBookingByState(first()))");
        Intrinsics.checkNotNullExpressionValue(single, "activeBookings.run {\n   \u2026State(first()))\n        }");

        return single;
    }

    @Override
    public Observable<List<Booking<?, ?>>> observeAllBookings() {
        return multiActiveBookingRepo.observeAllBookings();
    }

    @Override
    public Single<Booking<?, ?>> getBooking(String bookingId) {
        Single<Booking<?, ?>> rv = multiActiveBookingRepo.getBooking(bookingId);

        return rv;
    }

    @Override
    public Completable removeBooking(final String bookingId) {
        // The predicate is true when the response body contains an entity whose order number
        // equals bookingId; it is handed to entityMapper.retryOnPredicate for the fetch.
        final class BookingIdPredicate extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                return isMatching((Response<List<ActiveBookingEntity>>) value);
            }

            public final boolean isMatching(Response<List<ActiveBookingEntity>> response) {
                return hasBookingWithId(response.body(), bookingId);
            }

            BookingIdPredicate() {
                super(1);
            }
        }

        Completable completable = multiActiveBookingRepo.getActiveBookings(TimeoutInterceptor.Companion.timeoutHeaders(
                TimeUnit.SECONDS.toMillis(2),
                TimeUnit.SECONDS.toMillis(2),
                TimeUnit.SECONDS.toMillis(2)
        ))
                .compose(entityMapper.retryOnPredicate((Function1) new BookingIdPredicate()))
                .flatMap((Function) new Function() {
                    @Override
                    public Object apply(Object value) {
                        return toSingle((Response<List<ActiveBookingEntity>>) value);
                    }

                    public final Single toSingle(Response<List<ActiveBookingEntity>> it) {
                        return toBookingsSingle(it);
                    }
                }).map((Function) new Function() {
            @Override
            public Object apply(Object value) {
                return toBookingStates((List<ActiveBookingEntity>) value);
            }

            public final List<Booking<?, ?>> toBookingStates(List<ActiveBookingEntity> it) {
                return MultiActiveBookingManager.this.toBookingStates(it);
            }
        }).flatMapCompletable((Function) new Function() {
            @Override
            public Object apply(Object value) {
                return toCompletable((List<? extends Booking<?, ?>>) value);
            }

            public final Completable toCompletable(List<? extends Booking<?, ?>> it) {
                return pushBookingsToStore2(it);
            }
        }).compose(rxRetry.toTransformer());

        Intrinsics.checkNotNullExpressionValue(completable, "multiActiveBookingRepo.g\u2026rxCompletableRetry.get())");

        return completable;
    }

    @Override
    public boolean hasBookingWithStatus(int serviceType) {
        if (featureToggles.isEnabled("feature_food_pooling")) {
            return serviceType == ServiceType.GO_FOOD.getType();
        }
        return false;
    }

    /**
     * Linear search for the first entity whose order number equals bookingId, compared with a
     * null-safe check; a null list gives false.
     */
    private final boolean hasBookingWithId(List<ActiveBookingEntity> bookings, String bookingId) {
        ActiveBookingEntity activeBookingEntity = null;
        if (bookings != null) {

            Iterator iterator = bookings.iterator();
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }

                next = iterator.next();
            } while (!Intrinsics.areEqual(((ActiveBookingEntity) next).getOrderNumber(), bookingId));

            activeBookingEntity = (ActiveBookingEntity) next;
        }
        return activeBookingEntity != null;
    }

    private final Single<List<ActiveBookingEntity>> toBookingsSingle(Response<List<ActiveBookingEntity>> activeBookingEntities) {
        Single single;
        // A 204 is an error even when there is a body. A non-null body, including an empty list,
        // is emitted as is; any other response with a null body is an error.
        if (activeBookingEntities.code() == 204) {
            single = Single.error(new Throwable("No active bookings found"));

            Intrinsics.checkNotNullExpressionValue(single, "Single.error(Throwable(\"\u2026 active bookings found\"))");
        } else if (activeBookingEntities.body() != null) {
            single = Single.just(activeBookingEntities.body());

            Intrinsics.checkNotNullExpressionValue(single, "Single.just(activeBookingEntities.body())");
        } else {
            single = Single.error(new Throwable("Response is null"));

            Intrinsics.checkNotNullExpressionValue(single, "Single.error(Throwable(\"Response is null\"))");
        }
        return single;
    }

    /**
     * Maps each entity through Booking.parseBooking and keeps the input order. Capacity is the
     * list size, or 10 when the Iterable isn't a Collection.
     */
    private final List<Booking<?, ?>> toBookingStates(List<ActiveBookingEntity> activeBookingEntities) {
        Iterable iterable = (Iterable) activeBookingEntities;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            ActiveBookingEntity it = (ActiveBookingEntity) item;
            Booking booking = Booking.Companion.parseBooking(it);
            destination.add(booking);
        }

        return (List) destination;
    }

    private final Completable pushBookingsToStore2(List<? extends Booking<?, ?>> bookings) {
        return multiActiveBookingRepo.upsertBookings(bookings);
    }

    private final Completable deleteBooking(String bookingId) {

        // A failure from clearStoredBooking is handed to CompleteOnError.INSTANCE through
        // onErrorResumeNext, which supplies the Completable the chain continues with.
        Completable completable = activeBookingRepo.clearStoredBooking(bookingId).onErrorResumeNext((Function) CompleteOnError.INSTANCE);

        Intrinsics.checkNotNullExpressionValue(completable, "activeBookingRepo.delete\u2026 Completable.complete() }");

        return completable;
    }

    /**
     * Only a ShoppingBooking is supported: it reads every stored booking and reduces the list to
     * one Booking with stateUsecase. Any other type yields an error Single.
     */
    private final Single<Booking<?, ?>> getStateForBooking(Booking<?, ?> booking) {
        Single single;
        if (booking instanceof ShoppingBooking) {
            single = multiActiveBookingRepo.getAllBookingsSingle().map((Function) new Function() {
                public Booking toState(List<Booking<?, ?>> it) {
                    return stateUsecase.invoke(it);
                }

                @Override
                public Object apply(Object value) {
                    return toState((List<Booking<?, ?>>) value);
                }
            });

            Intrinsics.checkNotNullExpressionValue(single, "multiActiveBookingRepo.g\u2026StateUsecase.invoke(it) }");
        } else {
            single = Single.error(new Throwable("Multi active booking not supported for this service."));

            Intrinsics.checkNotNullExpressionValue(single, "Single.error(Throwable(\"\u2026rted for this service.\"))");
        }
        return single;
    }
}
