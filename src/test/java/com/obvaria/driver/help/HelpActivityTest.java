package com.obvaria.driver.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.driver.CountryCode;
import dark.CountryCodeHolder;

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
        HelpActivity screen = Robolectric.buildActivity(HelpActivity.class).setup().get();
        EditText input = screen.binding.inputField;

        input.setText("too short");
        screen.binding.submitButton.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        input.setText("The app closes when I open the map.");
        screen.binding.submitButton.performClick();
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("The app closes when I open the map.", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Rider Driver app feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(screen.isFinishing());
    }
}
