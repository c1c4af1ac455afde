package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.FoodPooledPickupFragment;
import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.help.OrderHelpFragment;
import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.orderDetail.FoodOrderDetailFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pooled food order's screens that FragmentRouter opens in the root screen's container by the
 * order's shopping step are injected by the root screen's injectors.
 */
@RunWith(RobolectricTestRunner.class)
public class PooledFoodScreensTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /** The pickup step's screen gets its presenter, SOS prompt and telemetry. */
    @Test
    public void pooledPickupScreenIsInjectedOverTheRootScreen() {
        FoodPooledPickupFragment pickup = openOverRoot(new FoodPooledPickupFragment());

        assertTrue(pickup.isResumed());
        assertTrue(pickup.getPresenter() instanceof FoodPooledPickupScreenPresenter);
        assertNotNull(pickup.sosPromptComponent);
        assertNotNull(pickup.telemetryUsecase);
    }

    /** The pooled orders' help screen, which the pickup screen's "all orders" opens in the same container. */
    @Test
    public void orderHelpScreenIsInjectedOverTheRootScreen() {
        RootActivity root = openRoot();
        OrderHelpFragment.show(root.getSupportFragmentManager());
        shadowOf(getMainLooper()).idle();
        OrderHelpFragment help = (OrderHelpFragment) root.getSupportFragmentManager().findFragmentById(R.id.root_container);

        assertTrue(help.isResumed());
        assertTrue(help.getPresenter() instanceof ActiveBookingsPresenter);
        assertNotNull(help.adapter);
    }

    /** An order row of the list opens that order's details, whose presenter is for that order. */
    @Test
    public void orderDetailScreenIsInjectedOverTheRootScreen() {
        FoodOrderDetailFragment detail = new FoodOrderDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putString("extras_order_id", "F-3");
        detail.setArguments(arguments);
        openOverRoot(detail);

        assertTrue(detail.isResumed());
        assertTrue(detail.getPresenter() instanceof FoodOrderDetailPresenter);
    }

    /** The OTP-validate step's screen, the restaurant PIN of one pooled order, gets its presenter for that order. */
    @Test
    public void restaurantPinScreenIsInjectedOverTheRootScreen() {
        GoRestoPinFragment pin = openOverRoot(GoRestoPinFragment.Companion.newInstance("F-2"));

        assertTrue(pin.isResumed());
        assertEquals("F-2", ((GoRestoPinPresenter) pin.getPresenter()).getOrderNumber());
        assertEquals("Confirm PIN", ((android.widget.TextView) pin.requireView().findViewById(R.id.btnSubmit)).getText().toString());
    }

    /** The order-place step's screen, the list of the pooled orders, gets its presenter. */
    @Test
    public void orderListScreenIsInjectedOverTheRootScreen() {
        OrderListFragment orders = openOverRoot(new OrderListFragment());

        assertTrue(orders.isResumed());
        assertTrue(orders.getPresenter() instanceof FoodOrderListPresenter);
    }

    private <F extends Fragment> F openOverRoot(F screen) {
        RootActivity root = openRoot();
        root.getSupportFragmentManager().beginTransaction().add(R.id.root_container, screen).commitNow();
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    private RootActivity openRoot() {
        RootActivity root = startedApp.startRootAsCarDriver();
        return root;
    }
}
