package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import com.obvaria.driver.deps.ConfigModule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app component's server settings: from the app's settings, or from a test's overrides, which make the environment "test". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigModuleTest {
    @Test
    public void readsTheSettingsUnlessOverriddenAndAnOverriddenAppKeyMeansTheTestEnvironment() {
        Context app = RuntimeEnvironment.getApplication();
        LocalizedStrings settings = new ConfigResources(app.getResources(), null);

        ConfigModule settled = new ConfigModule();
        NetworkEndpointsConfig urls = settled.provideConfig(app, settings);
        assertEquals(app.getString(com.obvaria.driver.R.string.server_url), urls.getApiUrl());
        assertEquals(app.getString(com.obvaria.driver.R.string.location_ping_url), urls.getLocationPingUrl());
        assertTrue(settled.provideEnvironment(app).isProduction());

        ConfigModule overridden = new ConfigModule("http://localhost:9000/", "", null, null);
        urls = overridden.provideConfig(app, settings);
        assertEquals("http://localhost:9000/", urls.getApiUrl());
        assertEquals(app.getString(com.obvaria.driver.R.string.location_ping_url), urls.getLocationPingUrl());
        assertTrue(overridden.provideEnvironment(app).isTest());
    }
}
