package com.obvaria.driver.dropoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import com.obvaria.driver.recipientdetails.RecipientDetailsActivity;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.driver.CountryCode;
import dark.BookingParcel;
import dark.JobData;
import dark.CurrencyFormatter;
import dark.PersonName;
import dark.Place;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older drop-off screen, opened as a started job's target screen (its pickup leg done). */
@RunWith(RobolectricTestRunner.class)
public class DropOffActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void aSendJobOpensItsDropOff() {
        BookingParcel pickup = new BookingParcel("L-1", "completed", "pickup", new PersonName("Sari", null),
                new Place("Warung Sate", "Jl. Satu", null, null, "-6.2", "106.8"), null, null, null, null, null, null, 15000.0, false, "cash");
        BookingParcel dropOff = new BookingParcel("L-2", "started", "dropoff", new PersonName("Ana", null),
                new Place("Stasiun Gambir", "Jl. Medan Merdeka", null, null, "-6.17", "106.83"), null, null, null, "0811", null, null, 15000.0, false, "cash");
        JobData booking = new JobData("B-1", "SEND", 1, "SEND-42", "started", 15000.0, pickup, dropOff, null, null, null, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), booking.getTargetActivity()).putExtra(booking.getBookingKey(), booking);
        DropOffActivity screen = Robolectric.buildActivity(DropOffActivity.class, intent).setup().get();
        assertTrue(TextUtils.isEmpty(screen.getSupportActionBar().getTitle()));
        shadowOf(Looper.getMainLooper()).idle();

        // A drop-off that is not an express one of an outside partner goes on to the recipient's details.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecipientDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(dropOff, ((JobData) next.getParcelableExtra("com.obvaria.driver.NEW_BOOKING_KEY")).getDropOff2());
        assertTrue(screen.isFinishing());
    }
}
