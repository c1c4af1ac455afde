/*
 * Builds the status page for a REJECT status inside LeadStatusFragment2Test's host. It checks the
 * title, subtitle and button label taken from the English resources, then checks that one click
 * reports the same page instance to the host.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The registration status page shows its status's texts and hands its button to the host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LeadStatusFragmentTest {

    @Test
    public void aRejectedApplicationShowsItsStatusAndTheButtonReportsThePage() {
        LeadStatusFragment2Test.Host host = Robolectric.buildActivity(LeadStatusFragment2Test.Host.class).setup().get();
        // The page is made through its companion's newInstance, with the status wrapped in
        // LeadStatusInfo.
        LeadStatusFragment page = LeadStatusFragment.Companion.newInstance(new LeadStatusInfo(LeadStatus.REJECT));
        host.getSupportFragmentManager().beginTransaction()
                .add(R.id.container, page, page.getClass().getName()).commitNow();

        // Under Robolectric's default English locale these expected strings are the resource texts
        // chosen for REJECT.
        assertEquals("Your application was not approved",
                ((TextView) page.requireView().findViewById(R.id.lead_status_title)).getText().toString());
        assertEquals("You can apply again later.",
                ((TextView) page.requireView().findViewById(R.id.lead_status_subtitle)).getText().toString());
        LoadingButton button = page.requireView().findViewById(R.id.lead_status_action);
        assertEquals("Back", button.getText().toString());

        // One click yields exactly one report, and the reported fragment is the page itself.
        button.performClick();
        assertEquals(1, host.attached.size());
        assertSame(page, host.attached.get(0));
    }
}
