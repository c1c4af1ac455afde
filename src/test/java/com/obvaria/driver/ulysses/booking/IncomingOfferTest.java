package com.obvaria.driver.ulysses.booking;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.root.RootActivity;
import dark.BidType;
import dark.BidStateMachine;
import dark.BookingDetailsModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dark.CarBookingFragment;
import dark.DisplayMode;
import dark.MartBookingFragment;
import dark.RideBookingFragment;
import dark.CarXtraBookingFragment;
import dark.BirdBookingFragment;
import dark.BoxBookingFragment;
import dark.ShopBookingFragment;
import dark.GoMedBookingFragment;
import com.obvaria.driver.ulysses.booking.kilat.KilatBookingFragment;
import com.obvaria.driver.ulysses.booking.send.SendBookingFragment;
import com.obvaria.driver.ulysses.booking.shopping.food.FoodBookingFragment;
import com.obvaria.driver.ulysses.booking.shopping.food.pooling.FoodPooledBookingFragment;
import dark.ParticipantEntity;
import dark.WayPoint;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Arrays;
import java.util.List;
import dark.ServiceType;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** An incoming booking, handed to the root screen as the bid manager and the bid notification hand it, shows its offer screen. */
@RunWith(RobolectricTestRunner.class)
public class IncomingOfferTest {

    @Rule
    public final StartedAppRule app = new StartedAppRule();

    private static BookingDetailsModel offer(ServiceType service, BidType bidType) {
        return offer(service, bidType, Collections.emptyList());
    }

    private static BookingDetailsModel offer(ServiceType service, BidType bidType, List<WayPoint> wayPoints) {
        return new BookingDetailsModel(30L, new ParticipantEntity("p-1"), 0.0, 2.5, "O-" + service.name(), service.getType(), 0, 1, 0.0, 0.0, 1.0, false,
                "Origin", "Origin street", "Destination", "Destination street", null, null, null, null, null, wayPoints, System.currentTimeMillis(), bidType, 0,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    }

    private static Fragment shown(RootActivity root) {
        shadowOf(getMainLooper()).idle();
        return root.getSupportFragmentManager().findFragmentById(R.id.root_container);
    }

    @Test
    public void aBookingStartingTheRootScreenShowsItsOfferScreen() {
        GoDriverApp context = app.signInDriver("car");
        RootActivity root = app.startRoot(RootActivity.Companion.createIntentFromBooking(context, offer(ServiceType.GO_CAR, BidType.OptionalDefaultBidType), DisplayMode.FOREGROUND));

        Fragment screen = shown(root);
        assertTrue(screen instanceof CarBookingFragment);
        assertNotNull(((CarBookingFragment) screen).getPresenter());

        root.onBackPressed(); // Back on an offer is the offer's: taken, the offer stays
        assertFalse(root.isFinishing());
        assertSame(screen, shown(root));
    }

    /** A booking with way points lists its stops after the pickup on the offer screen, in place of its one destination. */
    @Test
    public void aBookingWithWayPointsShowsItsStops() {
        GoDriverApp context = app.signInDriver("car");
        BookingDetailsModel booking = offer(ServiceType.GO_CAR, BidType.OptionalDefaultBidType, Arrays.asList(
                new WayPoint("w-0", false, 0, "PICKUP", "Origin", "Origin street", null, null, 0.0, 0.0),
                new WayPoint("w-1", false, 1, "STOP", "Market", "Market street", null, null, 0.0, 0.0),
                new WayPoint("w-2", false, 2, "DESTINATION", "Station", "Station street", null, null, 0.0, 0.0)));
        RootActivity root = app.startRoot(RootActivity.Companion.createIntentFromBooking(context, booking, DisplayMode.FOREGROUND));

        Fragment screen = shown(root);
        RecyclerView stops = screen.requireView().findViewById(R.id.way_stop_recycler);
        stops.measure(0, 0);
        stops.layout(0, 0, 1000, 1000);
        assertEquals(2, stops.getChildCount());
        TextView destination = stops.getChildAt(1).findViewById(R.id.tvStopAddress);
        assertEquals("Station street", destination.getText().toString());
        assertEquals(android.view.View.GONE, screen.requireView().findViewById(R.id.clOneDestination).getVisibility());
    }

    /**
     * With the bid state machine on, the bid manager opens the root screen with no booking and hands
     * the bid to the state machine, whose stream the root screen follows.
     */
    @Test
    public void aManualBidOnTheBidStreamShowsItsOfferScreen() throws InterruptedException {
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("is_bid_state_machine_enabled", true));
        try {
            RootActivity root = app.startRootAsCarDriver();
            BookingDetailsModel booking = offer(ServiceType.GO_CAR, BidType.OptionalDefaultBidType);
            ((BidStateMachine) ReflectionHelpers.getField(root.getPresenter(), "bidStateMachine")).onManualBidReceived(booking);
            for (int i = 0; i < 80 && shadowOf(root).peekNextStartedActivity() == null; i++) {
                shadowOf(getMainLooper()).idle();
                Thread.sleep(25);
            }
            ReflectionHelpers.callInstanceMethod(root, "onNewIntent", ClassParameter.from(Intent.class, shadowOf(root).getNextStartedActivity()));

            assertTrue(shown(root) instanceof CarBookingFragment);
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("is_bid_state_machine_enabled", false));
        }
    }

    /**
     * The root screen already shown gets the bid stream's booking (showEtaCard) as a new intent, as a
     * single-top screen does; each kind of offer opens injected, its booking shown.
     */
    @Test
    public void aBookingForTheShownRootScreenShowsItsOfferScreen() {
        RootActivity root = app.startRootAsCarDriver();
        Object[][] offers = {{ServiceType.GO_RIDE, RideBookingFragment.class}, {ServiceType.GO_CAR_XTRA, CarXtraBookingFragment.class},
                {ServiceType.GO_BLUE, BirdBookingFragment.class}, {ServiceType.GO_BOX_SMALL_OPEN_TRUCK, BoxBookingFragment.class},
                {ServiceType.GO_SHOP, ShopBookingFragment.class}, {ServiceType.GO_MART, MartBookingFragment.class}, {ServiceType.GO_MED, GoMedBookingFragment.class},
                {ServiceType.GO_FOOD, FoodBookingFragment.class}, {ServiceType.GO_SEND, SendBookingFragment.class}, {ServiceType.GO_KILAT, KilatBookingFragment.class}};
        for (Object[] offer : offers) {
            assertShown(root, offer((ServiceType) offer[0], BidType.OptionalDefaultBidType), (Class<?>) offer[1]);
        }
        assertShown(root, offer(ServiceType.GO_FOOD, BidType.CompulsoryPooledBidType), FoodPooledBookingFragment.class);
    }

    /** A shopping offer's income, once shown, is visible with its payment method. */
    @Test
    public void aShoppingOfferShowsItsIncome() {
        RootActivity root = app.startRootAsCarDriver();
        BookingDetailsModel booking = offer(ServiceType.GO_SHOP, BidType.OptionalDefaultBidType);
        assertShown(root, booking, ShopBookingFragment.class);
        ShopBookingFragment screen = (ShopBookingFragment) shown(root);

        screen.showIncome(booking);
        assertEquals(android.view.View.VISIBLE, screen.requireView().findViewById(R.id.totalIncome).getVisibility());
        assertEquals(android.view.View.VISIBLE, screen.requireView().findViewById(R.id.formOfPayment).getVisibility());
    }

    private static void assertShown(RootActivity root, BookingDetailsModel booking, Class<?> offerScreen) {
        root.showEtaCard(booking);
        ReflectionHelpers.callInstanceMethod(root, "onNewIntent", ClassParameter.from(Intent.class, shadowOf(root).getNextStartedActivity()));

        Fragment screen = shown(root);
        assertEquals(offerScreen, screen.getClass());
        assertNotNull(((BookingFragment<?>) screen).getPresenter());
        assertEquals(booking.getOrderNumber(), ((BookingFragment<?>) screen).getBooking().getOrderNumber());
    }
}
