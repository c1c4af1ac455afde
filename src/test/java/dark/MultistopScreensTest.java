package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.multistop.MultistopFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The root navigator opens a booking's reached stop as its service's multistop screen; the root
 * screen's injectors inject it, and it shows the stop's number and the service's icon.
 */
@RunWith(RobolectricTestRunner.class)
public class MultistopScreensTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /** What the screen's streams fail with and hand to no handler of their own (such as its stop's phone lookup, whose answer it shows). */
    private final List<Throwable> unhandled = new CopyOnWriteArrayList<>();

    @After
    public void resetRxJava() {
        RxJavaPlugins.reset();
    }

    @Test
    public void rideOpensTheInjectedRideMultistopScreen() {
        GoRideFragment screen = openStop(ServiceType.GO_RIDE, GoRideFragment.class);
        assertTrue(TransportDropOffScreensTest.showsIcon(screen.requireView(), com.obvaria.driver.car.R.drawable.ulysses_ic_goride));
    }

    @Test
    public void carOpensTheInjectedCarMultistopScreen() {
        CarMultistopFragment screen = openStop(ServiceType.GO_CAR, CarMultistopFragment.class);
        assertTrue(TransportDropOffScreensTest.showsIcon(screen.requireView(), com.obvaria.driver.car.R.drawable.ulysses_ic_gocar));
    }

    @Test
    public void birdOpensTheInjectedBirdMultistopScreen() {
        BirdMultistopFragment screen = openStop(ServiceType.GO_BLUE, BirdMultistopFragment.class);
        assertTrue(TransportDropOffScreensTest.showsIcon(screen.requireView(), com.obvaria.driver.car.R.drawable.ulysses_ic_gobird));
    }

    @Test
    public void carXtraOpensTheInjectedCarXtraMultistopScreen() {
        CarXtraMultistopFragment screen = openStop(ServiceType.GO_CAR_XTRA, CarXtraMultistopFragment.class);
        assertTrue(TransportDropOffScreensTest.showsIcon(screen.requireView(), com.obvaria.driver.car.R.drawable.ulysses_ic_go_car_xtra));
    }

    @Test
    public void sgCarOpensTheInjectedSgCarMultistopScreen() {
        GoCarPlaceholderFragment screen = openStop(ServiceType.GO_CAR_SG, GoCarPlaceholderFragment.class);
        assertTrue(TransportDropOffScreensTest.showsIcon(screen.requireView(), com.obvaria.driver.car.R.drawable.ulysses_ic_gocar));
    }

    /**
     * The stop's "arrived" sends the stop's completion through the stop call; the request fails as
     * it is built (its authorization header is a hidden string), and the card says so.
     */
    @Test
    public void arrivedAtAStopThatIsNotCompletedShowsTheError() throws Exception {
        GoRideFragment screen = openStop(ServiceType.GO_RIDE, GoRideFragment.class);
        screen.requireView().findViewById(com.obvaria.driver.car.R.id.multistop_arrived).performClick();
        TextView message = screen.requireView().findViewById(com.obvaria.driver.car.R.id.multistop_message);
        for (int i = 0; i < 50 && message.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(screen.getString(com.obvaria.driver.car.R.string.multistop_error), message.getText().toString());
    }

    private <T extends MultistopFragment<?, ?>> T openStop(ServiceType service, Class<T> type) {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"T-1\",\"status\":\"STARTED\",\"service_type\":"
                + service.getType() + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"destination_name\":\"Stasiun Gambir\",\"destination_address\":\"Jl. Medan Merdeka\",\"origin_latitude\":\"-6.2\",\"origin_longitude\":\"106.8\",\"destination_latitude\":\"-6.17\",\"destination_longitude\":\"106.83\",\"route_polyline\":\"_p~iF~ps|U_ulLnnqC\","
                + "\"waypoints\":[{\"id\":\"1\",\"name\":\"Monas\",\"address\":\"Gambir\",\"latitude\":-6.175,\"longitude\":106.827},"
                + "{\"id\":\"2\",\"name\":\"Sarinah\",\"address\":\"Thamrin\",\"latitude\":-6.187,\"longitude\":106.823},"
                + "{\"id\":\"3\",\"name\":\"Stasiun Gambir\",\"address\":\"Jl. Medan Merdeka\",\"latitude\":-6.17,\"longitude\":106.83}]}",
                TransportBooking.class));

        RxJavaPlugins.setErrorHandler(unhandled::add);
        root.getMapStyle().onStopReached("T-1", service.getType(), 2);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(), unhandled);

        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                T screen = type.cast(fragment);
                assertNotNull(screen.getPresenter());
                assertEquals("Stop 2", ((TextView) screen.requireView().findViewById(com.obvaria.driver.car.R.id.multistop_title)).getText().toString());
                return screen;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
