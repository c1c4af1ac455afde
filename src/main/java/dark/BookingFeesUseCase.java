/*
 * Turns the login-state call into a stream of screen states for booking fees. observeBookingFees
 * emits InFlight immediately, then Completed when the call finishes, or a GenericError carrying
 * the error handler's message if it fails. Subscribers therefore never see an onError from the
 * call itself. Work is subscribed on the primary scheduler and delivered on the secondary one.
 */
package dark;

import com.obvaria.driver.network.networkErrorHandler.NetworkError;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BookingFeesUseCase {
    private final ErrorHandler4 errorHandler;
    private final LoginSession bookingFeesApi;
    private final InputTypeProvider schedulers;

    /**
     * State values emitted by observeBookingFees; each nested subclass calls the marker
     * constructor with null.
     */
    public abstract static class BookingFeesState {
        private BookingFeesState() {
        }

        public BookingFeesState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Error state holding the message from NetworkError.getErrorMessage. It compares by value,
         * and equals and hashCode both handle a null message.
         */
        public static final class GenericError extends BookingFeesState {
            private final String errorMessage;

            public GenericError(String str) {
                super(null);
                this.errorMessage = str;
            }

            public final String getErrorMessage() {
                return this.errorMessage;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof GenericError) {
                        if (Intrinsics.areEqual(this.errorMessage, ((GenericError) obj).errorMessage)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.errorMessage;
                return str != null ? str.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "GenericError(errorMessage=" + this.errorMessage + ")";
            }
        }

        /**
         * Stateless singleton with no equals override, so compare it by identity or instanceof.
         */
        public static final class InFlight extends BookingFeesState {
            public static final InFlight INSTANCE = new InFlight();

            private InFlight() {
                super(null);
            }
        }

        public static final class Completed extends BookingFeesState {
            public static final Completed INSTANCE = new Completed();

            private Completed() {
                super(null);
            }
        }
    }

    public BookingFeesUseCase(LoginSession bookingFeesApi, InputTypeProvider schedulers, ErrorHandler4 errorHandler) {
        this.bookingFeesApi = bookingFeesApi;
        this.schedulers = schedulers;
        this.errorHandler = errorHandler;
    }

    /**
     * Static accessor the anonymous error mapper inside observeBookingFees uses to reach the
     * private error handler.
     */
    public static final ErrorHandler4 accessErrorHandler(BookingFeesUseCase useCase) {
        return useCase.errorHandler;
    }

    public final Observable<BookingFeesState> observeBookingFees() {
        Observable inFlight = Observable.just(BookingFeesState.InFlight.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(inFlight, "Observable.just(InFlight)");
        // toSingle with InFlightEmptyCallable turns completion of the login-state call into a
        // single Unit value, and CompletedMapper turns that into Completed. onErrorReturn replaces
        // any failure with a GenericError and ends the stream normally.
        Observable feesState = this.bookingFeesApi.getLoginState().toSingle(InFlightEmptyCallable.INSTANCE).toObservable().map(CompletedMapper.INSTANCE).onErrorReturn(new Function() {
            @Override
            public Object apply(Object o) {
                return mapToGenericError((Throwable) o);
            }

            public final BookingFeesState.GenericError mapToGenericError(Throwable e) {
                NetworkError networkError = BookingFeesUseCase.accessErrorHandler(BookingFeesUseCase.this).toNetworkError(e);
                return new BookingFeesState.GenericError(networkError.getErrorMessage());
            }
        });
        // concat subscribes to feesState only after inFlight completes, so InFlight is always the
        // first item. subscribeOn and observeOn apply to the whole concatenated stream.
        Observable concatenated = Observable.concat(inFlight, feesState).subscribeOn(this.schedulers.createPrimary()).observeOn(this.schedulers.createSecondary());
        Intrinsics.checkExpressionValueIsNotNull(concatenated, "Observable.concat(inFlig\u2026n(schedulerProvider.ui())");
        return concatenated;
    }
}
