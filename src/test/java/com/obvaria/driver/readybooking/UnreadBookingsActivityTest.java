/*
 * Drives the unread bookings screen through a shared queue. start signs in a bike driver, fills
 * the queue reached through an injected throwaway activity, and then builds the real screen. The
 * tests check three things: the action bar's title and subtitle for each booking, advancing on
 * onBookingClosed until the queue empties and the screen finishes; the booking fragment's text,
 * countdown and notification; and that accepting calls a local HTTP server whose 410 reply is
 * shown on screen.
 */
package com.obvaria.driver.readybooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.newbooking.ReadyBooking;
import com.sun.net.httpserver.HttpServer;
import fundoo.MessageApi;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import dark.Place;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The older unread bookings screen, which shows the queued ready bookings one at a time, each on a
 * ReadyBookingFragment. Nothing in this version opens it or fills its queue (no file names
 * UnreadBookingsActivity, UnreadBookings or READY_BOOKING_KEY), so the test queues a booking in the
 * app's queue, as the ready booking's push would, and starts the screen by its manifest declaration.
 */
@RunWith(RobolectricTestRunner.class)
public class UnreadBookingsActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * Builds a ride booking with fixed places and amounts. serviceType 1 is what the first test
     * expects to be titled GO-RIDE, and createdAt is the current time in seconds (milliseconds
     * divided by 1000).
     */
    private static ReadyBooking rideBooking(String bookingId, String orderId) {
        ReadyBooking booking = new ReadyBooking();
        booking.bookingId = bookingId;
        booking.orderId = orderId;
        booking.serviceType = 1;
        booking.origin = new Place("Home", "Jl. Sudirman 1", null, null, "-6.2", "106.8");
        booking.destination = new Place("Office", "Jl. Thamrin 9", null, null, "-6.19", "106.82");
        // 4.26 is expected on screen as 4.3KM, rounded to one decimal.
        booking.distance = 4.26;
        // 25000 is expected on screen as Rp 25.000, with a dot grouping the thousands.
        booking.estimatedPrice = 25000L;
        // The progress bar's max is checked against this 30 below.
        booking.acceptTimeout = 30;
        booking.createdAt = System.currentTimeMillis() / 1000L;
        booking.rewardPoints = 1.5;
        return booking;
    }

    /** Queues the bookings in the app's one queue and starts the screen from an explicit intent. */
    private UnreadBookingsActivity start(ReadyBooking... bookings) {
        // Signing in with bike makes the driver's vehicle a bike, which the second test relies on
        // for the notification icon.
        GoDriverApp app = startedApp.signInDriver("bike");
        UnreadBookingsActivity queueHolder = new UnreadBookingsActivity();
        // The test relies on the injected unreadBookings being the same queue the screen built
        // below reads. Clearing it drops bookings left over from another test.
        app.getAppComponent().inject(queueHolder);
        queueHolder.unreadBookings.bookings.clear();
        for (ReadyBooking booking : bookings) {
            queueHolder.unreadBookings.bookings.add(booking);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnreadBookingsActivity.class);
        // setup runs create, start and resume, so the first booking's fragment is in place. Idling
        // the main looper then runs anything those steps posted.
        UnreadBookingsActivity screen = Robolectric.buildActivity(UnreadBookingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void showsTheFirstQueuedBookingUnderItsServiceAndOrderIdAndTheNextWhenItCloses() {
        UnreadBookingsActivity screen = start(rideBooking("B-1", "O-1"), rideBooking("B-2", "O-2"));

        // The title comes from serviceType 1, and the subtitle from the booking's orderId.
        assertEquals("GO-RIDE", screen.getSupportActionBar().getTitle());
        assertEquals("Order ID O-1", screen.getSupportActionBar().getSubtitle());
        // Closing the first booking shows the next queued one. The idle lets the replacement take
        // effect before the subtitle is read.
        screen.onBookingClosed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Order ID O-2", screen.getSupportActionBar().getSubtitle());
        // With the queue now empty, closing the last booking finishes the screen.
        screen.onBookingClosed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theRideBookingShowsItsPlacesDistancePriceRewardAndCountdownAndRingsForABikeDriver() {
        UnreadBookingsActivity screen = start(rideBooking("B-1", "O-1"));

        // Every text check searches inside the fragment container, so only the booking's own views
        // can match.
        View booking = screen.findViewById(R.id.fragment_container_booking);
        assertTrue(StartedAppRule.shows(booking, "Jl. Sudirman 1"));
        assertTrue(StartedAppRule.shows(booking, "Jl. Thamrin 9"));
        assertTrue(StartedAppRule.shows(booking, "4.3KM"));
        assertTrue(StartedAppRule.shows(booking, "Rp 25.000"));
        assertTrue(StartedAppRule.shows(booking, "1.5"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_rewardpoints_details).getVisibility());
        assertEquals(30, ((android.widget.ProgressBar) screen.findViewById(R.id.timer_progress)).getMax());
        NotificationManager notifications = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification posted under id 9002 must carry the bike icon, because start signed in
        // a bike driver.
        assertEquals(R.drawable.ic_readybooking_bike_expedition,
                shadowOf(notifications).getNotification(9002).getSmallIcon().getResId());
    }

    /** Accepting sends the booking to the app server, and the server's refusal is shown over it. */
    @Test
    public void acceptingAsksTheServerAndShowsItsRefusal() throws Exception {
        // Port 0 lets the system pick a free loopback port, which is read back through getAddress
        // when the base URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> requests = new ArrayList<>();
        // Each request is recorded as its method and URI and answered 410 with no body (length
        // -1). Retrofit surfaces that reply as an HTTP 410 Gone error.
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            exchange.sendResponseHeaders(410, -1);
            exchange.close();
        });
        server.start();
        try {
            UnreadBookingsActivity screen = start(rideBooking("B-1", "O-1"));
            ReadyBookingFragment booking = (ReadyBookingFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container_booking);
            // Replacing the fragment's api with one aimed at the local server sends the accept
            // call there instead of to the configured host.
            booking.driver.api = new Retrofit.Builder()
                    .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(MessageApi.class);

            screen.findViewById(R.id.submit).performClick();
            // The reply arrives off the main thread, so the loop sleeps 50 ms and drains the main
            // looper until the error text shows. It gives up after 100 rounds, about 5 seconds.
            for (int i = 0; i < 100 && !StartedAppRule.shows(screen.getWindow().getDecorView(), "HTTP 410 Gone"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // Exactly one request is expected: a PUT to the accept path carrying booking id B-1.
            assertEquals(List.of("PUT /v1/driver/ready-bookings/B-1/accept"), requests);
            assertTrue(StartedAppRule.shows(screen.getWindow().getDecorView(), "HTTP 410 Gone"));
            // The subtitle still reads O-1, so a refused accept leaves the same booking on screen
            // instead of advancing.
            assertEquals("Order ID O-1", screen.getSupportActionBar().getSubtitle());
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
