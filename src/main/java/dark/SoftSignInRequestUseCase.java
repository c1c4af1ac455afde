/*
 * Runs a soft sign-in and reports its progress as a stream of SoftSignInState values.
 * observeSoftSignIn first emits InFlight and then sends an OTP request and syncs the driver
 * profile. On success it logs the event and clears the soft sign-out flag before emitting the
 * mapped success value. A failure at any step is converted to a NetworkError by the error handler
 * and then to BadRequest, ServerError2 or GenericError by mapNetworkError. The static access
 * methods let the anonymous callbacks reach the private fields and mapNetworkError.
 */
package dark;

import com.obvaria.driver.network.networkErrorHandler.NetworkError;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SoftSignInRequestUseCase {
    private final LoginSession apiService;
    private final DriverSessionRepository driverRepository;
    private final ErrorHandler4 errorHandler;
    private final InputTypeProvider schedulers;
    private final SessionStore sessionStore;
    private final LandingAnalytics softSignInUseCase;

    /**
     * Of the state subclasses, only GenericError carries data (its message); the others are shared
     * singletons.
     */
    public abstract static class SoftSignInState {
        private SoftSignInState() {
        }

        public SoftSignInState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final class BadRequest extends SoftSignInState {
            public static final BadRequest INSTANCE = new BadRequest();

            private BadRequest() {
                super(null);
            }
        }

        public static final class GenericError extends SoftSignInState {
            private final String message;

            public GenericError(String message) {
                super(null);
                this.message = message;
            }

            public final String getMessage() {
                return this.message;
            }

            /**
             * Equality depends only on the message, and two null messages count as equal.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof GenericError) {
                        if (Intrinsics.areEqual(this.message, ((GenericError) obj).message)) {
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
                String str = this.message;
                return str != null ? str.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "GenericError(message=" + this.message + ")";
            }
        }

        public static final class InFlight extends SoftSignInState {
            public static final InFlight INSTANCE = new InFlight();

            private InFlight() {
                super(null);
            }
        }

        public static final class ServerError2 extends SoftSignInState {
            public static final ServerError2 INSTANCE = new ServerError2();

            private ServerError2() {
                super(null);
            }
        }

        public static final class Success extends SoftSignInState {
            public static final Success INSTANCE = new Success();

            private Success() {
                super(null);
            }
        }
    }

    public SoftSignInRequestUseCase(LoginSession apiService, DriverSessionRepository driverRepository, ErrorHandler4 errorHandler, InputTypeProvider schedulers, SessionStore sessionStore, LandingAnalytics softSignInUseCase) {
        this.apiService = apiService;
        this.driverRepository = driverRepository;
        this.errorHandler = errorHandler;
        this.schedulers = schedulers;
        this.sessionStore = sessionStore;
        this.softSignInUseCase = softSignInUseCase;
    }

    public static final SoftSignInState accessMapNetworkError(SoftSignInRequestUseCase useCase, NetworkError e) {
        return useCase.mapNetworkError(e);
    }

    public static final LandingAnalytics accessSoftSignInUseCase(SoftSignInRequestUseCase useCase) {
        return useCase.softSignInUseCase;
    }

    public static final InputTypeProvider accessSchedulers(SoftSignInRequestUseCase useCase) {
        return useCase.schedulers;
    }

    public static final SessionStore accessSessionStore(SoftSignInRequestUseCase useCase) {
        return useCase.sessionStore;
    }

    public static final DriverSessionRepository accessDriverRepository(SoftSignInRequestUseCase useCase) {
        return useCase.driverRepository;
    }

    public static final ErrorHandler4 accessErrorHandler(SoftSignInRequestUseCase useCase) {
        return useCase.errorHandler;
    }

    public final Observable<SoftSignInState> observeSoftSignIn() {
        // InFlight is emitted before any network work starts, so a subscriber gets a state as soon
        // as it subscribes.
        Observable inFlight = Observable.just(SoftSignInState.InFlight.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(inFlight, "Observable.just(InFlight)");
        // The OTP response is not read; its arrival only triggers the profile sync.
        Observable signInState = this.apiService.sendOtp(true).flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                return loadDriverProfile((ValidateOtpInfo) o);
            }

            // The sync's end is turned into a single value supplied by SoftSignInEmptyCallable,
            // and the sync is subscribed on the primary scheduler.
            public final Single loadDriverProfile(ValidateOtpInfo response) {
                return SoftSignInRequestUseCase.accessDriverRepository(SoftSignInRequestUseCase.this).syncProfile().doOnError(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onRefreshFailed((Throwable) o);
                    }

                    // This only logs the failed refresh; the error still travels down the chain
                    // and is mapped by onErrorReturn below.
                    public final void onRefreshFailed(Throwable e) {
                        SoftSignInRequestUseCase.accessSoftSignInUseCase(SoftSignInRequestUseCase.this).logProfileRefreshFailed();
                    }
                }).toSingle(SoftSignInEmptyCallable.INSTANCE).subscribeOn(SoftSignInRequestUseCase.accessSchedulers(SoftSignInRequestUseCase.this).createPrimary());
            }
        }).doOnSuccess(new Consumer() {
            @Override
            public void accept(Object o) {
                onSignedIn((Unit) o);
            }

            // Runs only after both the OTP request and the profile sync succeed, and the soft
            // sign-out flag is cleared before the success state is emitted.
            public final void onSignedIn(Unit unit) {
                SoftSignInRequestUseCase.accessSoftSignInUseCase(SoftSignInRequestUseCase.this).logSoftSignInSuccess();
                SoftSignInRequestUseCase.accessSessionStore(SoftSignInRequestUseCase.this).setSoftSignOut(false);
            }
        }).map(SoftSignInSuccessMapper.INSTANCE).toObservable().onErrorReturn(new Function() {
            @Override
            public Object apply(Object o) {
                return mapToErrorState((Throwable) o);
            }

            // Every throwable is first converted by the error handler, so a failed profile sync
            // and a failed OTP request take the same mapping route.
            public final SoftSignInState mapToErrorState(Throwable e) {
                SoftSignInRequestUseCase useCase = SoftSignInRequestUseCase.this;
                return SoftSignInRequestUseCase.accessMapNetworkError(useCase, SoftSignInRequestUseCase.accessErrorHandler(useCase).toNetworkError(e));
            }
        });
        // concat subscribes to signInState only after inFlight completes, which keeps InFlight
        // first; the work runs on the primary scheduler and the states arrive on the secondary
        // one.
        Observable concatenated = Observable.concat(inFlight, signInState).subscribeOn(this.schedulers.createPrimary()).observeOn(this.schedulers.createSecondary());
        Intrinsics.checkExpressionValueIsNotNull(concatenated, "Observable.concat(inFlig\u2026n(schedulerProvider.ui())");
        return concatenated;
    }

    /**
     * For example, INTERNAL_SERVER_ERROR yields the shared ServerError2, BAD_REQUEST yields
     * BadRequest, and any other type yields a new GenericError holding the error's message; a null
     * error type makes the switch throw NullPointerException.
     */
    private final SoftSignInState mapNetworkError(NetworkError e) {
        NetworkErrorType errorType = e.getErrorType();
        SoftSignInState state;
        switch (errorType) {
            case INTERNAL_SERVER_ERROR:
                state = SoftSignInState.ServerError2.INSTANCE;
                break;
            case BAD_REQUEST:
                state = SoftSignInState.BadRequest.INSTANCE;
                break;
            default:
                state = new SoftSignInState.GenericError(e.getErrorMessage());
                break;
        }
        return state;
    }
}
