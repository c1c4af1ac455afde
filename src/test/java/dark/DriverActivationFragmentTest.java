package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.root.RootActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DriverActivationFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * Opened over the root screen, the taxi association form is injected from the root's screen
     * injectors; with both fields filled it can be sent, and a taxi number that does not match the
     * taxi ID is refused on the number field before anything goes to the server.
     */
    @Test
    public void refusesATaxiNumberThatDoesNotMatchTheId() {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = Robolectric.buildActivity(RootActivity.class, RootActivity.createIntent(app)).create(null).start().get();

        DriverActivationFragment form = DriverActivationFragment.Companion.newInstance(true);
        root.getSupportFragmentManager().beginTransaction().replace(R.id.root_container, form).commitNow();
        View view = form.requireView();
        InputField taxiId = view.findViewById(R.id.vehicleIdInput);
        InputField taxiNumber = view.findViewById(R.id.driverNameInput);
        taxiId.setText("T 100");
        taxiNumber.setText("T 200");
        View submit = view.findViewById(R.id.submit);
        assertTrue(submit.isEnabled());

        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView error = taxiNumber.findViewById(R.id.tv_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(root.getString(R.string.taxi_association_id_mismatch), error.getText().toString());
    }
}
