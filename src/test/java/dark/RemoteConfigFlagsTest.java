/*
 * Sets a default of "false" for chat_enabled in the shared FirebaseRemoteConfig, then checks
 * RemoteConfigFlags.getBoolean: an unknown key returns the caller's default of true, while
 * chat_enabled returns false despite it.
 */
package dark;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.Collections;
import org.junit.Test;

public class RemoteConfigFlagsTest {
    @Test
    public void aFlagWithNoValueGivesTheCallersDefaultAndASetOneItsValue() {
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("chat_enabled", "false"));
        RemoteConfigFlags flags = RemoteConfigFlags.Companion.create();

        assertTrue(flags.getBoolean("unknown_flag", true));
        assertFalse(flags.getBoolean("chat_enabled", true));
    }
}
