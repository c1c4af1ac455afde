package com.obvaria.driver.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import dark.DriverProfileEntity;
import dark.ProfileActivity;
import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /** The profile page, started by the app, shows the signed-in driver that the app keeps. */
    @Test
    public void showsTheSignedInDriver() {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        app.driverProfileUsecase.clearProfile();
        app.driverProfileService.saveProfile(new DriverProfileEntity("7", "Budi", "+628123", "budi@example.com", null,
                "B 1234 XY", null, "car", null, null, null, null, null, null));

        Activity page = Robolectric.buildActivity(ProfileActivity.class).setup().get();

        assertEquals("Budi", ((TextView) page.findViewById(R.id.text_driver_name)).getText().toString());
        assertEquals("budi@example.com", ((TextView) page.findViewById(R.id.text_ride_id)).getText().toString());
        assertEquals("+628123", ((TextView) page.findViewById(R.id.text_phone_no)).getText().toString());
    }
}
