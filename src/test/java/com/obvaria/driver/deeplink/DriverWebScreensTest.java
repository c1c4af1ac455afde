package com.obvaria.driver.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.insurance.InsuranceActivity;
import com.obvaria.driver.survey.SurveyActivity;
import dark.DriverProfileEntity;
import dark.InsuranceRepository;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The document submission page as its deep link starts it, and the survey page as its notification
 * does: each comes up with its web page under its own toolbar. The insurance page's deep link
 * starts it up to its hidden cookie name, which is not decoded.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverWebScreensTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theDocumentAndSurveyPagesOpen() throws ClassNotFoundException {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        app.driverProfileUsecase.clearProfile();
        app.driverProfileService.saveProfile(new DriverProfileEntity("7", "Budi", "+628123", "budi@example.com", null,
                "B 1234 XY", null, "car", null, null, null, null, null, null));
        for (Intent intent : new Intent[]{GoJekDriverDispatcher.registerDocumentSubmissionDeepLink(app),
                // The survey page as its push notification opens it, with the survey's address.
                new Intent(app, SurveyActivity.class).putExtra("web_url", "http://127.0.0.1/survey")}) {
            String screen = intent.getComponent().getClassName();
            Activity page = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent).setup().get();
            assertFalse(screen, page.isFinishing());
            assertNotNull(screen, findWebView(page.getWindow().getDecorView()));
        }
    }

    @Test
    public void theInsurancePageStopsAtItsHiddenCookieName() {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        try {
            Robolectric.buildActivity(InsuranceActivity.class, GoJekDriverDispatcher.registerSwadayaDeeplink(app)).setup();
            fail("the insurance page got past its hidden cookie name");
        } catch (ArrayIndexOutOfBoundsException hidden) {
            assertEquals(InsuranceRepository.class.getName(), hidden.getStackTrace()[0].getClassName());
        }
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
