/*
 * Checks that the screen BookingFragment.Companion.createFragment builds for a GO_SEND offer is
 * filled from the SendBookingScreenInjector that its host activity hands out. Host answers
 * getScreenInjector with a DispatchingScreenInjector whose map has one entry, keyed by
 * SendBookingFragment. The test adds the screen to Host, lets it reach CREATED and no further,
 * then checks the presenter, its view, the router and the payment component.
 */
package dark;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import com.obvaria.driver.ulysses.booking.BookingFragment;
import com.obvaria.driver.ulysses.booking.send.SendBookingFragment;
import com.obvaria.driver.ulysses.booking.send.SendBookingScreenInjector;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The send offer that BookingFragment.Companion.createFragment picks is filled by its injector's graph. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendOfferInjectorTest {

    public static class Host extends FragmentActivity implements ScreenInjectorProvider {
        @Override
        public DispatchingScreenInjector getScreenInjector() {
            try {
                // TransportDropOffInjectorsTest.given supplies the BookingComponent the send
                // injector is built on; each call makes a new dispatcher and injector.
                Map<Class<?>, BaseScreenInjector<? extends Fragment, ?>> injectors = Collections.singletonMap(SendBookingFragment.class,
                        new SendBookingScreenInjector(TransportDropOffInjectorsTest.given(BookingComponent.class)));
                return new DispatchingScreenInjector(injectors);
            } catch (Exception e) {
                // The override can't throw checked exceptions, so any failure while building is
                // rethrown as an AssertionError and fails the test.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void theSendOfferGetsItsPaymentPresenterOnItself() throws Exception {
        BookingDetailsModel offer = new BookingDetailsModel(30L, null, 0.0, 2.5, "O-1", ServiceType.GO_SEND.getType(), 0, 1, 0.0, 0.0, 1.0, false,
                "Origin", null, "Destination", null, null, null, null, null, null, Collections.emptyList(), 0L, BidType.OptionalDefaultBidType, 0,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        BookingFragment<?> screen = BookingFragment.Companion.createFragment(offer);
        Host host = Robolectric.buildActivity(Host.class).create().get();
        // setMaxLifecycle caps the screen at CREATED, so the asserts see what is set by creation
        // without the screen being started or resumed; commitNow applies the add before the
        // asserts run.
        host.getSupportFragmentManager().beginTransaction().add(screen, "offer").setMaxLifecycle(screen, Lifecycle.State.CREATED).commitNow();

        assertTrue(screen.getPresenter() instanceof GoSendPaymentPresenter);
        assertSame(screen, screen.getPresenter().getView());
        // Passes only if given returns the very object the injector handed to the screen.
        assertSame(TransportDropOffInjectorsTest.given(BookingStateRouter.class), screen.bookingRouterFactory);
        assertTrue(screen.paymentDetailsComponent != null);
    }
}
