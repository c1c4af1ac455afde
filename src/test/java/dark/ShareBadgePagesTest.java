package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.obvaria.driver.ulysses.recognition.v2.views.shareBadges.achieved.di.ShareAchievedBadgeScreenInjector;
import com.obvaria.driver.ulysses.recognition.v2.views.shareBadges.ongoing.di.ShareInProgressBadgeScreenInjector;
import dagger.android.AndroidInjector;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The badge share pages, opened with a badge and injected through the app's fragment injector. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShareBadgePagesTest.App.class)
public class ShareBadgePagesTest {

    static final Driver DRIVER = new Driver("d1", "Budi", null, null, null, null, null, null, null, null, null, null, null, null, null);

    /** The app's side of injection: each share page gets its screen injector with the driver's profile store. */
    public static class App extends Application implements FragmentInjectorProvider {
        @Override
        public AndroidInjector<Fragment> fragmentInjector() {
            BadgeTracker tracker = (event, callback) -> { };
            ShareInProgressBadgeScreenInjector inProgress = new ShareInProgressBadgeScreenInjector(new ShareInProgressBadgeScreenInjector.Dependencies() {
                public DriverSessionRepository getRepository() { return new BookingRepository3Impl(new CachedProfile()); }
                public BadgeTracker getNavigator() { return tracker; }
            });
            ShareAchievedBadgeScreenInjector achieved = new ShareAchievedBadgeScreenInjector(new ShareAchievedBadgeScreenInjector.Dependencies() {
                public DriverSessionRepository getRepository() { return new BookingRepository3Impl(new CachedProfile()); }
                public BadgeTracker getNavigator() { return tracker; }
            });
            return fragment -> {
                if (fragment instanceof ShareBadgeFragment) {
                    achieved.inject((ShareBadgeFragment) fragment);
                } else {
                    inProgress.inject((ShareInProgressBadgeFragment) fragment);
                }
            };
        }
    }

    /** A profile store that holds one signed-in driver. */
    static class CachedProfile implements ProfileRepository {
        public Driver getProfile() { return DRIVER; }
        public String getFcmToken() { return null; }
        public void setFcmToken(String fcmToken) { }
        public Single<Driver> syncProfile() { return Single.just(DRIVER); }
        public void setProfileRefreshed(boolean isProfileRefreshed) { }
        public boolean isProfileRefreshed() { return true; }
        public boolean isLegacyMigrated() { return true; }
        public Single<Driver> fetchProfile(String driverId) { return Single.just(DRIVER); }
        public String getDriverId() { return DRIVER.getId(); }
        public void clearProfile() { }
        public boolean isLegacySynced() { return true; }
        public Completable updateProfileField(String email) { return Completable.complete(); }
        public Completable clearProfileField() { return Completable.complete(); }
    }

    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.container);
            setContentView(frame);
        }
    }

    @Test
    public void showsTheBadgeWithTheDriversName() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        InProgressBadgeDetail badge = new InProgressBadgeDetail("b1", "Night Owl", "10 night trips", "", BadgeCategory.RECOGNITION, "", Collections.emptyList(), 10, 4);
        ShareInProgressBadgeFragment page = ShareInProgressBadgeFragment.Companion.newInstance(badge);
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, page).commitNow();
        ShadowLooper.idleMainLooper();

        assertEquals("Night Owl", text(page, R.id.share_badge_title));
        assertEquals("10 night trips", text(page, R.id.share_badge_description));
        assertEquals("Budi", text(page, R.id.share_badge_profile_name));
        assertEquals(host.getString(R.string.share_badge_heading), text(page, R.id.share_badge_profile_title));
    }

    @Test
    public void showsTheAchievedBadgeWithTheDriversName() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Fragment page = ShareBadgeFragment.factory.newInstance(new AchievedBadgeDetail("b2", "Top Rated", "Five stars all week", ""));
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, page).commitNow();
        ShadowLooper.idleMainLooper();

        assertEquals("Top Rated", text(page, R.id.share_badge_title));
        assertEquals("Budi", text(page, R.id.share_badge_profile_name));
        assertEquals(host.getString(R.string.share_badge_achieved_heading), text(page, R.id.share_badge_profile_title));
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.requireView().findViewById(id)).getText().toString();
    }
}
