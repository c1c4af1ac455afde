/*
 * Maps failures from booking calls onto RxJava Singles. A booking conflict fetches the current
 * active booking on the main thread, logs its title if there is one, and otherwise resets and logs
 * the conflicting booking id. A corrupted booking resets and logs its order number. In both cases
 * the returned Single never emits. An unprocessable booking becomes an UnprocessableEntityError,
 * and anything else becomes a NetworkError built with the resources. Every log line goes through
 * the router's routeBooking.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.network.NetworkError;
import com.obvaria.driver.common.error.UnprocessableEntityError;
import com.obvaria.driver.ulysses.activeBooking.exception.BookingConflictException;
import com.obvaria.driver.ulysses.activeBooking.exception.BookingCorruptedException;
import com.obvaria.driver.ulysses.activeBooking.exception.UnprocessableBookingException;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class BookingErrorHandler implements ErrorHandler {
    private final BookingStateRouter logger;
    private final ActiveBookingProvider activeBookingUseCase;
    private final LocalBookingRepository bookingRepository;
    private final Resources resources;

    public BookingErrorHandler(BookingStateRouter logger, ActiveBookingProvider activeBookingUseCase, LocalBookingRepository bookingRepository, Resources resources) {
        this.logger = logger;
        this.activeBookingUseCase = activeBookingUseCase;
        this.bookingRepository = bookingRepository;
        this.resources = resources;
    }

    public static final LocalBookingRepository getBookingRepository(BookingErrorHandler handler) {
        // Lets the anonymous consumer inside mapError read the repository; it returns the field
        // unchanged.
        return handler.bookingRepository;
    }

    public void logMessage(String value) {
        logger.routeBooking(value);
    }

    @Override
    public <T> Single<T> handleError(Throwable throwable) {
        // Delegates to mapError, which is protected so that a subclass can override the mapping.
        return mapError(throwable);
    }

    protected <T> Single<T> mapError(Throwable throwable) {
        if (throwable instanceof BookingConflictException) {
            // Mask 3 leaves the first two arguments at their defaults.
            return ActiveBookingProvider.Defaults.getActiveBooking(activeBookingUseCase, null, null, 3, null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(new Consumer<NullableValue<Booking<?, ?>>>() {
                        @Override
                        public void accept(NullableValue<Booking<?, ?>> bookingResult) {
                            onResult(bookingResult);
                        }

                        public final void onResult(NullableValue<Booking<?, ?>> result) {
                            // When an active booking exists, only its title is logged and no local
                            // status is reset; otherwise the id carried by the exception is reset
                            // and then logged.
                            if (result.hasValue()) {
                                logMessage(result.getValue().getTitle());
                                return;
                            }
                            LocalBookingRepository repository = getBookingRepository(BookingErrorHandler.this);
                            String bookingId = ((BookingConflictException) throwable).getBookingId();
                            repository.resetBookingStatus(bookingId);
                            logMessage(((BookingConflictException) throwable).getBookingId());
                        }
                    })
                    .flatMap(result -> Single.<T>never());
        }

        if (throwable instanceof BookingCorruptedException) {
            // The local status is reset before logging, and the returned Single never completes.
            bookingRepository.resetBookingStatus(((BookingCorruptedException) throwable).getOrderNumber());
            logMessage(((BookingCorruptedException) throwable).getOrderNumber());
            return Single.never();
        }

        if (throwable instanceof UnprocessableBookingException) {
            String message = throwable.getMessage();
            // A null message becomes an empty string, so the error always carries non-null text.
            return Single.error(new UnprocessableEntityError(message != null ? message : ""));
        }

        // The fallback wraps the original throwable.
        return Single.error(new NetworkError(throwable, resources));
    }
}
