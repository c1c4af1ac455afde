package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.deeplink.GoJekDriverDispatcher;
import com.obvaria.driver.ulysses.driver.CountryCode;
import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.DriverPerformanceDetailFragment;
import com.obvaria.driver.ulysses.recognition.profile.DriverProfileFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import java.util.Collections;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The recognition profile's screens, injected by the app's screen injectors (recognition.di's
 * module) for a signed-in driver: the profile, whose performance card opens the performance
 * details, its badge share sheet, the badge library with an ongoing badge's detail; the badge link
 * page that picks a badge screen for each link and opens the share-all page; and the badge library
 * that the root screen opens for a badge link without the v2 profile.
 */
@RunWith(RobolectricTestRunner.class)
public class RecognitionProfileScreensTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Before
    public void signIn() {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        app.driverProfileUsecase.clearProfile();
        app.driverProfileService.saveProfile(new DriverProfileEntity("7", "Budi", "+628123", "budi@example.com", null,
                "B 1234 XY", null, "car", null, null, null, null, null, new DriverCountry(CountryCode.ID)));
    }

    @Test
    public void theProfileShowsTheSignedInDriverAndItsPerformanceCardOpensTheDetails() {
        RootActivity root = startedApp.startRoot(RootActivity.buildPageLinkIntent(startedApp.signInDriver("car"), DriverProfileLink.INSTANCE));
        Fragment profile = root.getSupportFragmentManager().findFragmentById(R.id.root_container).getChildFragmentManager().findFragmentById(R.id.container);

        assertEquals("Budi", text(profile, R.id.driverName));
        assertEquals("B 1234 XY", text(profile, R.id.licensePlate));
        assertEquals("budi@example.com", text(profile, R.id.driverEmail));
        profile.requireView().findViewById(R.id.checkBtn).performClick();
        ShadowLooper.idleMainLooper();
        Fragment details = profile.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DriverPerformanceDetailFragment).findFirst().get();
        assertNotNull(((RecyclerView) details.requireView().findViewById(R.id.performanceDetailRecyclerview)).getAdapter());

        root.onBackPressed(); // Back on the details returns to the profile (it went to the map)
        ShadowLooper.idleMainLooper();
        assertFalse(details.isAdded());
        assertTrue(profile.isResumed());
    }

    @Test
    public void theShareSheetShowsTheAchievedBadgeWithTheDriversName() {
        String badge = new Gson().toJson(new AchievedProfileBadge("b1", "Top Rated", "Rated five stars 100 times", null, 1, Collections.emptyList()));
        Fragment share = open(ProfileBadgeShareFragment.Companion.newInstance(ProfileBadgeType.SINGLE_ACHIEVED, badge));

        View achieved = share.requireView().findViewById(R.id.share_badge_achieved);
        assertEquals(View.VISIBLE, achieved.getVisibility());
        assertEquals(View.GONE, share.requireView().findViewById(R.id.share_badge_in_progress).getVisibility());
        assertEquals("Top Rated", ((TextView) achieved.findViewById(R.id.share_badge_title)).getText().toString());
        assertEquals("Budi", ((TextView) achieved.findViewById(R.id.share_badge_profile_name)).getText().toString());
    }

    @Test
    public void theBadgeLibraryOpensWithItsTitle() {
        ProfileBadgeLibraryFragment library = (ProfileBadgeLibraryFragment) open(ProfileBadgeLibraryFragment.Companion.newInstance(PriceEditTab.DEFAULT, null));

        assertNotNull(library.getPresenter());
        assertEquals("Badges", ((Toolbar) library.requireView().findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void theBadgeLibraryShowsItsBadgesAgainOnANewLoad() {
        ProfileBadgeLibraryFragment library = (ProfileBadgeLibraryFragment) open(ProfileBadgeLibraryFragment.Companion.newInstance(PriceEditTab.DEFAULT, null));
        ProfileBadgeGroups groups = new ProfileBadgeGroups(Collections.emptyList(), Collections.emptyList());
        library.showAchievedBadges(Collections.emptyList(), groups, false);
        ShadowLooper.idleMainLooper();
        library.showAchievedBadges(Collections.emptyList(), groups, false);
        ShadowLooper.idleMainLooper();

        assertEquals(2, ((ViewPager) library.requireView().findViewById(R.id.badgeLibraryViewPager)).getAdapter().getCount());
    }

    @Test
    public void anOngoingBadgeClickedInTheLibraryOpensItsDetailAndItsShareSheet() {
        ProfileBadgeLibraryFragment library = (ProfileBadgeLibraryFragment) open(ProfileBadgeLibraryFragment.Companion.newInstance(PriceEditTab.DEFAULT, null));
        OngoingProfileBadge badge = new OngoingProfileBadge("b2", "Night Owl", "Finish 5 night trips", null,
                Collections.singletonList(new BadgeStep("Night trip", "Between 22:00 and 04:00", 3, 5)), 60, 5, 3, false);
        library.getPresenter().onOngoingBadgeClicked(badge, new ProfileBadgeGroups(Collections.emptyList(), Collections.singletonList(badge)));
        ShadowLooper.idleMainLooper();
        Fragment detail = library.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof OngoingBadgeDetailFragment).findFirst().get();

        assertEquals("Night Owl", text(detail, R.id.title));
        assertEquals("3 of 5 done", text(detail, R.id.progress));
        assertEquals(60, ((ProgressBar) detail.requireView().findViewById(R.id.ongoingBadgeProgress)).getProgress());
        assertEquals(1, ((RecyclerView) detail.requireView().findViewById(R.id.stepsRecycler)).getAdapter().getItemCount());
        detail.requireView().findViewById(R.id.share_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(detail.getChildFragmentManager().findFragmentById(R.id.loading_container) instanceof ProfileBadgeShareFragment);
    }

    @Test
    public void theBadgeLinkPageOpensTheScreenEachLinkNames() {
        BadgeScreen page = new BadgeScreen();
        Fragment tabs = page.createFragment(new BadgesLibraryLink(BadgeLibraryTab.ACHIEVED_TAB));

        assertEquals("ACHIEVED_TAB", tabs.requireArguments().getString("open_type"));
        assertTrue(page.createFragment(BadgeHomeLink.INSTANCE).requireArguments().getBoolean("show_edit_favourites"));
        Fragment shareAll = open(page.createFragment(BadgeProfileLink.INSTANCE));
        assertTrue(shareAll instanceof ShareAllBadgesFragment);
        assertTrue(shareAll.isResumed());
        assertTrue(page.createFragment(DriverProfileLink.INSTANCE) instanceof DriverProfileFragment);

        // Without the v2 profile, a badge's link opens the badge library over the root screen, on the link's badge.
        Bundle link = new Bundle();
        link.putString("badge_id", "b1");
        RootActivity root = startedApp.startRoot(GoJekDriverDispatcher.registerRecognitionAchievedBadgeDetailsDeeplink(startedApp.signInDriver("car"), link));
        Fragment library = root.getSupportFragmentManager().findFragmentById(R.id.root_container);
        assertTrue(String.valueOf(library), library instanceof ProfileBadgeLibraryFragment);
        assertEquals("ACHIEVED_BADGE_DETAILS", library.requireArguments().getString("open_type"));
        assertEquals("b1", library.requireArguments().getString("which_badge_id"));
    }

    private static Fragment open(Fragment screen) {
        ShareBadgePagesTest.Host host = Robolectric.buildActivity(ShareBadgePagesTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, screen).commitNow();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }
}
