package com.obvaria.driver.agreement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import dark.DriverProfileEntity;
import dark.ProfileActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile page's agreement row opens the accepted agreement, read-only, from its address. */
@RunWith(RobolectricTestRunner.class)
public class AgreementReviewActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theAgreementRowShowsTheAgreementPage() {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        app.driverProfileUsecase.clearProfile();
        app.driverProfileService.saveProfile(new DriverProfileEntity("7", "Budi", "+628123", "budi@example.com", null,
                "B 1234 XY", null, "car", null, null, null, null, null, null));
        Activity page = Robolectric.buildActivity(ProfileActivity.class).setup().get();

        page.findViewById(R.id.row_agreement).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        Activity review = Robolectric.buildActivity(AgreementReviewActivity.class, opened).setup().get();

        assertEquals(review.getString(R.string.agreement_review_title),
                ((TextView) review.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(review.getString(R.string.agreement_url),
                shadowOf((WebView) review.findViewById(R.id.webview_agreement)).getLastLoadedUrl());
    }
}
