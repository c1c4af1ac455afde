package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = WebViewActivityTest.InjectingApp.class)
public class WebViewActivityTest {

    /** Stands in for the app component: gives the screen the presenter its module builds. */
    public static class InjectingApp extends Application implements HasAndroidInjector {
        final List<String> readMessages = new ArrayList<>();

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> ((WebViewActivity) instance).presenter =
                    new MessageReadPresenter((WebViewActivity) instance, new RecordingInbox(readMessages));
        }
    }

    @Test
    public void opensTheMessageLinkAndMarksTheCampaignReadOnceThePageLoads() {
        InjectingApp app = (InjectingApp) RuntimeEnvironment.getApplication();
        Intent intent = WebViewActivity.Companion.createIntent(app, "Weekly bonus", "https://127.0.0.1/bonus", "campaign-7");

        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        WebViewActivity screen = controller.get();
        ImageChooserWebView web = screen.findViewById(R.id.message_web_view);
        AppToolbar toolbar = screen.findViewById(R.id.toolbar);

        assertEquals("https://127.0.0.1/bonus", shadowOf(web).getLastLoadedUrl());
        assertEquals("Weekly bonus", toolbar.getTitle().toString());
        assertNull(screen.getSupportActionBar());

        screen.onPageFinished(false);
        assertTrue(app.readMessages.isEmpty());
        screen.onPageFinished(true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of("campaign-7"), app.readMessages);

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(screen.isFinishing());
    }

    /** A page's download of inline data (a data: link) is not one the download manager takes: it is left, and the screen stays. */
    @Test
    public void anInlineDataDownloadLeavesTheScreenOpen() {
        InjectingApp app = (InjectingApp) RuntimeEnvironment.getApplication();
        Intent intent = WebViewActivity.Companion.createIntent(app, "Weekly bonus", "https://127.0.0.1/bonus", "campaign-7");
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ImageChooserWebView web = screen.findViewById(R.id.message_web_view);

        shadowOf(web).getDownloadListener().onDownloadStart("data:text/plain;base64,aGk=", "Mozilla/5.0", "attachment; filename=bonus.txt", "text/plain", 2L);

        assertEquals(0, shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        assertFalse(screen.isFinishing());
    }

    static final class RecordingInbox implements InboxMessageStore {
        private final List<String> read;

        RecordingInbox(List<String> read) {
            this.read = read;
        }

        @Override
        public Completable markAsRead(String messageId) {
            return Completable.fromAction(() -> read.add(messageId));
        }

        @Override public void addMessages(InAppMessage... messages) { }
        @Override public Completable clearAll() { return Completable.complete(); }
        @Override public Maybe<InAppMessage> getLatestMessage() { return Maybe.empty(); }
        @Override public Completable markAllAsRead() { return Completable.complete(); }
        @Override public Single<List<InAppMessage>> fetchMessages() { return Single.just(new ArrayList<>()); }
        @Override public Flowable<List<InAppMessage>> observeUnread() { return Flowable.empty(); }
        @Override public Flowable<List<InAppMessage>> observeAllMessages() { return Flowable.empty(); }
        @Override public boolean isEnabled() { return true; }
        @Override public void setEnabled(boolean enabled) { }
    }
}
