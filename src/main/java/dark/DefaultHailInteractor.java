/*
 * Decides whether a driver can take a street hail, and switches the driver's hail mode on and off.
 * It works through HailGateway for both remote checks and local hail flags. The hail check runs
 * isLocationInS2Id and records the boolean on the gateway with setAvailable. It then either
 * fetches a HailCheckEntity for the current location or uses the empty entity, and wraps the
 * result in HailInformation. observeHailStatus loads the active booking and turns a missing
 * booking, or one matching BOOKED or CONFIRMED, into an error handed to the retry policy.
 * setDriverAvailability changes the channel subscription, the driver status and the gateway's hail
 * flag together.
 */
package dark;

import com.obvaria.driver.ulysses.booking.exception.BookingFetchException;
import com.obvaria.driver.ulysses.driver.DriverStatus;
import com.obvaria.driver.ulysses.hail.exception.InvalidBookingStateException;
import com.google.android.gms.maps.model.LatLng;

import dagger.Lazy;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class DefaultHailInteractor implements HailStateStore {
    private final HailGateway gateway;
    private final DriverStatusStore2 driverState;
    private final ActiveBookingProvider activeBookingUseCase;
    /**
     * Held as a Lazy so the channel manager is only built when setDriverAvailability first calls
     * get(); later calls reuse that instance.
     */
    private final Lazy<PubnubChannelManager> hailManagerLazy;
    private final DriverStatusController driverStatusRepository;
    private final LocationCache locationProvider;
    private final DriverSessionRepository driverSession;
    /**
     * Wraps the active-booking stream in observeHailStatus. Because it is applied after the
     * booking checks, it also sees BookingFetchException and InvalidBookingStateException, so
     * whether those are retried is up to this policy.
     */
    private final RetryPolicy<NullableValue<Booking<?, ?>>> retryStrategy;
    private final FeatureToggles featureFlags;

    @Override
    public Single<HailInformation> isHailApplicable(HailInformation hailInformation) {
        Single result;
        // Intrinsics.areEqual tolerates null, so a null argument, a null flag or false all fall
        // through to a fresh check. Only an explicit true from a push notification is passed back
        // unchanged, without any gateway call.
        if (Intrinsics.areEqual(hailInformation != null ? hailInformation.getFromPushNotification() : null, true)) {
            result = Single.just(hailInformation);
            Intrinsics.checkExpressionValueIsNotNull(result, "Single.just(hailInformation)");
        } else {
            result = this.getHailInformation();
        }
        return result;
    }

    @Override
    public boolean isDriverInHail() {
        // Answers from the gateway alone; nothing here triggers a new location check.
        return this.gateway.isDriverAvailable();
    }

    @Override
    public void resetDriverHail() {
        // Passes true. In setDriverAvailability that unsubscribes from channels, marks the driver
        // UNAVAILABLE and turns the gateway's hail flag on.
        this.setDriverAvailability(true);
    }

    @Override
    public void clearHailState() {
        // Passes false, the reverse of resetDriverHail: it resubscribes, marks the driver
        // AVAILABLE and turns the hail flag off.
        this.setDriverAvailability(false);
    }

    @Override
    public Completable requestOtp(String otp) {
        HailGateway gateway = this.gateway;
        String driverId = this.driverSession.getDriverId();
        LastLocationFix currentLocation = this.locationProvider.getCurrentLocation();
        LastLocationFix location;
        // With no cached fix, the provider's empty location is sent instead, so the request is
        // never built with a null location; getCurrentLocation below does the same fallback.
        if (currentLocation == null) {
            location = this.locationProvider.emptyLocation();
        } else {
            location = currentLocation;
        }

        // The token comes from the cached profile, so no profile refresh happens before the
        // request is created.
        String accessToken = this.driverSession.getCachedProfile().getToken();
        return gateway.createRequest(driverId, location, accessToken, otp);
    }

    @Override
    public Single<NullableValue<Booking<?, ?>>> observeHailStatus() {
        Single result = ActiveBookingProvider.Defaults.getActiveBooking(this.activeBookingUseCase, null, null, 3, null).flatMap((Function) (new Function() {
            @Override
            public Object apply(Object booking) {
                return this.checkBooking((NullableValue) booking);
            }

            public final Single checkBooking(NullableValue booking) {
                Single checked;
                // A fetch with no booking becomes BookingFetchException, and a booking that
                // isBookingInProgress matches becomes InvalidBookingStateException. Only other
                // bookings reach subscribers, after the retry operator below has had its chance to
                // resubscribe on either error.
                if (!booking.hasValue()) {
                    checked = Single.error((Throwable) (new BookingFetchException()));
                } else if (DefaultHailInteractor.access$isBookingInProgress(DefaultHailInteractor.this, (Booking) booking.getValue())) {
                    checked = Single.error((Throwable) (new InvalidBookingStateException()));
                } else {
                    checked = Single.just(booking);
                }

                return checked;
            }
        })).compose(this.retryStrategy.toOperator());
        Intrinsics.checkExpressionValueIsNotNull(result, "activeBookingUsecase.get…pose(retryStrategy.get())");
        return result;
    }

    private final Single<Boolean> isLocationInS2Id() {
        // All three must hold: the driver_in_hail toggle is on, the driver is online, and the
        // driver is not on the way. Otherwise the answer is false without contacting the gateway.
        if (this.featureFlags.isEnabled("driver_in_hail") && this.driverState.isOnline() && !this.driverStatusRepository.isOnTheWay()) {
            LastLocationFix loc = this.locationProvider.getCurrentLocation();
            // A missing fix gives id 0 from calculateS2Id, which is still sent to checkS2Id as the
            // string "0".
            long currentLocationS2Hash = this.calculateS2Id(loc != null ? new LatLng(loc.getLatitude(), loc.getLongitude()) : null, this.gateway.getSearchRadius());
            return this.gateway.checkS2Id(String.valueOf(currentLocationS2Hash));
        }
        Single result = Single.just(Boolean.valueOf(false));
        Intrinsics.checkExpressionValueIsNotNull(result, "Single.just(false)");
        return result;
    }

    private final void setDriverAvailability(boolean isHailInProgress) {
        if (isHailInProgress) {
            // When hail is in progress, the driver stops listening on channels and is made
            // UNAVAILABLE; the else branch undoes each of the three steps.
            this.hailManagerLazy.get().unsubscribe();
            this.driverStatusRepository.updateStatus(DriverStatus.UNAVAILABLE);
            this.gateway.setHailEnabled(true);
        } else {
            this.hailManagerLazy.get().subscribe();
            this.driverStatusRepository.updateStatus(DriverStatus.AVAILABLE);
            this.gateway.setHailEnabled(false);
        }

    }

    private final long calculateS2Id(LatLng currentLocation, int searchRadius) {
        if (currentLocation != null) {
            // The gateway's search radius is passed to atLevel as the cell level, so the id's
            // granularity follows that setting; the caller turns the long id into a decimal
            // string.
            return CellId.fromWrapped(GeoPoint.fromDegrees(currentLocation.latitude, currentLocation.longitude)).atLevel(searchRadius).getId();
        }
        return 0L;
    }

    private final boolean isBookingInProgress(Booking<?, ?> bookingUpdate) {
        // The value of getId() is compared with the string forms of BOOKED and CONFIRMED; any
        // other value, including null, gives false.
        String status = bookingUpdate.getId();
        return Intrinsics.areEqual(status, TransportBooking.BookingStatus.BOOKED.toString()) || Intrinsics.areEqual(status, TransportBooking.BookingStatus.CONFIRMED.toString());
    }

    private final Single<HailInformation> getHailInformation() {
        // These side effects record the check's outcome on the gateway: the boolean on success,
        // and false on any error. doOnError does not swallow the error, so it still reaches the
        // subscriber.
        Single<Boolean> locationCheck = this.isLocationInS2Id().doOnSuccess((Consumer) (new Consumer<Boolean>() {
            @Override
            public void accept(Boolean it) {
                HailGateway gateway = DefaultHailInteractor.access$getGateway$p(DefaultHailInteractor.this);
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                gateway.setAvailable(it.booleanValue());
            }
        })).doOnError((Consumer) (new Consumer<Throwable>() {
            @Override
            public void accept(Throwable it) {
                DefaultHailInteractor.access$getGateway$p(DefaultHailInteractor.this).setAvailable(false);
            }
        }));

        // Kotlin function reference to toHailCheckEntity
        final class ToHailCheckEntityReference extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object p1) {
                return this.fetchHailCheck((Boolean) p1);
            }

            public final Single<HailCheckEntity> fetchHailCheck(boolean hasDriverLocation) {
                // Goes through the static bridge because toHailCheckEntity is private to the outer
                // class; receiver is the interactor given to the constructor.
                return DefaultHailInteractor.access$toHailCheckEntity((DefaultHailInteractor) this.receiver, hasDriverLocation);
            }

            ToHailCheckEntityReference(DefaultHailInteractor interactor) {
                super(1, interactor);
            }

            @Override
            public final String getName() {
                return "toHailCheckEntity";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(DefaultHailInteractor.class);
            }

            @Override
            public final String getSignature() {
                return "toHailCheckEntity(Z)Lio/reactivex/Single;";
            }
        }
        Function1 toHailCheckEntity = (Function1) new ToHailCheckEntityReference(this);
        // A true result leads to fetchHailCheck for the current location and false to
        // HailCheckEntity.getEmpty(); each entity is then wrapped by the HailInformation
        // constructor reference.
        Single hailCheck = locationCheck.flatMap((Function) new MappingFunction(toHailCheckEntity));
        Function1 toHailInformation = (Function1) HailInformationReference.INSTANCE;
        Object mapper = toHailInformation;
        Single result = hailCheck.map((Function) (mapper != null ? new MappingFunction(toHailInformation) : mapper));
        Intrinsics.checkExpressionValueIsNotNull(result, "isLocationInS2ID()\n     \u2026  .map(::HailInformation)");
        return result;
    }

    private final Single<HailCheckEntity> toHailCheckEntity(boolean hasDriverLocation) {
        Single result;
        if (hasDriverLocation) {
            // getCurrentLocation never returns null here, because it falls back to the empty
            // location.
            result = this.gateway.fetchHailCheck(this.getCurrentLocation());
        } else {
            result = Single.just(HailCheckEntity.getEmpty());
            Intrinsics.checkExpressionValueIsNotNull(result, "Single.just(HailCheckEntity.EMPTY)");
        }

        return result;
    }

    private final LastLocationFix getCurrentLocation() {
        LastLocationFix location = this.locationProvider.getCurrentLocation();
        if (location == null) {
            location = this.locationProvider.emptyLocation();
        }

        return location;
    }

    /**
     * Only stores the collaborators and makes no calls, so the channel manager behind the Lazy is
     * not created here.
     */
    public DefaultHailInteractor(HailGateway gateway, DriverStatusStore2 driverState, ActiveBookingProvider activeBookingUseCase, DriverStatusController driverStatusRepository, LocationCache locationProvider, DriverSessionRepository driverSession, RetryPolicy<NullableValue<Booking<?, ?>>> retryStrategy, Lazy<PubnubChannelManager> hailManagerLazy, FeatureToggles featureFlags) {
        this.gateway = gateway;
        this.driverState = driverState;
        this.activeBookingUseCase = activeBookingUseCase;
        this.driverStatusRepository = driverStatusRepository;
        this.locationProvider = locationProvider;
        this.driverSession = driverSession;
        this.retryStrategy = retryStrategy;
        this.hailManagerLazy = hailManagerLazy;
        this.featureFlags = featureFlags;
    }

    /**
     * These static bridges let the anonymous and local classes above reach the private gateway
     * field and private methods; they add no logic.
     */
    public static final HailGateway access$getGateway$p(DefaultHailInteractor interactor) {
        return interactor.gateway;
    }

    public static final Single access$toHailCheckEntity(DefaultHailInteractor interactor, boolean hasDriverLocation) {
        return interactor.toHailCheckEntity(hasDriverLocation);
    }

    public static final boolean access$isBookingInProgress(DefaultHailInteractor interactor, Booking bookingUpdate) {
        return interactor.isBookingInProgress(bookingUpdate);
    }

    // Kotlin constructor reference to HailInformation(HailCheckEntity)
    private static final class HailInformationReference extends FunctionReference implements Function1 {
        /**
         * One shared instance is enough, since this reference holds no receiver and no state.
         */
        static final HailInformationReference INSTANCE = new HailInformationReference();

        @Override
        public Object invoke(Object p1) {
            return this.toHailInformation((HailCheckEntity) p1);
        }

        public final HailInformation toHailInformation(HailCheckEntity hailCheckEntity) {
            return new HailInformation(hailCheckEntity);
        }

        HailInformationReference() {
            super(1);
        }

        @Override
        public final String getName() {
            return "<init>";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(HailInformation.class);
        }

        @Override
        public final String getSignature() {
            return "<init>(Lcom/obvaria/driver/ulysses/hail/entity/HailCheckEntity;)V";
        }
    }
}
