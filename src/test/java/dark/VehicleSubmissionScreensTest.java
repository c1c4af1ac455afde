package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.root.RootActivity;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings page's edit vehicle, for a driver with vehicle submission v2: the root navigator opens
 * the submission container, whose steps (the submissions list, the add-vehicle form and its photo
 * picker) are injected from the app component's screen injectors.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleSubmissionScreensTest {
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void editVehicleOpensTheInjectedSubmissionScreensStepByStep() {
        Map<String, Object> remote = new HashMap<>();
        remote.put("is_vehicle_submission_v2_enabled", true);
        remote.put("max_vehicle_submissions_limit", 2);
        FirebaseRemoteConfig.getInstance().setDefaults(remote);
        try {
            RootActivity root = startedApp.startRootAsCarDriver();
            root.getBottomSheet().openSettings();
            shadowOf(getMainLooper()).idle();
            SettingsFragment settings = (SettingsFragment) root.getSupportFragmentManager().findFragmentById(R.id.root_container);
            ((SettingsPresenter) settings.presenter).onEditVehicle();
            shadowOf(getMainLooper()).idle();

            VehicleSubmissionFragment container = (VehicleSubmissionFragment) root.getSupportFragmentManager().findFragmentById(R.id.root_container);
            assertTrue(container.presenter instanceof EditVehicleViewModel);
            VehicleSubmissionDetailsFragment list = (VehicleSubmissionDetailsFragment) shownStep(container);
            assertTrue(list.presenter instanceof VehicleSubmissionDetailsPresenter);

            list.requireView().findViewById(R.id.thumb_item).performClick();
            shadowOf(getMainLooper()).idle();
            AddVehicleSubmissionFragment form = (AddVehicleSubmissionFragment) shownStep(container);
            assertTrue(form.presenter instanceof VehicleSubmissionPresenter);

            form.showVehicleDetails(new HashMap<>(Collections.singletonMap("vehicle_make", "Honda")));
            shadowOf(getMainLooper()).idle();
            VehiclePhotoPickerFragment photos = (VehiclePhotoPickerFragment) shownStep(container);
            assertTrue(photos.presenter instanceof PhotoPickerPresenter);

            root.onBackPressed(); // the container's Back: one step back, to the form
            shadowOf(getMainLooper()).idle();
            assertTrue(shownStep(container) instanceof AddVehicleSubmissionFragment);
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaults(Collections.emptyMap());
        }
    }

    private static Fragment shownStep(VehicleSubmissionFragment container) {
        java.util.List<Fragment> steps = container.getChildFragmentManager().getFragments();
        return steps.get(steps.size() - 1);
    }
}
