package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.Parcel;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The learning and badge screens' page stack: pages go forward and back inside it, and leaving its first page tells the host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationFragmentTest {
    public static class HostActivity extends FragmentActivity implements NavigationFragment.Host {
        boolean finished;

        @Override public void onNavigationFinished() { finished = true; }
    }

    static final class Link extends BaseLink {
        @Override public void writeToParcel(Parcel parcel, int flags) { }
    }

    static final class Pages implements KeyedFragmentFactory {
        final Fragment first = new Fragment();

        @Override public Fragment createFragment(BaseLink link) { return first; }
        @Override public int getEnterAnim(BaseLink link) { return android.R.color.white; }
        @Override public int describeContents() { return 0; }
        @Override public void writeToParcel(Parcel parcel, int flags) { }
    }

    @Test
    public void pagesStackUpStepBackAndTheLastBackTellsTheHost() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Pages pages = new Pages();
        NavigationFragment navigation = NavigationFragment.factory.newInstance(
                pages, new Link(), NavigationFragmentTransitionHelper.SlideDirection.HORIZONTAL_SLIDE);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, navigation).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager pagesManager = navigation.getChildFragmentManager();
        assertSame(pages.first, pagesManager.findFragmentById(R.id.container));

        Fragment second = new Fragment();
        NavigationFragment.showFragment(navigation, second, true, 2, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pagesManager.getBackStackEntryCount());
        assertSame(second, pagesManager.findFragmentById(R.id.container));

        navigation.navigateBack();
        assertSame(pages.first, pagesManager.findFragmentById(R.id.container));
        assertFalse(host.finished);

        navigation.navigateBack();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(host.finished);
    }
}
