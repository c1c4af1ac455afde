/*
 * Implements the top-up gateway by forwarding each request to TopUpRepo and turning repository
 * failures into network errors before they reach callers. Two error styles are used: some calls
 * build a NetworkError from the throwable and Resources, while others go through
 * ErrorHandler4.toNetworkError. Successful results are converted by singleton mapper functions
 * where the repository type differs from the gateway's return type. Calls that need the booking
 * title read the active booking first and fail at once with IllegalStateException when there is
 * none. Whether top-up is offered combines a feature flag, the service type and the current legacy
 * vehicle type.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.network.NetworkError;

import okhttp3.ResponseBody;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;

public final class TopUpGatewayImpl implements TopUpGateway {

    private final TopUpRepo topUpRepo;

    /**
     * Used only as a source of boolean flags through getBoolean.
     */
    private final ConversationViewModel featureToggles;

    private final VehicleTypeHelper serviceProvider;

    private final Resources resources;

    private final LocalBookingRepository bookingRepository;

    /**
     * Converts repository failures for the booking-based calls and resendOtp.
     */
    private final ErrorHandler4 errorHandler;

    public TopUpGatewayImpl(TopUpRepo topUpRepo, ConversationViewModel featureToggles,
                            VehicleTypeHelper serviceProvider, Resources resources, LocalBookingRepository bookingRepository,
                            ErrorHandler4 errorHandler) {
        this.topUpRepo = topUpRepo;
        this.featureToggles = featureToggles;
        this.serviceProvider = serviceProvider;
        this.resources = resources;
        this.bookingRepository = bookingRepository;
        this.errorHandler = errorHandler;
    }

    @Override
    public boolean isTopUpEnabled(int serviceType) {
        // All three checks must pass; with the flag off, the service type and vehicle type are
        // never looked at, and a missing flag counts as off.
        return featureToggles.getBoolean("topup_toggle", false)
                && isTopUpSupported(serviceType)
                && isNotBirdService();
    }

    @Override
    public Single<Double> getMaximumTopUp(String orderId) {
        Function errorMapper = new Function() {
            @Override
            public Object apply(Object error) {
                // Replaces any upstream error with a NetworkError built from it and the app
                // Resources, so callers see one error type.
                return Single.error(new NetworkError((Throwable) error, resources));
            }
        };

        Single response = topUpRepo.getTopUpInfo(orderId).onErrorResumeNext(errorMapper);

        MaxTopUpMapper mapper = MaxTopUpMapper.INSTANCE;

        // The mapper runs only on a successful response, since errors were already turned into
        // NetworkError above.
        return response.map(mapper);
    }

    @Override
    public Single<TopUpConfirmEntity> startGoPayTopUp(double amount) {
        NullableValue<Booking<?, ?>> bookingValue = bookingRepository.getActiveBooking();
        // The booking title becomes the second argument of the repository call; without an active
        // booking the repository is never contacted.
        if (bookingValue.hasValue()) {
            return topUpRepo.initiateGoPayTopUp(amount, ((Booking) bookingValue.getValue()).getTitle())
                    .onErrorResumeNext(new Function() {
                        @Override
                        public Object apply(Object error) {
                            return Single.error((Throwable) errorHandler.toNetworkError((Throwable) error));
                        }
                    });
        }
        return Single.error(new IllegalStateException("Topup not allowed outside booking"));
    }

    @Override
    public Single<Pair<Double, String>> initiateGoPayTopUp(double amount, String orderId, String phone) {

        Function errorMapper = new Function() {
            @Override
            public Object apply(Object error) {
                return Single.error(new NetworkError((Throwable) error, resources));
            }
        };

        Single<TopUpConfirmEntity> response = topUpRepo.initiateGoPayTopUp(amount, orderId)
                .onErrorResumeNext(errorMapper);

        TopUpConfirmMapper mapper = TopUpConfirmMapper.INSTANCE;

        return response.map(mapper);
    }

    @Override
    public Single<String> resendLegacyOtp(String orderId, String pin, String phone) {

        Function on_error = new Function() {
            @Override
            public Object apply(Object error) {
                return Single.error(new NetworkError((Throwable) error, resources));
            }
        };

        Single<ResponseBody> response = topUpRepo.legacyResendOtp(orderId)
                .onErrorResumeNext(on_error);

        // Converts the raw ResponseBody into the String this method promises.
        EmptyStringMapper mapper = EmptyStringMapper.INSTANCE;

        return response.map(mapper);
    }

    @Override
    public Single<ResponseBody> legacyTopUp(double amount, String orderId, String otp, String pin, String phone) {

        Function errorMapper = new Function() {
            @Override
            public Object apply(Object error) {
                return Single.error(new NetworkError((Throwable) error, resources));
            }
        };

        // The repository takes orderId before amount, the reverse of this method's parameter
        // order; the raw ResponseBody is returned without mapping.
        return topUpRepo.legacyTopUp(orderId, amount, otp, pin)
                .onErrorResumeNext(errorMapper);
    }

    @Override
    public Single<TopUpResponse> topUp(double amount, String orderId, String otp) {
        NullableValue<Booking<?, ?>> bookingValue = bookingRepository.getActiveBooking();
        if (bookingValue.hasValue()) {
            // Here the booking title is the first repository argument, ahead of amount, orderId
            // and otp.
            return topUpRepo.topUp(((Booking) bookingValue.getValue()).getTitle(), amount, orderId, otp)
                    .onErrorResumeNext(new Function() {
                        @Override
                        public Object apply(Object error) {
                            return Single.error((Throwable) errorHandler.toNetworkError((Throwable) error));
                        }
                    });
        }
        // Returned as an error Single, not thrown, so callers handle it in the same error path as
        // network failures.
        return Single.error(new IllegalStateException("Topup not allowed outside booking"));
    }

    @Override
    public Single<ResendOtpResponse> resendOtp(String orderId) {
        return topUpRepo.resendOtp(orderId)
                .onErrorResumeNext(new Function() {
                    @Override
                    public Object apply(Object error) {
                        return Single.error((Throwable) errorHandler.toNetworkError((Throwable) error));
                    }
                });
    }

    @Override
    public boolean isTopUpAvailable() {
        return topUpRepo.isTopUpAvailable();
    }

    private final boolean isTopUpSupported(int serviceType) {
        // Top-up is supported for exactly these eight service types; any other value, including an
        // unknown one, gives false.
        return serviceType == ServiceType.GO_RIDE.getType()
                || serviceType == ServiceType.GO_CAR.getType()
                || serviceType == ServiceType.GO_FOOD.getType()
                || serviceType == ServiceType.GO_MART.getType()
                || serviceType == ServiceType.GO_SHOP.getType()
                || serviceType == ServiceType.GO_CAR_BIRD.getType()
                || serviceType == ServiceType.GO_CAR_XTRA.getType()
                || serviceType == ServiceType.GO_BLUE.getType();
    }

    private final boolean isNotBirdService() {
        LegacyVehicleType vehicleType = serviceProvider.getLegacyVehicleType();
        // Compares the vehicle type read now against one excluded type, so the answer can change
        // between calls.
        return vehicleType != LegacyVehicleType.BIRD;
    }
}
