/*
 * Each test signs in a car driver, starts the root screen and saves a started send booking "S-1"
 * with a pickup leg and a delivery leg into the app's booking store. It then hands a new
 * PickupCardFragment, with the order number as its argument, to the root's map style and idles the
 * main looper so that the card is injected and its view built. The tests read the card's rows from
 * that view. openCard varies only the pickup leg's address name, and leg writes the JSON of one
 * leg.
 */
package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.pickup.PickupFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The courier pickup card, which nothing in this version opens, laid over the started root screen
 * as its host would lay it, with the send order's number: the root screen's injectors inject it.
 */
@RunWith(RobolectricTestRunner.class)
public class PickupCardFragmentTest {

    /**
     * Gives each test a started app and the calls that sign in a driver and start the root screen.
     */
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * Builds one leg's JSON, with the id "L-" plus the type, for example "L-pickup". A null
     * addressName leaves the address_name key out entirely rather than writing an empty value,
     * which is what the second test relies on.
     */
    private static String leg(String type, String name, String address, String addressName) {
        return "{\"id\":\"L-" + type + "\",\"reference_id\":\"S-1\",\"route_id\":\"R-1\",\"type\":\"" + type + "\",\"status\":\"started\","
                + "\"description\":\"Dokumen\",\"location\":{\"name\":\"" + name + "\",\"phone\":\"0811\",\"address\":\"" + address + "\","
                + (addressName == null ? "" : "\"address_name\":\"" + addressName + "\",") + "\"landmark\":\"Dekat pasar\",\"lat\":-6.2,\"lng\":106.8}}";
    }

    /** The card shows the sender, the pickup address, its address point, the recipient, the package and its payment rows. */
    @Test
    public void sendOrderShowsTheInjectedCourierPickupCard() {
        // The padded name tells two rows apart: addressPoi shows it trimmed ("Blok M") while the
        // note row shows it exactly as given (" Blok M ").
        PickupCardFragment card = openCard(" Blok M ");

        assertTrue(card.getPresenter() instanceof CourierPickupPresenter);
        View view = card.requireView();
        assertEquals("Sari", text(view, R.id.customerName));
        assertEquals("Jl. Satu", text(view, R.id.pickupName));
        assertEquals("Dekat pasar", text(view, R.id.addressDetail));
        assertEquals("Blok M", text(view, R.id.addressPoi));
        assertEquals("Dewi", text(view, R.id.contact_name));
        assertEquals("Dokumen", text(view, R.id.packageDetails));
        assertEquals(" Blok M ", text(view, R.id.note));
        assertEquals(View.VISIBLE, view.findViewById(R.id.notesContainer).getVisibility());
        // The booking JSON carries no payment fields, yet the card still builds exactly one
        // payment row.
        assertEquals(1, ((ViewGroup) view.findViewById(R.id.paymentDetailsContainer)).getChildCount());
    }

    /** A pickup leg without an address name hides the address point and the notes rows. */
    @Test
    public void aPickupWithoutAnAddressNameHidesItsAddressPointAndNotes() {
        // Passing null omits address_name from the pickup leg, so both rows that depend on it are
        // hidden.
        View view = openCard(null).requireView();

        assertEquals(View.GONE, view.findViewById(R.id.addressPoi).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.notesContainer).getVisibility());
    }

    private PickupCardFragment openCard(String pickupAddressName) {
        // The root must be started before the booking is saved and the card opened, because the
        // card is injected through the root screen.
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        // The booking's "id" must equal the order number in the arguments ("S-1"), or the card
        // would find no booking for it.
        app.bookingStore.saveBooking(new Gson().fromJson("{\"id\":\"S-1\",\"status\":\"started\",\"service_type\":"
                + ServiceType.GO_SEND.getType() + ",\"activities\":[" + leg("pickup", "Sari", "Jl. Satu", pickupAddressName) + ","
                + leg("delivery", "Dewi", "Jl. Dua", null) + "]}", CourierBooking.class));
        Bundle arguments = new Bundle();
        arguments.putString(PickupFragment.EXTRA_ORDER_NUMBER, "S-1");
        PickupCardFragment card = new PickupCardFragment();

        root.getMapStyle().navigate(card, arguments);
        // Without this idle the navigation has not run yet, and requireView would throw because
        // the card has no view.
        shadowOf(getMainLooper()).idle();
        return card;
    }

    /**
     * Fails with a ClassCastException if the id's view is not a TextView, and with a
     * NullPointerException if the id is not in the card's view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
