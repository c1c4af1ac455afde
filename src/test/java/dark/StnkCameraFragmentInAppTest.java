/*
 * Opens the add-vehicle screen from the intent the started app builds for a signed-in bike driver,
 * submits the vehicle form, and checks the resulting STNK step. The step must carry the presenter
 * injected through the app's real graph, keep submit disabled and show the add-photo area.
 */
package dark;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.AddVehicleActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The STNK photo step as the started app opens it: the vehicle list's add intent, then the form's Next. */
@RunWith(RobolectricTestRunner.class)
public class StnkCameraFragmentInAppTest {
    @Rule
    public final StartedAppRule app = new StartedAppRule();

    @Test
    public void theFormsNextOpensThePhotoStepWithTheAppsPresenter() {
        // setup() drives the activity through create, start and resume with the driver's intent.
        AddVehicleActivity screen = Robolectric.buildActivity(AddVehicleActivity.class,
                AddVehicleActivity.companion.intentFor(app.signInDriver("bike"))).setup().get();
        // The last argument, the submission id, is null here.
        screen.submitVehicleInfo("Honda", "Vario", "Black", "B 1234 XY", "m2", "c2", null);
        // Runs the queued fragment transaction that swaps in the photo step.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment step = screen.getSupportFragmentManager().findFragmentById(R.id.addVehicleContainer);
        assertTrue(String.valueOf(step), step instanceof StnkCameraFragment);
        // Set by the app's injection, not by this test.
        assertNotNull(((StnkCameraFragment) step).presenter);
        // Submit stays disabled until a photo has been taken.
        assertTrue(!screen.findViewById(R.id.buttonSubmit).isEnabled());
        assertTrue(screen.findViewById(R.id.containerAddPhoto).isShown());
    }
}
