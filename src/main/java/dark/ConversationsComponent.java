/*
 * Declares the object graph for the conversations feature. Each accessor hands out one dependency:
 * network APIs, an OkHttpClient, the database and its DAOs, preferences, schedulers, subscriptions
 * and analytics. A caller gets a component only through Factory.create, which takes the context, a
 * Retrofit, three config objects, an analytics tracker and a logger.
 */
package dark;

import android.app.Application;
import android.content.Context;

import com.obvaria.conversations.database.ConversationsDatabase;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import androidx.lifecycle.Lifecycle;
import retrofit2.Retrofit;

public interface ConversationsComponent {

    SchedulerProvider scheduler();
    CoroutineDispatcherProvider dispatcher();
    ChatApi conversationsApiV2();
    Context context();
    Lifecycle lifecycle();
    ConversationsApiService apiService();
    ConversationsStore conversationsChatDao();
    ConversationsLocalStore dbPersister();
    ConversationsPreferences preference();
    ConversationsConfig conversationsConfig();
    ConversationsDatabase database();
    ConversationsC2CChatConfig c2cConfig();
    ConversationsGroupBookingConfig d2cConfig();
    AnalyticsTracker4 analyticsTracker();
    AnalyticsEventSender analytics();
    TokenRepository wsTokenRepository();
    OkHttpClient httpClient();
    Gson gson();
    /**
     * The two CompositeSubscription accessors differ in the implementation:
     * repositoryCompositeSubscription is cached per component, while compositeSubscription is
     * fetched afresh from its factory method on each call.
     */
    CompositeSubscription compositeSubscription();
    CompositeSubscription repositoryCompositeSubscription();
    BlockedUsersApi userApi();
    BlockedUserDao blockedUserDao();
    ChatUserDao userDao();
    ContactDao contactDao();
    ChannelDao channelDao();
    ChatMessageDao messageDao();
    Application app();
    ConversationsServerApi conversationsApiV1();

    /**
     * Sole way to build the graph; the implementation rejects a null for any of the seven
     * arguments before anything is constructed.
     */
    interface Factory {
        ConversationsComponent create(Context context,
                                       Retrofit appContext,
                                       ConversationsConfig conversationsConfig,
                                       ConversationsC2CChatConfig c2cConfig,
                                       ConversationsGroupBookingConfig d2cConfig,
                                       AnalyticsTracker4 analyticsTracker,
                                       AppLogger.Logger2 logBuilder);
    }

}
