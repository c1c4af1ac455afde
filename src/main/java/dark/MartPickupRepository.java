/*
 * Serves GoMart pickup data from four places: network updates through GoMartPickupApi, a per-order
 * cart in BookingCartStore, a remote config flag and an in-memory MartBookingSource. Network calls
 * pass through the error mapper's bookingErrorTransformer for the order and subscribe on the io
 * scheduler. Cart operations run their store access inside Completable.create or Single.create, so
 * nothing touches the store until subscription. submitItems and observeItems share the OTP source,
 * which starts at MERCHANT.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MartPickupRepository extends PickupEndpointImpl implements GoMartOrderDataSource {

    private final LocationCache cartRepo;
    private final GoMartPickupApi martPickupEndpoint;
    private final GoMartReceiptErrorHandler endpointMapper;
    private final ConversationViewModel remoteConfig;
    private final BookingCartStore cartModel;
    /**
     * Written as soon as submitItems is called, before any subscriber exists, and read by
     * observeItems.
     */
    private MartBookingSource cachedOtpProvider;

    public MartPickupRepository(BookingsApi bookingsApi, LocationCache locationCache, GoMartPickupApi pickupApi, GoMartReceiptErrorHandler errorMapper, ConversationViewModel remoteConfig, BookingCartStore cartModel) {
        // The error mapper is cast to BookingErrorMapper for the superclass, so construction
        // throws ClassCastException if it is not one.
        super(bookingsApi, (BookingErrorMapper) errorMapper, locationCache);
        this.cartRepo = locationCache;
        this.martPickupEndpoint = pickupApi;
        this.endpointMapper = errorMapper;
        this.remoteConfig = remoteConfig;
        this.cartModel = cartModel;
        this.cachedOtpProvider = MartBookingSource.MERCHANT;
    }

    @Override
    public Single<Unit> submitItems(MartBookingSource provider) {
        // The assignment is eager. The returned Single only emits Unit, so the change holds even
        // if nobody subscribes.
        cachedOtpProvider = provider;
        Single single = Single.just(Unit.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "Single.just(Unit)");
        return single;
    }

    @Override
    public Single<MartBookingSource> observeItems() {
        // Single.just captures the current value now, so a later submitItems does not change what
        // an already returned Single emits.
        Single single = Single.just(cachedOtpProvider);
        Intrinsics.checkNotNullExpressionValue(single, "Single.just(cachedOtpProvider)");
        return single;
    }

    @Override
    public Single<Boolean> observeLoading() {
        // The remote config is read once at call time and its value is fixed into the Single.
        Single single = Single.just(remoteConfig.getBoolean("gomart_otw_pickup_chat_on", true));
        Intrinsics.checkNotNullExpressionValue(single, "Single.just(remoteConfig…Y,\n                true))");
        return single;
    }

    @Override
    public Single<Unit> updateShoppingOrder(String orderNumber, String driverId, double price, List<ShoppingItem> items) {
        // Uses the cache's empty location when there is no current fix, so the request always
        // carries a location string from toString.
        LastLocationFix location = cartRepo.getCurrentLocation();
        if (location == null) location = cartRepo.emptyLocation();
        UpdateShoppingBookingRequest request = new UpdateShoppingBookingRequest(
                location.toString(),
                items,
                price
        );
        // Errors pass through bookingErrorTransformer for this order, and the work is moved to the
        // io scheduler.
        Single single = martPickupEndpoint
                .updatePickup(orderNumber, driverId, request)
                .compose(endpointMapper.<Unit>bookingErrorTransformer(orderNumber))
                .subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "martPickupEndpoint.updat…scribeOn(Schedulers.io())");
        return single;
    }

    @Override
    public Single<Unit> submitRating(String orderNumber, String driverId, GoMartOtpRequest request) {
        // Same chain as updateShoppingOrder, but it sends the OTP request to the submitOtp
        // endpoint.
        Single single = martPickupEndpoint
                .submitOtp(orderNumber, driverId, request)
                .compose(endpointMapper.<Unit>bookingErrorTransformer(orderNumber))
                .subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "martPickupEndpoint.valid…scribeOn(Schedulers.io())");
        return single;
    }

    @Override
    public Completable cancelOrder(CartModel cart) {
        // The cart is saved only on subscription, on the io scheduler.
        Completable completable = Completable.create((CompletableEmitter it) -> { cartModel.saveCartItem(cart); it.onComplete(); });
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.create {\n   ….pushCart(cart)\n        }");
        Completable subscribed = completable.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribed, "completable.subscribeOn(Schedulers.io())");
        return subscribed;
    }

    @Override
    public Single<CartModel> getOrderStatus(String orderNumber) {
        // Looks the cart up on subscription. An empty NullableValue becomes an error with a bare
        // NullPointerException rather than an empty result.
        Single single = Single.create((SingleEmitter<CartModel> it) -> {
            NullableValue<CartModel> cartItem = cartModel.getCartItem(orderNumber);
            if (cartItem.hasValue()) {
                it.onSuccess(cartItem.getValue());
            } else {
                it.onError(new NullPointerException());
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "Single.create {\n        …)\n            }\n        }");
        Single subscribed = single.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribed, "singleCartModel.subscribeOn(Schedulers.io())");
        return subscribed;
    }

    @Override
    public Completable fetchOrderDetail(String orderNumber) {
        // Deletes the stored cart for the order on the io scheduler once subscribed, then
        // completes.
        Completable completable = Completable.create((CompletableEmitter it) -> { cartModel.removeCartItem(orderNumber); it.onComplete(); });
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.create {\n   …rt(orderNumber)\n        }");
        Completable subscribed = completable.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribed, "completable.subscribeOn(Schedulers.io())");
        return subscribed;
    }
}
