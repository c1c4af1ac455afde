/*
 * Declares an RxJava contract, on top of PickupEndpoint, for reading, updating, cancelling and
 * rating a shopping order and its items; every operation returns a Single or a Completable for
 * callers to subscribe to.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.Unit;

public interface GoMartOrderDataSource extends PickupEndpoint {
    Completable cancelOrder(CartModel cartModel);

    Single<MartBookingSource> observeItems();

    Completable fetchOrderDetail(String str);

    Single<CartModel> getOrderStatus(String str);

    Single<Boolean> observeLoading();

    Single<Unit> submitItems(MartBookingSource bookingSource2);

    Single<Unit> submitRating(String str, String str2, GoMartOtpRequest goMartOtpRequest);

    Single<Unit> updateShoppingOrder(String str, String str2, double d, List<ShoppingItem> list);
}
