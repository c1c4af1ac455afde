package com.obvaria.driver.pickup;

import static com.obvaria.driver.StartedAppRule.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.cancellations.CancelReasonDailogFragment;
import com.obvaria.driver.cancellations.CourierCancelReasonDialogFragment;
import com.obvaria.driver.ulysses.driver.CountryCode;
import dark.BookingDetails;
import dark.CurrencyFormatter;
import dark.BookingParcel;
import dark.PersonName;
import dark.Place;
import dark.CancelReasonModel;
import dark.TimestampedValue;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The cancellation-reason dialogs that a booking's pickup screen shows, with the reasons it is handed. */
@RunWith(RobolectricTestRunner.class)
public class PickupCancelReasonDialogsTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private static final BookingDetails BOOKING = new BookingDetails("B-1", "Ana", 1, new PersonName("Ana", null), 25000.0, 1, "Jl. Satu",
            "on_the_way", "IDR", new Place("Warung Sate", "Jl. Satu", null, null, "-6.2", "106.8"),
            new Place("Stasiun Gambir", "Jl. Medan Merdeka", null, null, "-6.17", "106.83"), 25000, 0, 5, 1, 25000);

    private static PickupActivity pickup() {
        // The app sets the signed-in driver's country as it starts.
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickupActivity.class).putExtra("com.obvaria.driver.NEW_BOOKING_KEY", BOOKING);
        PickupActivity pickup = Robolectric.buildActivity(PickupActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return pickup;
    }

    @Test
    public void thePickupShowsTheCancelReasons() {
        PickupActivity pickup = pickup();
        assertTrue(TextUtils.isEmpty(pickup.getSupportActionBar().getTitle()));
        List<TimestampedValue> reasons = new ArrayList<>();
        reasons.add(new TimestampedValue(1L, "Customer not found", 1));
        pickup.showCancelReasons(reasons);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = pickup.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CancelReasonDailogFragment).findFirst().get();
        assertTrue(shows(((androidx.fragment.app.DialogFragment) dialog).getDialog().getWindow().getDecorView(), "Customer not found"));
    }

    @Test
    public void theCancelReasonsStayWhenTheSystemMakesThePickupAgain() {
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickupActivity.class).putExtra("com.obvaria.driver.NEW_BOOKING_KEY", BOOKING);
        ActivityController<PickupActivity> controller = Robolectric.buildActivity(PickupActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        List<TimestampedValue> reasons = new ArrayList<>();
        reasons.add(new TimestampedValue(1L, "Customer not found", 1));
        controller.get().showCancelReasons(reasons);
        shadowOf(Looper.getMainLooper()).idle();

        // Turned, the screen and its open dialog are made again from their saved state.
        PickupActivity pickup = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        CancelReasonDailogFragment dialog = (CancelReasonDailogFragment) pickup.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CancelReasonDailogFragment).findFirst().get();
        assertTrue(shows(dialog.getDialog().getWindow().getDecorView(), "Customer not found"));

        // The booking cancelled, the dialog takes the screen that now shows it home.
        dialog.hideLoading2();
        assertTrue(pickup.isFinishing());
    }

    @Test
    public void thePickupShowsTheCourierServiceChoices() {
        PickupActivity pickup = pickup();
        ArrayList<CancelReasonModel> choices = new ArrayList<>();
        choices.add(new CancelReasonModel("R1", "Receiver not home"));
        pickup.showServiceChoices(choices, null);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = pickup.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CourierCancelReasonDialogFragment).findFirst().get();
        assertTrue(shows(((androidx.fragment.app.DialogFragment) dialog).getDialog().getWindow().getDecorView(), "Receiver not home"));
    }
}
