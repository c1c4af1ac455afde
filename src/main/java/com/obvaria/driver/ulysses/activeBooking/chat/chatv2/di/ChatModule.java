/*
 * Wires the chat feature's object graph: each method builds one collaborator from the ones passed
 * in, and the injector chains them. Conversation data goes from ConversationsManager through
 * ConversationsChatRepository and ActiveBookingChat into ChatComponentImpl, which
 * ChatPresenterImpl and ChatEligibilityChecker then use. ConversationsDependencies loops back to
 * the manager, because its notification handler asks ChatEligibilityChecker whether a channel may
 * notify, so the manager receives those dependencies lazily. The message resolver, chat repository
 * and logout handler are marked @Singleton, and every other method returns a new object each time
 * it is called.
 */
package com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di;

import android.content.Context;

import dagger.Lazy;

import dark.ActiveBookingChat;
import dark.AnalyticsEvent;
import dark.AnalyticsTracker4;
import dark.CompositeAnalyticsTracker;
import dark.AnonymizedPhoneNumberSource;
import dark.AppGlobalPreferences;
import dark.AppLogger;
import dark.BookingLogoutHandler;
import dark.LocalBookingRepository;
import dark.BookingService;
import dark.BookingSummaryMap;
import dark.ChannelMapper;
import dark.ChatComponent;
import dark.ChatComponentImpl;
import dark.ChatDialogManager;
import dark.ChatEligibilityChecker;
import dark.ChatHistoryStore;
import dark.ChatMessageNotificationMapper;
import dark.ChatMessageResolver;
import dark.ChatNotification;
import dark.ChatOpenedPrefs;
import dark.ChatOpenedStore;
import dark.ChatPresenterImpl;
import dark.ChatRepository;
import dark.ConversationsChatRepository;
import dark.OrderChatRepository;
import dark.ChatSession;
import dark.ClientBuilder;
import dark.ConversationViewModel;
import dark.ConversationsConfig;
import dark.ConversationsDependencies;
import dark.ConversationsGroupBookingConfig;
import dark.ConversationsManager;
import dark.ConversationsMessage;
import dark.ConversationsRepositoryProvider;
import dark.ConversationsThirdPartyMessage;
import dark.CrashReporter;
import dark.DriverAnalyticsTracker;
import dark.FcmTokenManager;
import dark.FeatureToggles;
import dark.GroupBookingNotificationConfig;
import dark.ImageSharingRegistrar;
import dark.ImageStore;
import dark.LocalizedStrings;
import dark.MessageCache;
import dark.NetworkFactory;
import dark.NotificationHelper;
import dark.NotificationIcons;
import dark.OrderApi;
import dark.OrderService;
import dark.PhoneNumberRepository;
import dark.PhoneNumberRepositoryAdapter;
import dark.PhoneNumberRetryPolicy;
import dark.RetryPolicy;
import dark.SettingsReader;
import dark.ThirdPartyMessage;
import dark.ThirdPartyMessageMapper;

import java.util.Map;
import java.util.Set;
import javax.inject.Singleton;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

public final class ChatModule {

    public final ImageStore provideImageStore(final Context context) {
        return new ImageStore(context);
    }

    /**
     * Combines the shared ChatRepository with the opened-state store, notifications, local booking
     * data, OrderService and history store into the OrderChatRepository that provideChatComponent
     * consumes.
     */
    public final OrderChatRepository provideChatDataSource(final ChatRepository chatRepository, final ChatOpenedStore chatOpenedStore, final NotificationHelper notificationHelper, final LocalBookingRepository bookingRepository, final OrderService orderService, final ChatHistoryStore chatHistoryStore) {
        return new ActiveBookingChat(chatRepository, chatOpenedStore, notificationHelper, bookingRepository, orderService, chatHistoryStore);
    }

    /**
     * provideChatRepository builds its ClientBuilder over the same "pref_chat" name, so both
     * objects work on preferences with one name.
     */
    public final ChatOpenedStore provideChatOpenedStore(final Context context) {
        return (ChatOpenedStore)new ChatOpenedPrefs((AppGlobalPreferences)new ClientBuilder(context, "pref_chat"));
    }

    public final BookingSummaryMap<ConversationsThirdPartyMessage, ThirdPartyMessage.Payload> provideThirdPartyPayloadMapper() {
        return (BookingSummaryMap)new ThirdPartyMessageMapper();
    }

    @Singleton
    public final BookingSummaryMap<ConversationsMessage, ChatNotification> provideChatMessageResolver(final Set<ChatMessageNotificationMapper<?>> mappers) {
        // Every ChatMessageNotificationMapper in the injected set goes to the resolver, so a new message type
        // needs a mapper added to that set.
        return (BookingSummaryMap)new ChatMessageResolver(mappers);
    }

    @Singleton
    public final ChatRepository provideChatRepository(final Context context, final ConversationsManager conversationsManager, final ChatDialogManager chatDialogManager, final CrashReporter crashReporter, final BookingSummaryMap<ConversationsMessage, ChatNotification> messageMapper) {
        // The ChannelMapper is built over the same ConversationsManager the repository receives,
        // and messageMapper is the resolver from provideChatMessageResolver.
        return (ChatRepository)new ConversationsChatRepository(conversationsManager, chatDialogManager, (AppGlobalPreferences)new ClientBuilder(context, "pref_chat"), crashReporter, messageMapper, (BookingSummaryMap)new ChannelMapper(conversationsManager));
    }

    /**
     * The OrderService handed to the chat classes is this adapter over the PhoneNumberRepository
     * from providePhoneNumberRepository.
     */
    public final OrderService provideOrderService(final PhoneNumberRepository phoneNumberRepository) {
        return (OrderService)new PhoneNumberRepositoryAdapter(phoneNumberRepository);
    }

    public final ConversationsDependencies provideConversationsDependencies(final Context context, final LocalizedStrings localizedStrings, final FcmTokenManager fcmTokenManager, final NetworkFactory networkFactory, final DriverAnalyticsTracker driverAnalyticsTracker, final FeatureToggles featureToggles, final ChatEligibilityChecker chatEligibilityChecker) {
        // Although wrapped in a Kotlin lazy, the value is read a few lines below, so the tracker
        // is created during this call.
        final kotlin.Lazy lazy = LazyKt.lazy((Function0)new AnalyticsTrackerInitializer(driverAnalyticsTracker));
        final String label = localizedStrings.getLabel13();
        // The FCM token is read once here, so the built dependencies keep the value current at
        // this call.
        final String fcmToken = fcmTokenManager.getFcmToken();
        // Conversations network calls use the authenticated Retrofit instance from NetworkFactory.
        final Retrofit appContext = networkFactory.retrofitFor(NetworkFactory.Service2.GOJEK, NetworkFactory.AuthMode.AUTH);
        // A no-op logger is passed, so logging from the conversations layer produces no output.
        final AppLogger.Logger2 logger2 = (AppLogger.Logger2)new AppLogger.NoOpLogger();
        final AnalyticsTracker4 analyticsTracker4 = (AnalyticsTracker4)lazy.getValue();
        // The first two toggles fill ConversationsConfig in that order, and the third toggle only
        // sets the second group-booking flag below.
        final boolean enabled = featureToggles.isEnabled("feature_chat_sendbird_blocked");
        final boolean enabled2 = featureToggles.isEnabled("feature_chat_babble_force_enabled");
        final ConversationsConfig conversationsConfig = new ConversationsConfig(enabled, enabled2);
        final boolean enabled3 = featureToggles.isEnabled("feature_chat_babble");
        final int notificationIconRes = NotificationIcons.INSTANCE.getNotificationIconRes();
        final String chatMessageUri = "exampledriver://chat/CHAT_MESSAGE/";
        // Group-booking notifications show only when ChatEligibilityChecker reports chat available
        // for the channel id, and the message id is ignored.
        final GroupBookingNotificationConfig groupBookingNotificationConfig = new GroupBookingNotificationConfig(notificationIconRes, chatMessageUri, new GroupBookingNotificationConfig.NotificationHandler() {
            @Override
            public boolean shouldShowNotification(final String channelId, final String messageId) {
                return chatEligibilityChecker.isChatAvailable(channelId);
            }
        });
        // Group booking support is passed as a constant true, with the third toggle as its second
        // flag.
        return new ConversationsDependencies(context, label, fcmToken, appContext, logger2, analyticsTracker4, conversationsConfig, new ConversationsGroupBookingConfig(true, enabled3, groupBookingNotificationConfig));
    }

    /**
     * Taking the dependencies as dagger.Lazy defers building them until the provider calls get.
     * Eager injection would close a loop, because ConversationsDependencies needs
     * ChatEligibilityChecker, which needs ChatComponent, then OrderChatRepository, then
     * ChatRepository, which needs this ConversationsManager.
     */
    public final ConversationsManager provideConversationsManager(final Lazy<ConversationsDependencies> dependencies) {
        return (ConversationsManager)new ConversationsRepositoryProvider(dependencies);
    }

    public final PhoneNumberRepository providePhoneNumberRepository(final NetworkFactory networkFactory, final ConversationViewModel settings, final BookingService bookingService) {
        // Uses the Kotlin default-argument form of createService, which fills its first two
        // parameters with their declared defaults and passes only OrderApi.class.
        final OrderApi orderApi = NetworkFactory.createService$default(networkFactory, null, null, OrderApi.class, 3, null);
        // Retry count and delay come from the anon_retry_count and anon_retry_delay settings. Each
        // readLong call asks for readLong's declared default value, so the 0L written here is not
        // the one used.
        final RetryPolicy retryPolicy = new PhoneNumberRetryPolicy(SettingsReader.DefaultImpls.readLong(settings, "anon_retry_count", 0L, 2, null), SettingsReader.DefaultImpls.readLong(settings, "anon_retry_delay", 0L, 2, null));
        return (PhoneNumberRepository)new AnonymizedPhoneNumberSource(orderApi, retryPolicy, bookingService, settings);
    }

    @Singleton
    public final BookingLogoutHandler provideBookingLogoutHandler(final ConversationsManager conversationsManager, final Context context, final DriverAnalyticsTracker driverAnalyticsTracker, final FcmTokenManager fcmTokenManager, final NetworkFactory networkFactory, final CompositeAnalyticsTracker analyticsTracker) {
        return new BookingLogoutHandler(conversationsManager, context, fcmTokenManager, networkFactory, driverAnalyticsTracker, analyticsTracker);
    }

    public final ChatPresenterImpl provideChatPresenter(final ChatComponent chatComponent, final DriverAnalyticsTracker driverAnalyticsTracker) {
        return new ChatPresenterImpl(chatComponent, driverAnalyticsTracker);
    }

    public final ChatComponent provideChatComponent(final OrderChatRepository chatDataSource, final ChatSession chatSession, final MessageCache chatHelper, final OrderService orderService, final ChatHistoryStore chatHistoryStore) {
        // ChatComponentImpl reads chat data through the OrderChatRepository built by
        // provideChatDataSource and shares ChatHistoryStore and OrderService with it.
        return (ChatComponent)new ChatComponentImpl(chatDataSource, chatSession, chatHelper, orderService, chatHistoryStore);
    }

    public final ChatEligibilityChecker provideChatEligibilityChecker(final LocalBookingRepository bookingRepository, final ChatComponent chatComponent) {
        // provideConversationsDependencies uses this checker to decide whether group-booking
        // notifications are shown.
        return new ChatEligibilityChecker(bookingRepository, chatComponent);
    }

    public final ImageSharingRegistrar provideImageSharingRegistrar(final Context context, final NetworkFactory networkFactory, final CompositeAnalyticsTracker analyticsTracker, final ConversationsManager conversationsManager) {
        return new ImageSharingRegistrar(context, networkFactory, analyticsTracker, conversationsManager);
    }

    // Lazily builds the conversations analytics tracker that forwards calls to the driver analytics tracker.
    static final class AnalyticsTrackerInitializer extends Lambda implements Function0 {
        final DriverAnalyticsTracker driverAnalyticsTracker;

        AnalyticsTrackerInitializer(final DriverAnalyticsTracker driverAnalyticsTracker) {
            // super(0) gives the Lambda an arity of zero to match Function0.
            super(0);
            this.driverAnalyticsTracker = driverAnalyticsTracker;
        }

        @Override
        public Object invoke() {
            // kotlin.lazy in its default synchronized mode runs invoke at most once per lazy
            // instance, so each provideConversationsDependencies call creates one tracker.
            return createTracker();
        }

        public final AnalyticsTracker4 createTracker() {
            return new AnalyticsTracker4() {
                @Override
                public void trackEvent(final String eventName, final Map<String, ? extends Object> properties) {
                    // The properties are copied into a mutable map for AnalyticsEvent. The
                    // default-argument forms leave the event's third field and the send call's
                    // second argument at their declared defaults.
                    DriverAnalyticsTracker.sendEventsDefault(driverAnalyticsTracker, new AnalyticsEvent(eventName, MapsKt.toMutableMap(properties), null, 4, null), null, 2, null);
                }

                @Override
                public void trackPeopleProperty(final Map<String, Object> properties) {
                    // People properties are copied into a mutable map before they are forwarded to
                    // the driver tracker.
                    driverAnalyticsTracker.trackPeopleProperties(MapsKt.toMutableMap(properties));
                }
            };
        }
    }
}
