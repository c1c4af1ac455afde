/*
 * Sets the self-onboarding flag in the shared remote config defaults, builds
 * SelfOnboardingPresenter with a callback stub and the app's FeatureToggles, and calls
 * routeToOnboarding once with the flag on and once with it off. The stub logs onFailure as the
 * sign-up being shown and onSuccess as it being hidden, so the expected log means true calls
 * onFailure and false calls onSuccess.
 */
package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The landing screen shows its sign-up button only while drivers may onboard themselves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelfOnboardingPresenterTest {
    private final StringBuilder calls = new StringBuilder();
    private final LoginFlowCallbacks landing = new LoginFlowCallbacks() {
        @Override
        public void onFailure() {
            calls.append("signup shown;");
        }

        @Override
        public void onSuccess() {
            calls.append("signup hidden;");
        }
    };

    /**
     * Each call replaces the defaults and builds a fresh presenter, while the log keeps the call
     * order across both runs.
     */
    private void route(String selfOnboarding) {
        FirebaseRemoteConfig.getInstance().setDefaults(
                Collections.singletonMap("feature_driver_self_onboarding_enabled", selfOnboarding));
        new SelfOnboardingPresenter(landing, FeatureToggles.getInstance(RuntimeEnvironment.getApplication()))
                .routeToOnboarding();
    }

    @Test
    public void theSignUpButtonFollowsTheSelfOnboardingToggle() {
        route("true");
        route("false");
        assertEquals("signup shown;signup hidden;", calls.toString());
    }
}
