package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A learning or recognition link (the drawer's learning entry, the deep links) starts the root screen,
 * which opens the link's pages in a NavigationFragment over the map; leaving the first page goes home.
 */
@RunWith(RobolectricTestRunner.class)
public class PageLinkNavigationTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void aLinkOpensItsPagesOverTheRootScreenAndLeavingThemGoesHome() {
        GoDriverApp app = startedApp.signInDriver("car");

        RootActivity badges = startedApp.startRoot(RootActivity.buildPageLinkIntent(app, new BadgesLibraryLink()));
        assertTrue(page(badges) instanceof BadgeLibraryFragment);

        RootActivity learning = startedApp.startRoot(RootActivity.createHomeIntentWithData(app, new TopicsList(true)));
        assertTrue(page(learning) instanceof TopicsFragment);
        ((TopicsFragment) page(learning)).openTopic(new Topic("t1", "Safety first", null, false, 0, 1));
        shadowOf(getMainLooper()).idle();
        ((ModuleListFragment) page(learning)).navigateToModule(new ModuleDetails("m1", 0, 3, false, "Helmets"));
        shadowOf(getMainLooper()).idle();
        learning.onBackPressed();
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(page(learning) instanceof ModuleListFragment); // Quit on a module returns to its topic's modules (it went to the map)
        learning.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(page(learning) instanceof TopicsFragment); // and Back there to the topics
        shown(learning).navigateBack();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(learning.getSupportFragmentManager().findFragmentById(com.obvaria.driver.R.id.root_container) instanceof HomeFragment);

        RootActivity module = startedApp.startRoot(RootActivity.buildPageLinkIntent(app, new ModuleDetails("m1", 2, 3, false, "Helmets")));
        View next = page(module).requireView().findViewById(R.id.rightButton), done = page(module).requireView().findViewById(R.id.doneButton);
        assertTrue(done.isShown() && done.isEnabled() && done.getLeft() >= next.getRight()); // the last page (3/3) is finished by Done, beside Next
        module.onBackPressed(); // Back on a module asks whether to quit it (it went to the map)
        shadowOf(getMainLooper()).idle();
        assertTrue(page(module) instanceof QuizDetailsFragment);
        assertTrue(StartedAppRule.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), module.getString(R.string.lms_quit_title)));
    }

    @Test
    public void theLastPageOfAModuleOffersDoneWithoutNext() {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity module = startedApp.startRoot(RootActivity.buildPageLinkIntent(app, new ModuleDetails("m1", 2, 3, false, "Helmets")));
        assertTrue(page(module).requireView().findViewById(R.id.doneButton).isShown());
        assertFalse(page(module).requireView().findViewById(R.id.rightButton).isShown());
    }

    private static NavigationFragment shown(RootActivity root) {
        return (NavigationFragment) root.getSupportFragmentManager().findFragmentById(com.obvaria.driver.R.id.root_container);
    }

    private static Fragment page(RootActivity root) {
        return shown(root).getChildFragmentManager().findFragmentById(R.id.container);
    }
}
