/*
 * Supplies help-center data. It reads the help-center feature toggle, turns the driver profile
 * into a UserDetail (RxJava 2 Single), and turns order records into an OrderDetail (RxJava 1
 * rx.Single). The order stream is subscribed on the io scheduler, and its vehicle type comes from
 * VehicleTypeHelper rather than from the order itself.
 */
package dark;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import io.reactivex.Single;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.schedulers.Schedulers;

public final class HelpCenterUsecaseImpl implements HelpCenterUsecase {
    private final DriverSessionRepository driverProfileRepository;
    private final FeatureToggles featureToggles;
    private final BookingRepository4 orderRepository;
    private final VehicleTypeHelper appConfig;

    @Inject
    public HelpCenterUsecaseImpl(DriverSessionRepository driverProfileRepository,
              FeatureToggles featureToggles,
              BookingRepository4 orderRepository,
              VehicleTypeHelper appConfig) {
        this.driverProfileRepository = driverProfileRepository;
        this.featureToggles = featureToggles;
        this.orderRepository = orderRepository;
        this.appConfig = appConfig;
    }

    @Override
    public boolean isHelpCenterEnabled() {
        return this.featureToggles.isEnabled("feature_help_center_enabled");
    }

    @Override
    public Single<UserDetail> observeUserDetail() {
        // Each Driver emitted by the repository is converted by toUserDetail. Errors from
        // getDriverProfile pass straight through to the subscriber.
        Single<UserDetail> userDetailSingle = this.driverProfileRepository.getDriverProfile().map(this::toUserDetail);
        Intrinsics.checkNotNullExpressionValue(userDetailSingle, "driverProfileUsecase\n   \u2026     .map(::toUserDetail)");
        return userDetailSingle;
    }

    /**
     * A null phone becomes "" so UserDetail always gets a string. The role field is always the
     * literal "Driver", and the email is passed through unchanged, including null.
     */
    private final UserDetail toUserDetail(Driver driver) {
        String driverId = driver.getId();
        String name = driver.getName();
        String str = "Driver";
        String phone = driver.getPhone();
        if (phone == null) {
            phone = "";
        }
        return new UserDetail(name, driverId, str, driver.getEmail(), phone, null, 32, null);
    }

    @Override
    public rx.Single<OrderDetail> observeLatestOrder() {
        // Each favorite record is mapped through toOrderDetail, and the work is subscribed on
        // Schedulers.io() so it runs off the caller's thread.
        Observable<OrderDetail> latestOrderObservable = this.orderRepository.getFavoritesObservable()
                .map(this::toOrderDetail)
                .subscribeOn(Schedulers.io());
        if (!this.appConfig.isCar()) {
            latestOrderObservable.mergeWith(this.orderRepository.getPlacesObservable()
                    .map(this::toOrderDetail)
                    .subscribeOn(Schedulers.io()));
        }
        // In RxJava 1, toSingle succeeds only if the source emits exactly one item. No item gives
        // NoSuchElementException, and two or more give IllegalArgumentException.
        rx.Single<OrderDetail> singleOrError = latestOrderObservable.toSingle();
        Intrinsics.checkNotNullExpressionValue(singleOrError, "latestOrderObservable.toSingle()");
        return singleOrError;
    }

    private final OrderDetail toOrderDetail(OrderDetailRecord order) {
        String originAddress = order.getPickupAddress();
        Intrinsics.checkNotNullExpressionValue(originAddress, "order.originAddress");
        String destinationAddress = order.getDropAddress();
        Intrinsics.checkNotNullExpressionValue(destinationAddress, "order.destinationAddress");
        // The distance is narrowed from double to float. A null distance throws a
        // NullPointerException when it is unboxed.
        PickUpDropOffDetail pickUpDropOffDetail = new PickUpDropOffDetail(originAddress, destinationAddress, (float) order.getDistance().doubleValue());
        // A new formatter is built on each call and uses the default time zone with no offset in
        // the output. For example, createdAt 0 in a UTC zone becomes "1970-01-01T00:00:00".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Long createdAt = order.getCreatedAt();
        Intrinsics.checkNotNullExpressionValue(createdAt, "order.orderTime");
        String orderTime = format.format(new Date(createdAt.longValue()));
        // intValue drops any fraction, so a rating of 4.7 becomes "4". A null rating throws a
        // NullPointerException.
        String rating = String.valueOf(order.getRating().intValue());
        String orderStatus = order.getStatus();
        Intrinsics.checkNotNullExpressionValue(orderStatus, "order.orderStatus");
        String orderNumber = order.getOrderNumber();
        Intrinsics.checkNotNullExpressionValue(orderNumber, "order.orderNumber");
        // The order status is passed twice. The drop-off location is read back from
        // pickUpDropOffDetail, and the vehicle type is the enum name from appConfig, so it is the
        // same for every order.
        return new OrderDetail(rating, orderStatus, orderNumber, pickUpDropOffDetail.getDropOffLocation(), order.getStatus(),
                orderTime, null, pickUpDropOffDetail, null, this.appConfig.getLegacyVehicleType().name(), null);
    }
}
