/*
 * Checks the feedback form that the profile screen's help row starts. A profile is saved into the
 * app's profile service, the row is clicked, and the form is built from the intent that click
 * started. Its submit button is then pressed twice: first with a short message, which starts
 * nothing, then with a long enough one. The second press starts an intent wrapping the mail and
 * finishes the form.
 */
package com.obvaria.driver.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.driver.CountryCode;
import dark.CountryCodeHolder;
import dark.DriverProfile2;
import dark.ProfileActivity;

/**
 * The feedback form that the profile page opens: the app component injects it, a message of 21 to
 * 500 characters goes out as a mail with the driver's feedback subject and closes the form, and a
 * shorter one stays.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void aLongEnoughMessageIsMailedAndAShortOneStays() {
        CountryCodeHolder.setCountryCode(CountryCode.ID); // as the app sets it for a signed-in driver
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        // The profile is saved before the profile screen is built, so that screen starts with a
        // driver profile in place.
        app.driverProfileService.saveProfile(new DriverProfile2("7", "Budi", "+628123", "budi@example.com", null,
                "B 1234 XY", null, "car", null, null, null, null, null, null));
        Activity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.row_help).performClick();
        // The form is built from the exact intent the row click started, so whatever extras that
        // intent carries reach the form.
        HelpActivity screen = Robolectric.buildActivity(HelpActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        EditText input = screen.binding.inputField;

        // Nine characters is under the minimum, so submit must start nothing and leave the form
        // open.
        input.setText("too short");
        screen.binding.submitButton.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        // Thirty-five characters falls inside the allowed length, so this press goes through.
        input.setText("The app closes when I open the map.");
        screen.binding.submitButton.performClick();
        // The started intent carries the mail as its EXTRA_INTENT extra. It is unwrapped here so
        // the action, text and subject can be checked on the mail itself.
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("The app closes when I open the map.", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Rider Driver app feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(screen.isFinishing());
    }
}
