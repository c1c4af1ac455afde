package dark;

import static dark.ShoppingCancellationScreenTest.allocated;
import static dark.ShoppingCancellationScreenTest.stub;
import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.obvaria.driver.car.R;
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
 * The pooled orders list: one numbered row for each pooled order, bound into its order_info row; a
 * row's arrow opens that order's detail page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FoodOrderListPresenterTest {

    @Test
    public void eachPooledOrderIsARowThatOpensItsDetails() {
        Gson gson = new Gson();
        List<Booking<?, ?>> bookings = List.of(
                gson.fromJson("{\"order_number\":\"F-1\",\"customer\":{\"name\":\"Ana\"}}", ShoppingBooking.class),
                gson.fromJson("{\"order_number\":\"F-2\",\"customer\":{\"name\":\"Budi\"}}", ShoppingBooking.class));
        List<Object> rows = new ArrayList<>();
        List<String> opened = new ArrayList<>();
        PriceConfirmationView view = (PriceConfirmationView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PriceConfirmationView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("observeEvent")) {
                        return TestLifecycleScopeProvider.createInitial(TestLifecycleScopeProvider.TestLifecycle.STARTED);
                    }
                    if (method.getName().equals("showItems")) rows.addAll((List<?>) args[0]);
                    if (method.getName().equals("showMessage")) opened.add((String) args[0]);
                    return null;
                });
        new FoodOrderListPresenter(view, stub(ActiveBookingSource.class, Map.of("observeAllBookings", Observable.just(bookings))),
                new BookingStateUsecase(), stub(InputTypeProvider.class, Map.of("ui", Schedulers.trampoline())),
                allocated(BookingStateRouter.class)).onStart();

        assertEquals(2, rows.size());
        OrderItemAdapter adapter = new OrderItemAdapter(new ArrayList(rows));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 1);
        OrderInfoBinding second = OrderInfoBinding.bind(row.itemView.findViewById(R.id.orderInfo));
        assertEquals("Order 2", second.orderSequence.getText().toString());
        assertEquals("Budi", second.customerName.getText().toString());
        second.moreInfoArrow.performClick();
        assertEquals(List.of("F-2"), opened);
    }
}
