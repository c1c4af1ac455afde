/*
 * Drives the hail flow fragment on a started root activity, and uses the
 * "preference_transport_hail" shared preferences as the state it can see. The flag is written
 * before the root starts. The fragment is then added at once and the main looper is drained, and
 * only after that are the view and the preference read.
 */
package com.obvaria.driver.ulysses.hail.flow;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.root.RootActivity;
import dark.HailInformation;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HailFlowFragmentTest {

    /**
     * The rule supplies the signed-in app and the started root activity used below.
     */
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * Opened over the root screen for a driver in hail mode, the hail flow screen is injected from
     * the app's graph and shows the hail point's place; confirming the point leaves hail mode.
     */
    @Test
    public void showsTheHailPointAndConfirmingItLeavesHailMode() {
        GoDriverApp app = startedApp.signInDriver("car");
        SharedPreferences hail = app.getSharedPreferences("preference_transport_hail", Context.MODE_PRIVATE);
        // commit() writes at once rather than in the background, so the flag is stored before the
        // root screen starts on the next line.
        hail.edit().putBoolean("driver_in_hail", true).commit();
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));

        // The arguments are positional, and only the place name in the sixth slot is checked
        // below.
        HailFlowFragment flow = HailFlowFragment.newInstance(new HailInformation(true, "place-9", "-6.2,106.8",
                null, null, "Stasiun Gambir", null, null, null, false));
        // commitNow runs the transaction before returning, so the fragment's view exists; idling
        // the looper then runs any work posted to the main thread.
        root.getSupportFragmentManager().beginTransaction().add(R.id.root_container, flow).commitNow();
        shadowOf(getMainLooper()).idle();

        assertNotNull(flow.androidUtils);
        assertEquals("Stasiun Gambir", ((TextView) flow.requireView().findViewById(R.id.hail_place_name)).getText().toString());
        // Checking that the flag is still set before the click means the false read below can only
        // come from the confirm button.
        assertTrue(hail.getBoolean("driver_in_hail", false));
        flow.requireView().findViewById(R.id.hail_confirm).performClick();
        shadowOf(getMainLooper()).idle();
        // With a default of true, this passes only if the key is present and false, not if it was
        // removed.
        assertFalse(hail.getBoolean("driver_in_hail", true));
    }
}
