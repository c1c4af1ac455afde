package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The PIN screen as the PIN feature opens it for a caller that wants the driver's PIN. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinActivityTest {
    private final List<String> tracked = new ArrayList<>();

    /** The host's callbacks, keeping the steps the screen reports. */
    private final class Actions implements PinFeature.PinUiActions {
        @Override public void showEnterPin() { }
        @Override public void showErrorMessage(String message) { }
        @Override public void showGenericError() { }
        @Override public void showOtpRequired(String step) { }
        @Override public void showPinSuccess() { }
        @Override public void showRateLimitError() { }
        @Override public void showSetPinFailure() { }
        @Override public void showStatusMessage(String message) { }
        @Override public void trackEvent(String event) { tracked.add(event); }
    }

    private Intent pinIntent(int resultCode) {
        PinFeature feature = PinFeature.FACTORY.create(new PinFeature.PinDependencies() {
            @Override public String getBaseUrl() { return "http://localhost/"; }
            @Override public OkHttpClient getHttpClient() { return new OkHttpClient(); }
        }, new PinFeature.PinUi() {
            @Override public PinFeature.PinUiActions getActions() { return new Actions(); }
            @Override public Locale getLocale() { return Locale.US; }
        });
        return feature.createIntent(RuntimeEnvironment.getApplication(), resultCode, "pin-challenge");
    }

    @Test
    public void theEnteredPinGoesBackToTheCallerUnderItsChallengeKey() {
        PinActivity activity = Robolectric.buildActivity(PinActivity.class, pinIntent(461)).setup().get();
        assertEquals(activity.getString(R.string.error_pin_title), activity.getSupportActionBar().getTitle().toString());

        View keyboard = activity.findViewById(R.id.pin_keyboard);
        for (int i = 0; i < 6; i++) {
            keyboard.findViewById(R.id.key1).performClick();
        }

        assertEquals(List.of(PinStep.ENTER_PIN.toString()), tracked);
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("111111", shadow.getResultIntent().getStringExtra("pin-challenge"));
    }
}
