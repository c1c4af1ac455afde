package dark;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import com.obvaria.driver.ulysses.booking.BookingFragment;
import com.obvaria.driver.ulysses.booking.di.BookingScreenInjectorModule;
import java.util.HashMap;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The bird, car xtra and mart offers that BookingFragment.Companion.createFragment picks are filled by
 * the transport or shopping injector that BookingScreenInjectorModule makes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfferScreensInjectorTest {

    public static class Host extends FragmentActivity implements ScreenInjectorProvider {
        @Override
        public DispatchingScreenInjector getScreenInjector() {
            try {
                BookingComponent booking = TransportDropOffInjectorsTest.given(BookingComponent.class);
                BookingScreenInjectorModule module = new BookingScreenInjectorModule();
                Map<Class<?>, BaseScreenInjector<? extends Fragment, ?>> injectors = new HashMap<>();
                injectors.put(BirdBookingFragment.class, module.provideTransportInjector(booking));
                injectors.put(CarXtraBookingFragment.class, module.provideTransportInjector(booking));
                injectors.put(MartBookingFragment.class, module.provideShoppingInjector(booking));
                return new DispatchingScreenInjector(injectors);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }

    private static BookingFragment<?> offer(ServiceType service) {
        BookingFragment<?> screen = BookingFragment.Companion.createFragment(new BookingDetailsModel(30L, null, 0.0, 2.5, "O-1", service.getType(), 0, 1, 0.0, 0.0, 1.0, false,
                "Origin", null, "Destination", null, null, null, null, null, null, Collections.emptyList(), 0L, BidType.OptionalDefaultBidType, 0,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList()));
        Host host = Robolectric.buildActivity(Host.class).create().get();
        host.getSupportFragmentManager().beginTransaction().add(screen, "offer").setMaxLifecycle(screen, Lifecycle.State.CREATED).commitNow();
        assertSame(screen, screen.getPresenter().getView());
        return screen;
    }

    @Test
    public void theBirdOfferGetsTheTransportPaymentPresenter() {
        BookingFragment<?> screen = offer(ServiceType.GO_BLUE);
        assertTrue(screen instanceof BirdBookingFragment);
        assertTrue(screen.getPresenter() instanceof BookingPaymentPresenter);
    }

    @Test
    public void theCarXtraOfferGetsTheTransportPaymentPresenter() {
        BookingFragment<?> screen = offer(ServiceType.GO_CAR_XTRA);
        assertTrue(screen instanceof CarXtraBookingFragment);
        assertTrue(screen.getPresenter() instanceof BookingPaymentPresenter);
    }

    @Test
    public void theMartOfferGetsTheShoppingIncomePresenter() {
        BookingFragment<?> screen = offer(ServiceType.GO_MART);
        assertTrue(screen instanceof MartBookingFragment);
        assertTrue(screen.getPresenter() instanceof ShoppingIncomePresenter);
    }
}
