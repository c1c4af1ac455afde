package dark;

import static dark.ShoppingCancellationScreenTest.allocated;
import static dark.ShoppingCancellationScreenTest.stub;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.obvaria.driver.ulysses.driver.CountryCode;
import com.uber.autodispose.lifecycle.TestLifecycleScopeProvider;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A pooled food order's detail page: of the driver's pooled bookings it shows the one whose order
 * number it was opened with, as address, items, totals, payout, actions and order number rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FoodOrderDetailPresenterTest {

    @Test
    public void theOpenedOrdersRowsAreShown() {
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        Gson gson = new Gson();
        List<Booking<?, ?>> bookings = List.of(
                gson.fromJson("{\"order_number\":\"F-1\",\"destination_name\":\"Ana\",\"shopping_items\":[]}", ShoppingBooking.class),
                gson.fromJson("{\"order_number\":\"F-2\",\"destination_name\":\"Budi\",\"shopping_items\":[]}", ShoppingBooking.class));
        List<Object> shown = new ArrayList<>();
        PaymentListView view = (PaymentListView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PaymentListView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("observeEvent")) {
                        return TestLifecycleScopeProvider.createInitial(TestLifecycleScopeProvider.TestLifecycle.STARTED);
                    }
                    if (method.getName().equals("showPaymentList")) shown.addAll((List<?>) args[0]);
                    return null;
                });
        new FoodOrderDetailPresenter(view, stub(ActiveBookingSource.class, Map.of("observeAllBookings", Observable.just(bookings))),
                new BookingStateUsecase(), stub(InputTypeProvider.class, Map.of("ui", Schedulers.trampoline())),
                FeatureToggles.getInstance(RuntimeEnvironment.getApplication()), "F-2", allocated(BookingStateRouter.class)).load();

        assertEquals(5, shown.size());
        assertEquals("Budi", ((DeliveryAddressInfo) shown.get(0)).getName());
        assertEquals("F-2", ((OrderNumberInfo) shown.get(4)).getOrderNumber());
    }

    @Test
    public void theOrderIsShownOnceAnUpdateHoldsIt() {
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        Gson gson = new Gson();
        List<Booking<?, ?>> before = List.of(
                gson.fromJson("{\"order_number\":\"F-1\",\"destination_name\":\"Ana\",\"shopping_items\":[]}", ShoppingBooking.class));
        List<Booking<?, ?>> after = List.of(before.get(0),
                gson.fromJson("{\"order_number\":\"F-2\",\"destination_name\":\"Budi\",\"shopping_items\":[]}", ShoppingBooking.class));
        List<Object> shown = new ArrayList<>();
        PaymentListView view = (PaymentListView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PaymentListView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("observeEvent")) {
                        return TestLifecycleScopeProvider.createInitial(TestLifecycleScopeProvider.TestLifecycle.STARTED);
                    }
                    if (method.getName().equals("showPaymentList")) shown.addAll((List<?>) args[0]);
                    return null;
                });
        new FoodOrderDetailPresenter(view, stub(ActiveBookingSource.class, Map.of("observeAllBookings", Observable.just(before, after))),
                new BookingStateUsecase(), stub(InputTypeProvider.class, Map.of("ui", Schedulers.trampoline())),
                FeatureToggles.getInstance(RuntimeEnvironment.getApplication()), "F-2", allocated(BookingStateRouter.class)).load();

        assertEquals(5, shown.size());
        assertEquals("Budi", ((DeliveryAddressInfo) shown.get(0)).getName());
    }
}
