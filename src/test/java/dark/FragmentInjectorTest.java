/*
 * Checks how FragmentInjector.INSTANCE picks a screen injector for a fragment. Host and
 * ParentScreen both implement ScreenInjectorProvider and bind Screen.class to a NamedInjector that
 * writes its name into the fragment's injectedBy field, so a test can read which provider did the
 * injecting. A Screen added to the activity is expected to get the activity's injector, and a
 * Screen under ParentScreen gets the parent's. A Child, which neither map is expected to match,
 * goes on to the application, which here provides none, so the call throws.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A screen fragment is filled by the screen injector that its nearest host binds to its class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentInjectorTest {

    /**
     * Written by NamedInjector.inject; it stays null until a provider's injector runs.
     */
    public static class Screen extends Fragment {
        String injectedBy;
    }

    /**
     * The second test expects neither Screen.class map to match this subclass.
     */
    public static class Child extends Screen {
    }

    /**
     * Its dependencies are only the provider's name, handed to BaseScreenInjector and read back
     * through getDependencies.
     */
    static final class NamedInjector extends BaseScreenInjector<Screen, String> {
        NamedInjector(String name) {
            super(name);
        }

        @Override
        public void inject(Screen fragment) {
            fragment.injectedBy = getDependencies();
        }
    }

    public static class Host extends FragmentActivity implements ScreenInjectorProvider {
        @Override
        public DispatchingScreenInjector getScreenInjector() {
            // Each call builds a new dispatcher and injector, and the map holds the single key
            // Screen.class.
            return new DispatchingScreenInjector(Collections.singletonMap(Screen.class, new NamedInjector("activity")));
        }
    }

    public static class ParentScreen extends Fragment implements ScreenInjectorProvider {
        @Override
        public DispatchingScreenInjector getScreenInjector() {
            return new DispatchingScreenInjector(Collections.singletonMap(Screen.class, new NamedInjector("parent")));
        }
    }

    @Test
    public void theNearestHostThatBindsTheScreenInjectsIt() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Screen screen = new Screen();
        ParentScreen parent = new ParentScreen();
        // Both screen and parent are added to the activity by tag only, with no container.
        host.getSupportFragmentManager().beginTransaction().add(screen, "screen").add(parent, "parent").commitNow();
        // The child Screen is committed in the parent's child manager, so its nearest provider is
        // ParentScreen rather than Host.
        parent.getChildFragmentManager().beginTransaction().add(new Screen(), "child").commitNow();

        FragmentInjector.INSTANCE.inject(screen);
        assertEquals("activity", screen.injectedBy);
        Screen nested = (Screen) parent.getChildFragmentManager().findFragmentByTag("child");
        FragmentInjector.INSTANCE.inject(nested);
        assertEquals("parent", nested.injectedBy);
    }

    @Test
    public void aScreenThatNoHostBindsFallsToTheApplicationsInjector() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Child child = new Child();
        host.getSupportFragmentManager().beginTransaction().add(child, "child").commitNow();
        try {
            FragmentInjector.INSTANCE.inject(child);
            // Reached only if inject returns normally, which the test counts as a failure.
            fail("the test application provides no fragment injector");
        } catch (RuntimeException expected) {
            // The message is expected to mention FragmentInjectorProvider, which the plain
            // Application set by @Config does not implement.
            assertTrue(expected.getMessage().contains("FragmentInjectorProvider"));
        }
    }
}
