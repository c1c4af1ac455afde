/*
 * Builds a chat image-sharing extension for each conversations context it is handed. The context,
 * manager, two Retrofit instances, user id and tracker are fixed at construction and passed
 * unchanged to every extension.
 */
package dark;

import android.content.Context;
import retrofit2.Retrofit;

public final class ConversationsExtensionFactory implements ExtensionProvider {
    private final Context context;
    private final ConversationsManager settings;
    private final Retrofit imageLoader;
    private final Retrofit analytics;
    private final String userId;
    private final CompositeAnalyticsTracker chatConfig;

    public ConversationsExtensionFactory(Context context, ConversationsManager settings, Retrofit imageLoader, Retrofit analytics, String userId, CompositeAnalyticsTracker chatConfig) {
        this.context = context;
        this.settings = settings;
        this.imageLoader = imageLoader;
        this.analytics = analytics;
        this.userId = userId;
        this.chatConfig = chatConfig;
    }

    @Override
    public ConversationsExtension getConversationsExtensionInstance(ConversationsContext conversationsContext) {
        // Each call creates a new extension, but all of them share the same dependency objects.
        return new ChatImageSharingExtension(this.context, this.settings, conversationsContext, this.imageLoader, this.analytics, this.userId, this.chatConfig);
    }
}
