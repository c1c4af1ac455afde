package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.android.material.tabs.TabLayout;
import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The badge library with its tabs, the badge detail and ongoing badges screens, injected by the app's
 * screen injectors, load through the app's badge repository; with no driver signed in the load fails
 * and they show their error view.
 */
@RunWith(RobolectricTestRunner.class)
public class BadgeScreensTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theBadgeDetailScreenShowsItsErrorWhenTheBadgeCannotLoad() throws Exception {
        Fragment screen = open(BadgeDetailsFragment.Companion.newInstance("b1", BadgeStatus.ACHIEVED, false, true, false));

        assertEquals(View.VISIBLE, shown(screen, R.id.errorView));
        assertNotEquals(View.VISIBLE, screen.requireView().findViewById(R.id.loadingView).getVisibility());
    }

    @Test
    public void theOngoingBadgesScreenLoadsWhenItStartsAndShowsTheErrorWhenTheBadgesCannotLoad() throws Exception {
        Fragment screen = open(OngoingBadgesFragment.Companion.newInstance(false));

        assertEquals(View.VISIBLE, shown(screen, R.id.layoutOngoingBadgesErrorView));
        assertNotEquals(View.VISIBLE, screen.requireView().findViewById(R.id.ongoing_badges_loading_view).getVisibility());
    }

    @Test
    public void theBadgeLibraryOpensItsTwoTabsAndTheAchievedTabShowsItsErrorWhenTheBadgesCannotLoad() throws Exception {
        Fragment library = open(BadgeLibraryFragment.Companion.newInstance(BadgeLibraryTab.ACHIEVED_TAB, false));
        ShadowLooper.idleMainLooper();
        TabLayout tabs = library.requireView().findViewById(R.id.tabLayoutBadgeLibrary);
        Fragment achieved = library.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof BadgesFragment).findFirst().get();

        assertEquals(2, tabs.getTabCount());
        assertEquals(View.VISIBLE, shown(achieved, R.id.layoutAchievedBadgesErrorView));
    }

    private static Fragment open(Fragment screen) {
        ShareBadgePagesTest.Host host = Robolectric.buildActivity(ShareBadgePagesTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, screen).commitNow();
        return screen;
    }

    /** Runs the main looper until the view shows (the load answers from an io thread), at most 5 s. */
    private static int shown(Fragment screen, int id) throws InterruptedException {
        View view = screen.requireView().findViewById(id);
        for (int i = 0; i < 50 && view.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return view.getVisibility();
    }
}
