/*
 * Wraps remote booking fetches in Rx singles that run on the io scheduler and turn HTTP, timeout
 * and IO failures into a NetworkError built with the app Resources, while other errors pass
 * through unchanged. Local writes go through LocalBookingRepository: each save method copies the
 * booking according to its concrete subtype, placing the given string into the copy, then stores
 * it. clearStoredBooking defers the local delete into a Completable on the io scheduler, so
 * nothing happens until it is subscribed.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.network.NetworkError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Wraps BookingApi calls with error mapping and keeps booking state changes in LocalBookingRepository.
 */
public final class BookingRepository implements BookingService {
    /**
     * Remote endpoints for history and list fetches; the Resources are handed only to
     * NetworkError, and the local repository receives every write and clear.
     */
    private final BookingApi bookingApi;
    private final Resources resources;
    private final LocalBookingRepository repository;

    public BookingRepository(BookingApi bookingApi, Resources resources, LocalBookingRepository bookingRepository2) {
        this.bookingApi = bookingApi;
        this.resources = resources;
        this.repository = bookingRepository2;
    }

    @Override
    public Single<Response<ActiveBookingEntity>> fetchBookingHistory(String str, Map<String, String> map) {
        // The map goes first and the id second, the reverse of this method's parameters. The raw
        // response is flatMapped through BookingChecker, so any error that single emits also
        // reaches the mapping below.
        Single<Response<ActiveBookingEntity>> singleSubscribeOn = this.bookingApi.getBookingHistory(map, str).flatMap(BookingChecker.INSTANCE).onErrorResumeNext(new Function<Throwable, SingleSource<? extends Response<ActiveBookingEntity>>>() {
            @Override
            public final SingleSource<? extends Response<ActiveBookingEntity>> apply(Throwable th) {
                // Only HTTP, timeout and IO failures are wrapped; any other throwable is
                // re-emitted as is, so callers must handle both NetworkError and raw exceptions.
                return (HttpErrors.isHttpException(th) || HttpErrors.isTimeoutOrIoException(th)) ? Single.error(new NetworkError(th, BookingRepository.this.resources)) : Single.error(th);
            }
        }).subscribeOn(Schedulers.io());
        // Throws at runtime if the chain were null, so callers never receive a null Single.
        Intrinsics.checkNotNullExpressionValue(singleSubscribeOn, "endpoint\n               …scribeOn(Schedulers.io())");
        return singleSubscribeOn;
    }

    @Override
    public Single<Response<List<ActiveBookingEntity>>> fetchBookingList(Map<String, String> map) {
        // Same pipeline as the history fetch, but the response is checked by BookingListChecker.
        Single<Response<List<ActiveBookingEntity>>> singleSubscribeOn = this.bookingApi.getBookingList(map).flatMap(BookingListChecker.INSTANCE).onErrorResumeNext(new Function<Throwable, SingleSource<? extends Response<List<ActiveBookingEntity>>>>() {
            @Override
            public final SingleSource<? extends Response<List<ActiveBookingEntity>>> apply(Throwable th) {
                return (HttpErrors.isHttpException(th) || HttpErrors.isTimeoutOrIoException(th)) ? Single.error(new NetworkError(th, BookingRepository.this.resources)) : Single.error(th);
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(singleSubscribeOn, "endpoint\n               …scribeOn(Schedulers.io())");
        return singleSubscribeOn;
    }

    @Override
    public void updateBookingState(String str, String str2, String str3) {
        // The stored booking is mapped through UpdateBookingFunction, built from the third and
        // then the second argument, and cast to Booking. A null result skips the save, so a
        // missing booking leaves storage untouched.
        Booking bookingMap = (Booking) this.repository.getBooking(str).map(new UpdateBookingFunction(str3, str2));
        if (bookingMap != null) {
            this.repository.saveBooking(bookingMap);
        }
    }

    @Override
    public void storeBookingLocally(Booking<?, ?> booking, String str) {
        Booking transportBookingCopyWithDefaults;
        if (booking instanceof TransportBooking) {
            // Each branch passes str in the second argument position of its subtype's copy call.
            transportBookingCopyWithDefaults = TransportBooking.copyWithDefaults((TransportBooking) booking, null, str, null, 0, null, null, 0.0d, 0, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0, null, null, 0.0d, null, null, null, -3, 1, null);
        } else if (booking instanceof ShoppingBooking) {
            transportBookingCopyWithDefaults = ShoppingBooking.copy$default((ShoppingBooking) booking, null, str, null, 0, null, null, 0.0d, 0, null, null, null, null, null, null, null, null, null, null, 0.0d, null, null, 0, 0.0d, 0.0d, 0.0d, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, -3, 127, null);
        } else if (booking instanceof CourierBooking) {
            transportBookingCopyWithDefaults = CourierBooking.copy$default((CourierBooking) booking, null, str, 0.0d, null, 0, null, 0.0d, null, null, null, null, null, null, 8189, null);
        } else if (booking instanceof KilatBooking) {
            transportBookingCopyWithDefaults = KilatBooking.copy$default((KilatBooking) booking, null, str, 0.0d, null, 0, null, 0.0d, null, null, null, null, null, null, 8189, null);
        } else {
            // A booking of any other subtype throws here before anything is saved.
            throw new UnsupportedOperationException("ActiveBookingRep: Booking " + booking.getServiceType() + " not supported");
        }
        this.repository.saveBooking(transportBookingCopyWithDefaults);
    }

    @Override
    public void saveBooking(Booking<?, ?> booking, String str) {
        Booking transportBookingCopyWithDefaults;
        if (booking instanceof TransportBooking) {
            // A new CustomerDetails is built from the vehicle's name and phone plus str and placed
            // in the first argument position. getVehicle() is called twice per branch, so it must
            // not return null.
            transportBookingCopyWithDefaults = TransportBooking.copyWithDefaults((TransportBooking) booking, new CustomerDetails(booking.getVehicle().getName(), booking.getVehicle().getPhone(), str), null, null, 0, null, null, 0.0d, 0, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0, null, null, 0.0d, null, null, null, -2, 1, null);
        } else if (booking instanceof ShoppingBooking) {
            transportBookingCopyWithDefaults = ShoppingBooking.copy$default((ShoppingBooking) booking, new CustomerDetails(booking.getVehicle().getName(), booking.getVehicle().getPhone(), str), null, null, 0, null, null, 0.0d, 0, null, null, null, null, null, null, null, null, null, null, 0.0d, null, null, 0, 0.0d, 0.0d, 0.0d, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, -2, 127, null);
        } else if (booking instanceof CourierBooking) {
            CourierBooking courierBooking = (CourierBooking) booking;
            Iterable<CourierLeg> legs = (Iterable) courierBooking.getLegs();
            // The list is presized to the leg count, or to 10 if legs is not a Collection; the
            // loop keeps every leg in its original order.
            Collection<CourierLeg> updatedLegs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(legs, 10));
            // Only legs whose location is confirmed take the new state
            for (CourierLeg leg : legs) {
                if (leg.isLocationConfirmed()) {
                    leg = CourierLeg.copyWithDefaults(leg, null, null, null, CourierLocation.copyWithDefaults$default(leg.getLocation(), null, null, str, 0.0d, 0.0d, null, null, null, 251, null), null, null, null, null, null, 0.0d, 0.0d, 0.0d, null, 8183, null);
                }
                updatedLegs.add(leg);
            }
            // The rebuilt leg list goes in the fourth argument position; the booking's other
            // fields come from the original.
            transportBookingCopyWithDefaults = CourierBooking.copy$default(courierBooking, null, null, 0.0d, (List) updatedLegs, 0, null, 0.0d, null, null, null, null, null, null, 8183, null);
        } else {
            // Unlike storeBookingLocally, a KilatBooking also reaches this throw.
            throw new UnsupportedOperationException("ActiveBookingRep: Booking " + booking.getServiceType() + " not supported");
        }
        this.repository.saveBooking(transportBookingCopyWithDefaults);
    }

    @Override
    public Completable clearStoredBooking(final String str) {
        // Wrapping the delete in fromCallable postpones it until subscription and runs it on an io
        // thread, so callers must subscribe for the booking to be cleared.
        Completable completableSubscribeOn = Completable.fromCallable(new Callable<Unit>() {
            @Override
            public final Unit call() {
                BookingRepository.this.repository.clearStoredBooking(str);
                return Unit.INSTANCE;
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(completableSubscribeOn, "Completable.fromCallable…scribeOn(Schedulers.io())");
        return completableSubscribeOn;
    }

    /**
     * Static accessor returning the private resources field of the given instance.
     */
    public static final Resources access$getResources$p(BookingRepository bookingRepository) {
        return bookingRepository.resources;
    }

    /**
     * Static accessor returning the given instance's LocalBookingRepository.
     */
    public static final LocalBookingRepository access$getStore$p(BookingRepository bookingRepository) {
        return bookingRepository.repository;
    }
}
