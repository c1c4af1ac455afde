package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.profile.ProfileFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile page's documents row opens the appointments screen, whose first tab is the office
 * list, injected by the app component's screen injectors.
 */
@RunWith(RobolectricTestRunner.class)
public class DsuOfficesFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theDocumentsRowOpensTheOfficeList() {
        startedApp.signInDriver("bike");
        ProfileActivity page = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The row's click handler, called as its ButterKnife binding calls it: that binding's click
        // debounce is process-wide, and an earlier test's click can leave it shut.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileFragment) ((ProfileFragment) fragment).onClick(page.findViewById(R.id.row_documents));
        }
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(AppointmentActivity.class.getName(), opened.getComponent().getClassName());

        AppointmentActivity appointments = Robolectric.buildActivity(AppointmentActivity.class, opened).setup().get();
        shadowOf(getMainLooper()).idle();
        DsuOfficesFragment offices = null;
        for (Fragment fragment : appointments.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DsuOfficesFragment) offices = (DsuOfficesFragment) fragment;
        }
        assertNotNull(offices);
        assertNotNull(offices.getPresenter());
        assertNotNull(offices.requireView().findViewById(2131364439));
    }
}
