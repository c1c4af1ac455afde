package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GcmNotificationDispatcherTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Handles bundles whose "type" is its own; counts what it received. */
    private class TypeHandler implements NotificationExtender {
        final String type;
        final boolean persistent;
        final boolean enabled;
        final boolean withNotification;
        int received;

        TypeHandler(String type, boolean persistent, boolean enabled, boolean withNotification) {
            this.type = type;
            this.persistent = persistent;
            this.enabled = enabled;
            this.withNotification = withNotification;
        }

        @Override public void onReceive(Bundle data) { received++; }
        @Override public boolean isEnabled(Bundle data) { return enabled; }
        @Override public boolean isPersistent() { return persistent; }
        @Override public int getPriority() { return 7; }
        @Override public boolean isDismissible() { return true; }
        @Override public void onProcessed(Bundle data) { }
        @Override public boolean shouldHandle(Bundle data) { return type.equals(data.getString("type")); }

        @Override public Notification buildNotification(Bundle data) {
            return withNotification
                    ? new NotificationCompat.Builder(context, "default").setContentTitle(type).setSmallIcon(android.R.drawable.ic_dialog_info).build()
                    : null;
        }
    }

    private static Bundle bundle(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        return bundle;
    }

    private NotificationManager manager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void theFirstHandlerThatTakesTheMessageShowsItAndGetsIt() {
        TypeHandler first = new TypeHandler("bonus", true, true, true);
        TypeHandler second = new TypeHandler("bonus", false, true, true);
        new GcmNotificationDispatcher(context, first, second).dispatch(bundle("bonus"));

        assertEquals(1, first.received);
        assertEquals(0, second.received);
        // A persistent handler's notification stands under its priority as id.
        assertEquals("bonus", shadowOf(manager()).getNotification(7).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aPassingNotificationTakesIdZeroAndADisabledHandlerIsNotTold() {
        TypeHandler handler = new TypeHandler("nudge", false, false, true);
        new GcmNotificationDispatcher(context, handler).dispatch(bundle("nudge"));

        assertEquals(0, handler.received);
        assertEquals("nudge", shadowOf(manager()).getNotification(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void noNotificationIsPostedWithoutOneOrWithoutAHandler() {
        TypeHandler silent = new TypeHandler("refresh", true, true, false);
        GcmNotificationDispatcher dispatcher = new GcmNotificationDispatcher(context, silent);
        dispatcher.dispatch(bundle("refresh"));
        dispatcher.dispatch(bundle("unknown"));

        assertEquals(1, silent.received);
        assertTrue(shadowOf(manager()).getAllNotifications().isEmpty());
    }
}
