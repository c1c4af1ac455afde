package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvaria.driver.ulysses.restReminder.RestReminderModule;
import com.obvaria.driver.ulysses.restReminder.Stage;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rest reminder as its module builds it: stages from remote config, times in preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestReminderControllerTest {
    private static final String STAGES = "[{\"id\":\"short\",\"onlineTimeThreshold\":60,\"offlineTimeThreshold\":10},"
            + "{\"id\":\"long\",\"onlineTimeThreshold\":120,\"offlineTimeThreshold\":30}]";

    private long lastPing;
    private int reminders;

    private RestReminderStore reminder(String stagesConfig) {
        Context app = RuntimeEnvironment.getApplication();
        Map<String, Object> values = new HashMap<>();
        values.put("is_rest_reminder_enabled", "true");
        values.put("rest_reminder_stages_config", stagesConfig);
        FirebaseRemoteConfig remote = new FirebaseRemoteConfig();
        remote.setDefaults(values);
        ConversationViewModel config = new FirebaseConfigManager(remote, 2132082688, new SessionHolder(),
                new ClientBuilder(app, "pref_remote_config"));
        RestReminderModule module = new RestReminderModule();
        Clock clock = new Clock(null, new ClockOffsetStore(app.getSharedPreferences("time", Context.MODE_PRIVATE)));
        LocationPingListener pings = new LocationPingListener() {
            @Override public long getLastPingTime() { return lastPing; }
            @Override public void submitPing(LastLocationFix activeBooking) { }
        };
        return module.provideRestReminderInteractor(module.provideRestReminderStore(app, config), pings, clock);
    }

    private kotlin.Unit remind() {
        reminders++;
        return kotlin.Unit.INSTANCE;
    }

    @Test
    public void remindsAtTheLongestOnlineStageReachedAndRestartsTheShorterOnes() {
        RestReminderStore reminder = reminder(STAGES);
        assertTrue(reminder.isEnabled());

        reminder.onTimeElapsed(70, this::remind);
        assertEquals(1, reminders);
        assertEquals("short", reminder.getPendingStage().getStageId());

        reminder.onTimeElapsed(60, this::remind);
        assertEquals(2, reminders);
        Stage longStage = reminder.getPendingStage();
        assertEquals("long", longStage.getStageId());
        assertEquals(130, reminder.getOnlineTime(longStage));
    }

    @Test
    public void aRestAsLongAsTheStageAsksClearsTheReminderAndAShorterOneIsCounted() {
        RestReminderStore reminder = reminder(STAGES);
        reminder.onTimeElapsed(130, this::remind);
        Stage longStage = reminder.getPendingStage();

        lastPing = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5);
        reminder.tick();
        assertEquals(5, reminder.getOfflineTime(longStage));
        assertEquals("long", reminder.getPendingStage().getStageId());

        lastPing = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(40);
        reminder.tick();
        assertNull(reminder.getPendingStage());
        assertEquals(0, reminder.getOnlineTime(longStage));
    }

    @Test
    public void anUnreadableStageConfigNeverReminds() {
        RestReminderStore reminder = reminder("not a stage list");
        reminder.onTimeElapsed(500, this::remind);
        assertEquals(0, reminders);
        assertNull(reminder.getPendingStage());
    }
}
