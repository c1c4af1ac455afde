/*
 * Signs a user in through FirebaseAuth, builds a ResourceStore over the database that
 * SecureFirebaseDatabaseModule provides, and writes "true" at hail_s2id/3f7a in the realtime
 * database, then reads nodes back through NodePath. A present node gives its value and a missing
 * one gives the default passed in. With a null default, the read ends in IllegalArgumentException.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.obvaria.driver.database.secureFirebaseDatabase.di.SecureFirebaseDatabaseModule;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The secure database's node reads, wired as SecureFirebaseDatabaseModule wires them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureDatabaseTest {
    private ResourceStore store;

    @Before
    public void setUp() {
        FirebaseAuth.getInstance().setCurrentUser(new FirebaseUser("driver-1", "token"));
        SecureFirebaseDatabaseModule module = new SecureFirebaseDatabaseModule();
        store = new ResourceStore(module.provideFirebaseDatabase(module.provideFirebaseAuth()));
        FirebaseDatabase.getInstance(FirebaseConstants.Companion.realtimeDatabaseUrl()).reference()
                .child("hail_s2id/3f7a").setValue("true");
    }

    @After
    public void tearDown() {
        // Signing out after each test keeps the user from carrying into the next one.
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void aNodeIsReadAtItsPathAndAMissingOneGivesTheDefault() {
        // The appended segment has spaces around it, and the read is still expected to reach the
        // node written as 3f7a.
        NodePath present = new NodePath.NodePathBuilder("hail_s2id").appendNode(" 3f7a ").build();
        assertEquals("true", store.getReader().getNodeData(present, "").blockingGet());
        NodePath absent = new NodePath.NodePathBuilder("hail_s2id").appendNode("0000").build();
        assertEquals("", store.getReader().getNodeData(absent, "").blockingGet());
    }

    @Test
    public void aMissingNodeWithNoDefaultIsAnError() {
        NodePath absent = new NodePath.NodePathBuilder("hail_s2id").appendNode("0000").build();
        // test() subscribes, awaitDone waits up to five seconds, and get(0) needs at least one
        // error to have arrived.
        Throwable error = store.nodeDataProvider().getNodeData(absent, null).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .errors().get(0);
        assertTrue(error instanceof IllegalArgumentException);
    }
}
