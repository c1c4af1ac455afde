package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.pickup.PickupFragment;
import com.obvaria.driver.ulysses.pickup.transport.TransportPickupFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The transport pickup cards (another version's ride, car, SG car, car-xtra and bird pickup
 * screens on PickupFragment) are opened by nothing in this version, so each is started as its host
 * would: added to the started root screen with the order number of a booking the test stores. The
 * root screen's injectors inject it, and the card shows that booking.
 */
@RunWith(RobolectricTestRunner.class)
public class TransportPickupCardsTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void carCardShowsTheCarBooking() {
        GoCarPickupFragment card = openCard(new GoCarPickupFragment(), ServiceType.GO_CAR);
        assertShowsBooking(card);
        assertTrue(TransportDropOffScreensTest.showsIcon(card.requireView(), com.obvaria.driver.car.R.drawable.ulysses_ic_gocar));
    }

    @Test
    public void rideCardShowsTheRideBooking() {
        RidePickupFragment card = openCard(new RidePickupFragment(), ServiceType.GO_RIDE);
        assertShowsBooking(card);
        assertTrue(TransportDropOffScreensTest.showsIcon(card.requireView(), com.obvaria.driver.car.R.drawable.ulysses_ic_goride));
    }

    /**
     * Without the cancellation-charges warning the ride card's cancel opens the booking's
     * cancellation reasons at once, injected by the root screen; their X returns to the card.
     */
    @Test
    public void rideCardCancelOpensTheCancellationReasons() {
        RidePickupFragment card = openCard(new RidePickupFragment(), ServiceType.GO_RIDE);
        FragmentManager screens = card.getParentFragmentManager();

        card.getCancelButton().performClick();
        shadowOf(getMainLooper()).idle();

        Fragment shown = screens.findFragmentById(R.id.root_container);
        assertTrue(shown instanceof ShoppingCancellationReasonFragment);
        assertNotNull(((ShoppingCancellationReasonFragment) shown).getPresenter());

        shown.requireView().findViewById(R.id.close).performClick();
        shadowOf(getMainLooper()).idle();
        assertSame(card, screens.findFragmentById(R.id.root_container));
    }

    /** A booking with more than two waypoints lists the stops after the first in place of the drop-off. */
    @Test
    public void multiStopCardListsTheLaterStops() {
        RidePickupFragment card = openCard(new RidePickupFragment(), ServiceType.GO_RIDE,
                ",\"waypoints\":[{\"name\":\"Plaza Senayan\",\"latitude\":-6.2,\"longitude\":106.8},{\"name\":\"Blok M\",\"latitude\":-6.24,\"longitude\":106.79},"
                        + "{\"name\":\"Stasiun Gambir\",\"latitude\":-6.17,\"longitude\":106.83}]");

        RecyclerView stops = card.requireView().findViewById(R.id.way_info_recycler);
        stops.measure(0, 0);
        stops.layout(0, 0, 1000, 1000);
        assertFalse(card.requireView().findViewById(R.id.dropOffAddressGroup).isShown());
        assertTrue(StartedAppRule.shows(stops, "Blok M"));
        assertTrue(StartedAppRule.shows(stops, "Stasiun Gambir"));
    }

    @Test
    public void sgCarCardShowsTheSgCarBooking() {
        SGCarPickupFragment card = openCard(new SGCarPickupFragment(), ServiceType.GO_CAR_SG);
        assertShowsBooking(card);
        assertTrue(TransportDropOffScreensTest.showsIcon(card.requireView(), com.obvaria.driver.car.R.drawable.ulysses_ic_gocar));
    }

    /** The car-xtra card also shows its chip, which its presenter shows once the card is filled. */
    @Test
    public void carXtraCardShowsTheCarXtraBookingAndChip() {
        CarXtraPickupFragment card = openCard(new CarXtraPickupFragment(), ServiceType.GO_CAR_XTRA);
        assertShowsBooking(card);
        assertTrue(TransportDropOffScreensTest.showsIcon(card.requireView(), com.obvaria.driver.car.R.drawable.ulysses_ic_go_car_xtra));
        assertTrue(card.requireView().findViewById(R.id.goCarXtraChip).isShown());
        assertEquals("XTRA", ((android.widget.TextView) card.requireView().findViewById(R.id.goCarXtraChip)
                .findViewById(AppResourceIds.ViewIds.viewSearch)).getText().toString());
    }

    @Test
    public void birdCardShowsTheBirdBooking() {
        BirdPickupFragment card = openCard(new BirdPickupFragment(), ServiceType.GO_BLUE);
        assertShowsBooking(card);
        assertTrue(TransportDropOffScreensTest.showsIcon(card.requireView(), com.obvaria.driver.car.R.drawable.ulysses_ic_gobird));
    }

    private <T extends TransportPickupFragment<?>> T openCard(T card, ServiceType service) {
        return openCard(card, service, "");
    }

    private <T extends TransportPickupFragment<?>> T openCard(T card, ServiceType service, String more) {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"T-1\",\"status\":\"booked\",\"service_type\":"
                + service.getType() + ",\"customer\":{\"name\":\"Ana\",\"phone\":\"0811\"},\"origin_name\":\"Plaza Senayan\",\"origin_address\":\"Jl. Asia Afrika\","
                + "\"destination_name\":\"Stasiun Gambir\",\"destination_address\":\"Jl. Medan Merdeka\",\"origin_latitude\":\"-6.2\",\"origin_longitude\":\"106.8\","
                + "\"destination_latitude\":\"-6.17\",\"destination_longitude\":\"106.83\",\"route_polyline\":\"_p~iF~ps|U_ulLnnqC\"" + more + "}",
                TransportBooking.class));
        Bundle arguments = new Bundle();
        arguments.putString(PickupFragment.EXTRA_ORDER_NUMBER, "T-1");
        card.setArguments(arguments);

        root.getSupportFragmentManager().beginTransaction().replace(R.id.root_container, card).commitNow();
        shadowOf(getMainLooper()).idle();
        return card;
    }

    /** The card is injected and shows the stored booking's number and drop-off address. */
    private static void assertShowsBooking(TransportPickupFragment<?> card) {
        assertNotNull(card.getPresenter());
        assertTrue(StartedAppRule.shows(card.requireView(), "T-1"));
        assertTrue(StartedAppRule.shows(card.requireView(), "Stasiun Gambir"));
        assertTrue(StartedAppRule.shows(card.requireView(), "Jl. Medan Merdeka"));
    }
}
