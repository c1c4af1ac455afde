package com.obvaria.driver.codeverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.completePending.CompletePendingShipmentActivity;
import com.obvaria.driver.courierCustomerDetails.CourierCustomerDetailsActivity;
import com.obvaria.driver.dropoff.CourierCompletionVerificationActivity;
import com.obvaria.driver.gokilatshipment.ShipmentsActivity;
import dark.DeliveryProof;
import dark.GoKilatBooking;
import dark.PersonName;
import dark.Place;
import dark.ScreenDataBinding;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A Kilat shipment's hand-over screens, each opened by the intent of the screen before it: the
 * pending shipment's code scan, the scan's customer details, and the details' signature screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CourierVerificationScreensTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private static GoKilatBooking leg(String bookingId, String name) {
        return new GoKilatBooking(name, "Jl. Sudirman 1", "active", new PersonName(name, null), new Place(name, "Jl. Sudirman 1", null, null, "-6.2", "106.8"),
                null, "KILAT", null, bookingId, null, 25000.0, null, null, null, 1, null, null, null, null, null);
    }

    /**
     * An accepted Kilat booking's legs, as the booking details screen's showBookings hands them, are
     * listed by the shipments screen: the pickup leg's sender card and the other's card each show
     * their address and distance.
     */
    @Test
    public void theAcceptedBookingsLegsAreListed() {
        ShipmentsActivity shipments = shipments(leg("KL-1", "Sari"), leg("KL-2", "Budi"));

        androidx.recyclerview.widget.RecyclerView list = shipments.findViewById(R.id.shipments_list_view);
        assertEquals(2, list.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            assertTrue(StartedAppRule.shows(list.getChildAt(i), "Jl. Sudirman 1") && StartedAppRule.shows(list.getChildAt(i), "25.0 KM"));
        }
    }

    /** A listed leg's SMS and Call (the pickup's sender card, the drop-off's receiver card) reach the leg's contact number. */
    @Test
    public void aListedLegsSmsAndCallReachItsNumber() throws Exception {
        GoKilatBooking pickup = leg("KL-1", "Sari");
        GoKilatBooking dropOff = leg("KL-2", "Budi");
        pickup.location.title = "0811111";
        dropOff.location.title = "0822222";
        ShipmentsActivity shipments = shipments(pickup, dropOff);
        // The device has a dialler and a messaging app.
        ComponentName dialer = new ComponentName("dialer", "Dialer");
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(shipments.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(shipments.getPackageManager()).addIntentFilterForActivity(dialer, dial);
        ComponentName messages = new ComponentName("messages", "Messages");
        IntentFilter sendTo = new IntentFilter(Intent.ACTION_SENDTO);
        sendTo.addCategory(Intent.CATEGORY_DEFAULT);
        sendTo.addDataScheme("smsto");
        shadowOf(shipments.getPackageManager()).addActivityIfNotPresent(messages);
        shadowOf(shipments.getPackageManager()).addIntentFilterForActivity(messages, sendTo);

        androidx.recyclerview.widget.RecyclerView list = shipments.findViewById(R.id.shipments_list_view);
        for (int i = 0; i < 2; i++) {
            String number = (i == 0 ? pickup : dropOff).location.title;
            ArrayList<View> sms = new ArrayList<>();
            ArrayList<View> call = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(sms, shipments.getString(R.string.kilat_pickup_sms), View.FIND_VIEWS_WITH_TEXT);
            list.getChildAt(i).findViewsWithText(call, shipments.getString(R.string.kilat_pickup_call), View.FIND_VIEWS_WITH_TEXT);
            sms.get(0).performClick();
            assertEquals("smsto:" + number, shadowOf(shipments).getNextStartedActivity().getDataString());
            call.get(0).performClick();
            assertEquals("tel:" + number, shadowOf(shipments).getNextStartedActivity().getDataString());
        }
    }

    /** The shipments screen listing a Kilat booking's pickup leg and its other leg, as the booking details screen opens it. */
    private static ShipmentsActivity shipments(GoKilatBooking pickup, GoKilatBooking other) {
        pickup.bookingType = "pickup";
        ShipmentsActivity shipments = Robolectric.buildActivity(ShipmentsActivity.class, new Intent().putParcelableArrayListExtra(
                "com.obvaria.driver.gokilatshipment.BOOKING_LEGS_KEY", new java.util.ArrayList<>(java.util.List.of(pickup, other)))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shipments;
    }

    /** The pending shipment hands its drop-off leg to the code scan, which titles itself for the scan. */
    @Test
    public void thePendingShipmentOpensTheCodeScan() {
        ShipmentsActivity shipments = Robolectric.buildActivity(ShipmentsActivity.class).get();
        shipments.updateBooking(leg("KL-1", "Sari"), leg("KL-2", "Budi"));
        CompletePendingShipmentActivity pending = Robolectric.buildActivity(CompletePendingShipmentActivity.class,
                shadowOf(shipments).getNextStartedActivity()).setup().get();

        pending.showSender("RES-1");
        Intent started = shadowOf(pending).getNextStartedActivity();
        GoKilatCodeVerificationActivity scan = Robolectric.buildActivity(GoKilatCodeVerificationActivity.class, started).setup().get();

        assertEquals(scan.getString(R.string.code_verification_scan_title), "" + scan.getSupportActionBar().getTitle());
    }

    /** A scanned code opens the recipient's details for the leg, with the leg's place. */
    @Test
    public void theCodeScanOpensTheRecipientDetails() {
        GoKilatCodeVerificationActivity scan = Robolectric.buildActivity(GoKilatCodeVerificationActivity.class,
                new Intent().putExtra("com.obvaria.driver.codeverification.BOOKING_LEG_KEY", leg("KL-2", "Budi"))).setup().get();

        scan.navigateToCourierDetails(leg("KL-2", "Budi"), new DeliveryProof("T-9", null));
        CourierCustomerDetailsActivity details = Robolectric.buildActivity(CourierCustomerDetailsActivity.class,
                shadowOf(scan).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(details.getString(R.string.title_recipient_details), "" + details.getSupportActionBar().getTitle());
    }

    /**
     * Tapping "Tap here to sign" on the details screen opens the signature screen for the leg, asking
     * for a result. Save on the empty pad asks for a signature; once signed, Save returns the saved
     * picture's path, and with it and the recipient's name the details' Submit enables.
     */
    @Test
    public void theRecipientDetailsOpenTheSignatureScreen() {
        CourierCustomerDetailsActivity details = Robolectric.buildActivity(CourierCustomerDetailsActivity.class,
                new Intent().putExtra("com.obvaria.driver.courierCustomerDetails.BOOKING_LEG_KEY", leg("KL-2", "Budi"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<View> caption = new ArrayList<>();
        details.getWindow().getDecorView().findViewsWithText(caption, details.getString(R.string.caption_tap_to_prepare_signature), View.FIND_VIEWS_WITH_TEXT);
        tap(details, caption.get(0));
        Intent asked = shadowOf(details).getNextStartedActivityForResult().intent;
        CourierCompletionVerificationActivity signature = Robolectric.buildActivity(CourierCompletionVerificationActivity.class, asked).setup().get();

        // The signing window is kept off screenshots.
        assertTrue((signature.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertTrue(signature.getSupportActionBar() != null);
        TextView save = signature.findViewById(R.id.signature_save);
        assertFalse(save.getText().toString().isEmpty());
        assertFalse(((TextView) signature.findViewById(R.id.signature_clear)).getText().toString().isEmpty());

        tap(signature, save);
        assertFalse(signature.isFinishing());
        assertTrue(StartedAppRule.shows(signature.findViewById(android.R.id.content), signature.getString(R.string.signature_uploading)));
        // The message stays over Save until its OK is tapped.
        tap(signature, signature.findViewById(com.google.android.material.R.id.snackbar_action));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View pad = signature.findViewById(R.id.signature_view);
        touch(signature, pad, MotionEvent.ACTION_DOWN, 0, 0);
        touch(signature, pad, MotionEvent.ACTION_MOVE, 40, 20);
        touch(signature, pad, MotionEvent.ACTION_UP, 60, 30);
        tap(signature, save);
        assertTrue(signature.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(signature).getResultCode());
        assertTrue(new File(shadowOf(signature).getResultIntent().getStringExtra("com.obvaria.driver.courierCustomerDetail.SIGNATURE_URL_KEY")).length() > 0);

        ScreenDataBinding form = DataBindingUtil.findBinding(details.findViewById(R.id.progress));
        form.inputField.setText("Budi");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.actionButton.isEnabled());
        shadowOf(details).receiveResult(asked, Activity.RESULT_OK, shadowOf(signature).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.actionButton.isEnabled());
    }

    private static void tap(Activity screen, View view) {
        touch(screen, view, MotionEvent.ACTION_DOWN, 0, 0);
        touch(screen, view, MotionEvent.ACTION_UP, 0, 0);
    }

    /** A touch on the screen where the view shows, moved by dx, dy from its middle. */
    private static void touch(Activity screen, View view, int action, float dx, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        MotionEvent event = MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f + dx, at[1] + view.getHeight() / 2f + dy, 0);
        screen.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
