/*
 * Hosts the status page in a minimal activity that records each fragment reported through
 * FragmentInteractionListener. The test clicks the page's button while it is attached and again
 * after it is removed, and checks that only the first click reaches the host.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The registration status page's button hands the page to its host, as LeadStatusActivity adds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LeadStatusFragment2Test {

    /**
     * LeadStatusFragmentTest reuses this host. It gives its content view the id R.id.container so
     * pages can be added there, and it keeps every fragment passed to onFragmentAttached in the
     * attached list.
     */
    public static class Host extends FragmentActivity implements FragmentInteractionListener {
        final List<Fragment> attached = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.container);
            setContentView(container);
        }

        @Override
        public void onFragmentAttached(Fragment fragment) {
            attached.add(fragment);
        }
    }

    @Test
    public void theButtonReportsThePageToItsHostUntilItIsRemoved() {
        // setup() drives the activity through create, start and resume, so the container exists
        // before the page is added.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LeadStatusFragment2 page = LeadStatusFragment2.FACTORY.create();
        // commitNow runs the add synchronously, so the page's view exists on the next line.
        host.getSupportFragmentManager().beginTransaction()
                .add(R.id.container, page, page.getClass().getName()).commitNow();

        LoadingButton button = page.requireView().findViewById(R.id.btn_plus_location);
        button.performClick();

        assertEquals(1, host.attached.size());
        assertSame(page, host.attached.get(0));

        // The button reference outlives the removal. A click after that adds nothing, so the count
        // stays at 1.
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        button.performClick();
        assertEquals(1, host.attached.size());
    }
}
