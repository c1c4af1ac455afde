package dark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.di.NavigationTimerComponentModule;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pickup's countdown to in-app navigation, wired as NavigationTimerComponentModule wires it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationTimerViewTest {
    private final List<String> calls = new ArrayList<>();
    private boolean chatUnopened = true;
    private final FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());

    private NavigationTimerView bindTimer() {
        NavigationSettings settings = new NavigationSettings() {
            @Override public boolean isFeatureEnabled() { return true; }
            @Override public boolean isOverviewEnabled() { return false; }
            @Override public long getTimerDurationInSecs() { return 30; }
            @Override public int getActionDistanceProximityInMetres() { return 0; }
            @Override public int getActionTimeProximityInSeconds() { return 0; }
            @Override public void setNavigationInitiated(String orderId, boolean initiated) { }
            @Override public boolean isNavigationInitiated(String orderId) { return false; }
        };
        ChatOpenedStore chat = new ChatOpenedStore() {
            @Override public int hashOf(String key) { return key.hashCode(); }
            @Override public void setChatOpened(boolean opened) { calls.add("chatOpened=" + opened); }
            @Override public boolean isChatUnopened() { return chatUnopened; }
        };
        DriverAnalyticsTracker tracker = new DriverAnalyticsTracker(null, null, null, null, null) {
            @Override public void track(AnalyticsEvent event, List<? extends EventKey> keys, AnalyticsCallback callback) {
                calls.add(event.getName() + " " + event.getAttributes().get("Stop Type"));
            }
        };
        NavigationTimerComponentModule module = new NavigationTimerComponentModule();
        NavigationTimerView view = module.provideTimerComponent(
                module.provideTimerInteractor(module.provideTimerRouter(settings), tracker, chat));
        view.setListener(new NavigationTimerView.NavigationTimerListener() {
            @Override public void onDismiss() { calls.add("dismiss"); }
            @Override public void onContinue() { calls.add("continue"); }
            @Override public void onNoAction() { calls.add("noAction"); }
        });
        view.bind(container, false, NavigationStopType.PICK_UP, "pickup");
        return view;
    }

    @Test
    public void theCountdownDrainsItsBarAndStartingNavigationIsTracked() {
        bindTimer();
        ProgressBar bar = container.findViewById(R.id.navigationProgress);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(60, bar.getProgress(), 1);

        container.findViewById(R.id.navigationStartButton).performClick();
        assertEquals(List.of("continue", "In App Navigation Timer Continue PICKUP"), calls);
    }

    @Test
    public void anUnansweredCountdownExpiresAndIsTrackedAsNoAction() {
        bindTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("noAction", "In App Navigation Timer No Action PICKUP"), calls);
    }

    @Test
    public void afterTheChatIsOpenedTheTimerStaysHiddenAndTheFlagIsReset() {
        chatUnopened = false;
        bindTimer();
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("chatOpened=false"), calls);
    }
}
