package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.model.LatLng;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.datacollector.view.DataCollectorActivity;
import com.obvaria.driver.ulysses.root.RootActivity;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The data collector's questionnaire, as its jobs screen opens it for a job that the driver has
 * reserved; the screen's component (set up by the root screen's data collector) injects it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void aReservedJobOpensItsQuestionnaire() {
        GoDriverApp app = startedApp.signInDriver("car");
        Robolectric.buildActivity(RootActivity.class, RootActivity.createIntent(app)).setup();
        DataCollectorActivity jobs = Robolectric.buildActivity(DataCollectorActivity.class,
                DataCollectorActivity.Companion.createIntent(app)).setup().get();
        shadowOf(getMainLooper()).idle();

        Job job = new Job(new Assignment(60, "", 11, "", AssignmentStatus.ON_GOING, "", "", ""), "Photograph the shop front",
                5L, "DC-5", new LatLng(-6.2, 106.8), "Shop front", new JobMerchant("Jl. Sudirman 1", "Senayan", "Warung Sate", "", ""),
                5000.0, JobStatus.RESERVED, "1 km", Collections.emptyList(), 50.0, "");
        jobs.presenter.onJobRefreshed(new JobReservation(11, job));
        shadowOf(getMainLooper()).idle();

        Fragment questionnaire = jobs.getSupportFragmentManager().findFragmentById(com.obvaria.driver.car.R.id.dc_jobs_tab_container);
        assertEquals(QuestionnaireFragment.class, questionnaire.getClass());
        assertNotNull(((QuestionnaireFragment) questionnaire).getPresenter());
        assertEquals(questionnaire.getString(com.obvaria.driver.car.R.string.toolbar_title),
                ((AppToolbar) questionnaire.requireView().findViewById(com.obvaria.driver.car.R.id.toolbar)).getTitle().toString());
    }
}
