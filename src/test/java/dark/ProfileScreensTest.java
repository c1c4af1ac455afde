package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.car.R;
import com.obvaria.driver.documents.DocumentsSubmissionActivity;
import com.obvaria.driver.profile.ProfileFragment;
import com.obvaria.driver.ulysses.driver.CountryCode;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The driver's profile screen as the main screen opens it, for a signed-in driver, and the
 * documents page that it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private GoDriverApp app;

    @Before
    public void signIn() {
        app = (GoDriverApp) RuntimeEnvironment.getApplication();
        app.driverProfileUsecase.clearProfile();
        app.driverProfileService.saveProfile(new DriverProfileEntity("7", "Budi", "+628123", "budi@example.com", null,
                "B 1234 XY", null, "car", null, null, null, null, null, new DriverCountry(CountryCode.ID)));
    }

    @Test
    public void theProfileShowsTheDriverAndOpensTheDocumentsPage() {
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.createIntent(app)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ProfileFragment profile = (ProfileFragment) screen.getSupportFragmentManager().findFragmentById(R.id.profile_fragment);
        assertEquals("Budi", ((TextView) profile.requireView().findViewById(R.id.text_driver_name)).getText().toString());
        assertEquals("+628123", ((TextView) profile.requireView().findViewById(R.id.text_phone_no)).getText().toString());

        ((ShoppingPriceFragmentBinding) DataBindingUtil.getBinding(profile.requireView())).textThirteen.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(DocumentsSubmissionActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The documents page opens under its title; an address that can't be fetched shows its failure. */
    @Test
    public void theDocumentsPageOpensUnderItsTitle() throws InterruptedException {
        DocumentsSubmissionActivity screen = Robolectric.buildActivity(DocumentsSubmissionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(2131887418), screen.getSupportActionBar().getTitle().toString());
        View failure = null;
        for (int i = 0; i < 100 && failure == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            failure = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        }
        assertNotNull(failure);
    }
}
