package dark;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatImageSharingExtensionTest {

    @Test
    public void onlyVersionOnePicturesWithAPayloadShowAndAFailedSendShowsDisabled() {
        Application app = RuntimeEnvironment.getApplication();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
        // As BookingLogoutHandler registers it; the chat library asks it for each channel's extension.
        ConversationsContext chat = new ConversationsContext(new ConversationsChatDialog(), "driver-1");
        ConversationsExtension extension = new ConversationsExtensionFactory(app, null, retrofit, retrofit, "files",
                new CompositeAnalyticsTracker(new TrackerSettings(null))).getConversationsExtensionInstance(chat);

        String payload = "{\"id\":\"picture-1.jpg\"}";
        assertTrue(extension.showDisplayExtensionMessage(chat, new ExtensionMessage2("gochat.picture", "gochat.picture", 1, payload, "", null, null, null)));
        assertFalse(extension.showDisplayExtensionMessage(chat, new ExtensionMessage2("gochat.picture", "gochat.picture", 2, payload, "", null, null, null)));
        assertFalse(extension.showDisplayExtensionMessage(chat, new ExtensionMessage2("gochat.picture", "gochat.picture", 1, "", "", null, null, null)));
        assertNull(extension.getExtensionMessageView(new ExtensionMessage2("gochat.picture", "gochat.picture", 1, null, "", null, null, null), app));

        // A picture whose upload failed is sent on with enabled false, and its view shows disabled.
        assertFalse(extension.getTransientExtensionMessageView(new ExtensionMessage2("gochat.picture", "gochat.picture", 1,
                "{\"id\":\"picture-1.jpg\",\"enabled\":false}", "", null, null, null), app).isEnabled());
    }
}
