/*
 * Declares the booking operations as RxJava Single or Completable results that callers subscribe
 * to. Cart edits are submitted with an order ID, an amount and an item list, and OTPs by order ID.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.Unit;

public interface MartShoppingBookingRepository extends PickupStatusSource {
    boolean validateExtras(GoMartShoppingBookingExtras extras);

    Single<CartModel> fetchBooking(String orderId);

    Single<Booking<?, ?>> fetchOrderDetails(String orderId);

    Single<MartBookingSource> observeBookingSource();

    Single<Boolean> observeEditFlowEnabled();

    Single<String> observeMerchantOrderNo();

    Completable startBooking(CartModel cartModel);

    Completable cancelBooking(String orderId);

    Single<Booking<?, ?>> submitEditedCart(String orderId, double amount, List<ShoppingItem> cart);

    Single<Unit> submitOtp(String orderId, String otp);
}
