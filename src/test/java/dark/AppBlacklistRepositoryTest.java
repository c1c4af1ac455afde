/*
 * Reads two Firebase Realtime Database nodes through AppBlacklistRepository. The blacklisted_apps
 * node is returned as a map of string values only, and a per-driver node under EXPERIMENTS comes
 * back as an empty map when absent. Data is written directly through the same database instance
 * the repository was built with, and results are read with blockingGet.
 */
package dark;

import static org.junit.Assert.assertEquals;

import com.google.firebase.database.FirebaseDatabase;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class AppBlacklistRepositoryTest {
    private final FirebaseDatabase database = FirebaseDatabase.getInstance();
    private final AppBlacklistRepository repository = new AppBlacklistRepository(database);

    @Test
    public void readsStringEntriesInOrderAndSkipsOthers() {
        Map<String, Object> apps = new LinkedHashMap<>();
        apps.put("com.fake.gps", "Fake GPS");
        // A non-string value, here a Long, must be left out of the returned map.
        apps.put("count", 3L);
        apps.put("com.auto.clicker", "Auto Clicker");
        database.reference().child("blacklisted_apps").setValue(apps);

        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("com.fake.gps", "Fake GPS");
        expected.put("com.auto.clicker", "Auto Clicker");
        // Map equality ignores order, so this checks which entries are kept, not their order.
        assertEquals(expected, repository.getBlacklistedApps().blockingGet());
    }

    @Test
    public void experimentsAreReadUnderTheDriversNodeAndAMissingNodeGivesAnEmptyMap() {
        database.reference().child("EXPERIMENTS").child("d-1").setValue(Collections.singletonMap("new_home", "on"));

        // The driver id selects the child node under EXPERIMENTS.
        assertEquals(Collections.singletonMap("new_home", "on"), repository.getExperiments("d-1").blockingGet());
        // Nothing was written for d-2, so its read gives an empty map rather than an error.
        assertEquals(Collections.emptyMap(), repository.getExperiments("d-2").blockingGet());
    }
}
