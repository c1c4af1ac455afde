package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatDetailActivityTest {

    @Test
    public void tappingASentPictureOpensItWithoutSenderOrTimeAndATapOnItHidesTheToolbar() {
        Activity chatScreen = Robolectric.buildActivity(Activity.class).setup().get();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
        ConversationsChatDialog dialog = new ConversationsChatDialog();
        dialog.setDialogId("order-1");
        ConversationsExtension extension = new ConversationsExtensionFactory(chatScreen, null, retrofit, retrofit, "files",
                new CompositeAnalyticsTracker(new TrackerSettings(null))).getConversationsExtensionInstance(new ConversationsContext(dialog, "driver-1"));
        // The chat's message list shows a sent picture through the extension's message view.
        extension.getExtensionMessageView(new ExtensionMessage2("gochat.picture", "gochat.picture", 1,
                "{\"id\":\"server-7\"}", "", null, null, null), chatScreen).performClick();

        Intent opened = shadowOf(chatScreen).getNextStartedActivity();
        assertEquals(ChatDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("order-1", opened.getStringExtra("key_order_id_chat_detail"));
        assertEquals(new File(new File(chatScreen.getFilesDir(), "chat"), "server-7.jpg").getPath(), opened.getStringExtra("extra_file_path"));

        ChatDetailActivity detail = Robolectric.buildActivity(ChatDetailActivity.class, opened).setup().get();
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.senderNameTextView).getVisibility());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.timeTextView).getVisibility());
        assertTrue(TextUtils.isEmpty(detail.getSupportActionBar().getTitle()));
        View toolbar = detail.findViewById(R.id.toolbar);
        Animation shown = toolbar.getAnimation();
        detail.findViewById(R.id.croppedImageView).performClick();
        // The picture's tap plays the toolbar's exit, which hides it when it ends.
        assertNotSame(shown, toolbar.getAnimation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, toolbar.getVisibility());
    }
}
