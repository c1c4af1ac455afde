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
import org.robolectric.shadows.ShadowDialog;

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
        assertEquals(root.getString(R.string.entries_do_not_match), error.getText().toString());
    }
    /**
     * A made association is reported to the root screen (the form's DrawerHandler), whose presenter
     * then shows the driver's taxi association: here a taxi driver with no taxi on the profile.
     */
    @Test
    public void aMadeAssociationHasTheRootShowTheDriversAssociation() throws Exception {
        GoDriverApp app = startedApp.signInDriver("blue-bird");
        RootActivity root = Robolectric.buildActivity(RootActivity.class, RootActivity.createIntent(app)).create(null).start().get();
        DriverActivationFragment form = DriverActivationFragment.Companion.newInstance(false);
        root.getSupportFragmentManager().beginTransaction().replace(R.id.root_container, form).commitNow();

        form.onAssociationSelected(AssociationType.TAXI_ASSOCIATION);
        android.app.Dialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }

        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(root.getString(R.string.pro_change_no_associated), message.getText().toString());
    }
}
