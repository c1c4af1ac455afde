package com.obvaria.driver.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.profile.qr.ProfileQrActivity;
import dark.DriverProfileEntity;
import dark.ProfileActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile page's QR row opens the driver's QR screen, which the app starts with its QR page. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theQrRowOpensTheQrScreen() {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        app.driverProfileUsecase.clearProfile();
        app.driverProfileService.saveProfile(new DriverProfileEntity("7", "Budi", "+628123", "budi@example.com", null,
                "B 1234 XY", null, "car", null, null, null, null, null, null));
        Activity page = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The sign-out button reads its own word, not the view model's subtitle.
        assertEquals(page.getString(R.string.profile_sign_out), ((TextView) page.findViewById(R.id.button_signout)).getText().toString());

        page.findViewById(R.id.row_profile_qr).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ProfileQrActivity.class.getName(), opened.getComponent().getClassName());

        Activity qr = Robolectric.buildActivity(ProfileQrActivity.class, opened).setup().get();
        assertNull(((ProfileQrActivity) qr).getSupportActionBar());
        assertNotNull(qr.findViewById(com.obvaria.driver.R.id.qrCode));
    }
}
