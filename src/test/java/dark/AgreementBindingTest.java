package dark;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import com.google.gson.Gson;
import com.obvaria.driver.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Kilat pickup card: each row takes its visibility from the delivery it shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AgreementBindingTest {

    @Test
    public void aCashDeliveryWithNoWeightShowsItsPaymentRowAndHidesTheWeightRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AgreementBinding binding = new AgreementBinding(null,
                LayoutInflater.from(activity).inflate(R.layout.component_kilat_pickup, null, false));
        // A cash delivery with no weight given.
        DeliveryBooking ride = new DeliveryBooking("K-1", "created", "leg-1", null, null, null, null, null, "pickup",
                "kilat", null, null, null, null, null, null, null, null, null, null);
        ride.paymentType = 0;
        ride.pickup = new ShipmentLocation();
        ride.dropOff = new ShipmentLocation();
        FirebaseConfigService config = new FirebaseConfigService(null) {
            @Override public boolean isOtherNameEnabled() { return false; }
        };
        DriverProfilePrefs prefs = new DriverProfilePrefs(activity.getSharedPreferences("profile", Context.MODE_PRIVATE), new Gson(), null, null) {
            @Override public boolean isTruckVehicle() { return false; }
        };

        binding.setViewModel(new RideItemViewModel(ride, null, config, prefs));
        binding.executePendingBindings();

        assertEquals(View.VISIBLE, binding.retryRow.getVisibility());
        assertEquals("Cash", binding.retryText.getText().toString());
        assertEquals(View.GONE, binding.contentRow.getVisibility());
    }
}
