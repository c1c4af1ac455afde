/*
 * Checks that the consent store's state follows the remote "imei_consent_enabled" value and the
 * stored grant. With the value "true" the state is NotConsented until a separate preferences
 * object records the grant, and Consented after that. With "false" the state is FeatureDisabled.
 * Each test sets the remote default first and only then builds the store over the app's toggles
 * and a client builder.
 */
package dark;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The consent that the phone-number step asks for before it requests an OTP. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImeiConsentStoreTest {
    /**
     * Sets a remote-config default rather than a fetched value, so the toggle the store reads is
     * fixed before the store is built.
     */
    private static void consentToggle(String value) {
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("imei_consent_enabled", value));
    }

    @Test
    public void consentIsAskedForUntilGrantedWhileTheToggleIsOn() {
        consentToggle("true");
        Context context = RuntimeEnvironment.getApplication();
        ImeiConsentStore store = new ImeiConsentStore(FeatureToggles.getInstance(context), new ClientBuilder(context));

        assertSame(ImeiConsentStore.ConsentState.NotConsented.instance, store.getConsentState());
        // A second preferences object over a new client builder records the grant, and the next
        // assertion expects the existing store to read it back, so both reach the same stored
        // state through the context.
        new ImeiConsentPreferences(new ClientBuilder(context)).grantImeiConsent();
        assertSame(ImeiConsentStore.ConsentState.Consented.instance, store.getConsentState());
    }

    @Test
    public void withTheToggleOffConsentIsNotAskedFor() {
        consentToggle("false");
        Context context = RuntimeEnvironment.getApplication();
        ImeiConsentStore store = new ImeiConsentStore(FeatureToggles.getInstance(context), new ClientBuilder(context));

        assertSame(ImeiConsentStore.ConsentState.FeatureDisabled.instance, store.getConsentState());
    }
}
