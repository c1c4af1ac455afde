package com.obvaria.driver.help;

import static org.junit.Assert.assertArrayEquals;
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
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import dark.ProfileActivity;

/**
 * The feedback form that the profile page opens: the app component injects it, it names the driver's
 * app over the message, a message of 21 to 500 characters goes out as a mail to the app's feedback
 * address with the driver's feedback subject and closes the form, and a shorter one stays.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void aLongEnoughMessageIsMailedAndAShortOneStays() {
        startedApp.signInDriver("car");
        Activity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.row_help).performClick();
        HelpActivity screen = Robolectric.buildActivity(HelpActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        EditText input = screen.binding.inputField;
        assertEquals(screen.getString(R.string.gocar), screen.binding.titleText.getText().toString());
        assertEquals(screen.getString(R.string.profile_row_help), "" + screen.getSupportActionBar().getTitle());
        assertEquals(screen.getString(R.string.form_submit), screen.binding.submitButton.getText().toString());

        input.setText("too short");
        screen.binding.submitButton.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        input.setText("The app closes when I open the map.");
        screen.binding.submitButton.performClick();
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("The app closes when I open the map.", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(screen.getString(R.string.help_feedback_subject_car), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertArrayEquals(new String[]{"car.feedback@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(screen.isFinishing());
    }
}
