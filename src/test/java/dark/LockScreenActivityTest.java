package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The lock screen as the phone-number screen opens it for a number whose country moved to another app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockScreenActivityTest {
    @Test
    public void showsTheTargetDateAndSendsTheDriverToTheNewApp() {
        Application app = RuntimeEnvironment.getApplication();
        LockScreenState.Available state =
                new LockScreenState.Available("Driver", "2027-03-05", "81234567", "com.example.newdriver");
        LockScreenActivity.launcher.start(app, state);
        Intent started = shadowOf(app).getNextStartedActivity();

        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class, started).setup().get();
        assertEquals(activity.getString(R.string.lock_screen_title), "" + activity.getSupportActionBar().getTitle());
        ViewGroup content = activity.findViewById(android.R.id.content);
        AnnouncementLayoutBinding binding = AnnouncementLayoutBinding.bind(content.getChildAt(0));

        assertTrue(binding.primaryMessageTextView.getText().toString().contains("05 March 2027"));
        assertEquals("Version 4.26.0", binding.appVersion.getText().toString());

        assertEquals("Get the new app", binding.primaryCta.getText().toString());
        binding.primaryCta.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.newdriver", store.getDataString());
    }
}
