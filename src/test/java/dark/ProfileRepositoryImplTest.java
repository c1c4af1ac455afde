package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import com.google.gson.Gson;
import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored profile's taxi id, as the taxi association writes and clears it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileRepositoryImplTest {
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theAssociatedTaxiIsStoredAsTheTaxiIdAndClearedWithIt() {
        Context context = RuntimeEnvironment.getApplication();
        DriverProfilePrefs legacy = new DriverProfilePrefs(context.getSharedPreferences("driver", 0), new Gson(), null, null);
        legacy.saveProfile(DriverProfileEntity.FACTORY.create(new Driver("7", "Budi", null, null, null, null, "budi@example.com", null,
                null, null, null, null, null, null, null)));
        ProfileRepositoryImpl repository = new ProfileRepositoryImpl(new ClientBuilder(context, "app_global_preferences"), legacy, null, null, null);

        repository.updateProfileField("T-9").blockingAwait();
        assertEquals("T-9", repository.getProfile().getTaxiId());
        assertEquals("budi@example.com", repository.getProfile().getEmail());

        repository.clearProfileField().blockingAwait();
        assertNull(repository.getProfile().getTaxiId());
        assertEquals("budi@example.com", repository.getProfile().getEmail());
    }
}
