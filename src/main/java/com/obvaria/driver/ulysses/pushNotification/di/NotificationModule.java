/*
 * Provides the objects that receive and show push notifications, and most providers feed one
 * another. The Gopay notifier and the random delay scheduler go into the NotificationDispatcher.
 * DriverProfileActions goes into the UlyssesMessageDispatcher, ProfileBadgeNotifier goes into the
 * RecognitionNotificationProcessor, and NotificationHelper goes into the ChatNotificationHandler.
 * provideNotificationDispatcher then gathers these and the app-wide handlers into one
 * PushNotificationRouter, wrapping several of them in delegate objects made on the spot.
 * MessageDisplayManager stands apart and is the only provider marked @Singleton.
 */
package com.obvaria.driver.ulysses.pushNotification.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import dark.MessageDateTimeUtils;
import dark.BadgeNotificationHandler;
import dark.BookingNotificationDelegate;
import dark.BookingProcessor;
import dark.DriverProfileRepository;
import dark.ChatComponent;
import dark.ChatEligibilityChecker;
import dark.ChatNotificationHandler;
import dark.ChatNotificationMapper;
import dark.ConversationNotificationHandler;
import dark.ConversationViewModel;
import dark.ConversationsManager;
import dark.CrashReporter;
import dark.DataCollectorListener;
import dark.DriverAnalyticsTracker;
import dark.DriverProfileActions;
import dark.DriverProfilePrefs;
import dark.DriverStatusStore2;
import dark.EnumNotificationHandler;
import dark.FeatureToggles;
import dark.FirstTimeGopayNotifier;
import dark.GopayCustomerStore;
import dark.HailMessageHandler;
import dark.HailStateStore;
import dark.InboxAnalytics;
import dark.InboxMessageStore;
import dark.MessageDisplayManager;
import dark.NotificationDispatcher;
import dark.NotificationHelper;
import dark.NotificationModelFactory;
import dark.NotificationModelParser;
import dark.PayloadNotificationDelegate;
import dark.ProfileBadgeNotifier;
import dark.PushNotificationRouter;
import dark.RandomDelayScheduler;
import dark.RecognitionNotificationProcessor;
import dark.TripAdvicePrefs;
import dark.UlyssesMessageDispatcher;
import dark.WalletNotificationListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import javax.inject.Singleton;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationModule {

    public final FirstTimeGopayNotifier provideNotificationConfig(Context context,
            GopayCustomerStore userPrefs) {
        // The result becomes the second argument of provideNotificationHelper.
        return new FirstTimeGopayNotifier(context, userPrefs);
    }

    public final RandomDelayScheduler provideRemoteConfig() {
        // Uses the shared FirebaseRemoteConfig instance of the default Firebase app rather than an
        // injected one. The null check throws NullPointerException instead of passing null into
        // the scheduler.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "FirebaseRemoteConfig.getInstance()");
        return new RandomDelayScheduler(remoteConfig);
    }

    public final NotificationDispatcher provideNotificationHelper(Context context,
            FirstTimeGopayNotifier userPrefs,
            RandomDelayScheduler delayScheduler) {
        // Combines the outputs of the two providers above. The router later receives it as
        // legacyDispatcher, wrapped in an EnumNotificationHandler.
        return new NotificationDispatcher(context,
                userPrefs,
                delayScheduler);
    }

    public final DriverProfileActions provideNotificationRepository(Application application,
                                                                         DriverProfileRepository driverInfoRepository,
                                                                         DriverProfilePrefs orderRepository,
                                                                         DriverAnalyticsTracker analyticsHelper) {
        // Arguments keep the parameter order, and the result is the repository that
        // provideNotificationBuilder takes.
        return new DriverProfileActions(application,
                driverInfoRepository,
                orderRepository,
                analyticsHelper);
    }

    public final UlyssesMessageDispatcher provideNotificationBuilder(Context context,
            DriverProfileActions repository) {
        // Reaches the router wrapped in a PayloadNotificationDelegate.
        return new UlyssesMessageDispatcher(context, repository);
    }

    public final RecognitionNotificationProcessor provideTokenDataSource(
            CrashReporter locationDb,
            Context context,
            ProfileBadgeNotifier tokenHandler) {
        // Takes the ProfileBadgeNotifier made by provideTokenHandler, along with a CrashReporter
        // of the same type that notifier is built from. The result goes into the router inside a
        // BadgeNotificationHandler.
        return new RecognitionNotificationProcessor(locationDb, context, tokenHandler);
    }

    public final ProfileBadgeNotifier provideTokenHandler(CrashReporter locationDb) {
        return new ProfileBadgeNotifier(locationDb);
    }

    public final PushNotificationRouter provideNotificationDispatcher(Context context,
                                                                           BookingProcessor orderChangeHandler,
                                                                           DriverStatusStore2 driverStatusStore,
                                                                           HailStateStore hailCacheStore,
                                                                           UlyssesMessageDispatcher ulyssesDispatcher,
                                                                           NotificationDispatcher legacyDispatcher,
                                                                           WalletNotificationListener walletEventHandler,
                                                                           ChatNotificationHandler tripInfoHandler,
                                                                           RecognitionNotificationProcessor tokenDataSource,
                                                                           HailMessageHandler hailChatHandler,
                                                                           FeatureToggles firebaseConfig,
                                                                           DriverAnalyticsTracker analyticsHelper,
                                                                           DataCollectorListener appUpdateHandler) {
        // Arguments follow the PushNotificationRouter constructor rather than the parameter list.
        // Analytics and driver status come first, then the parser and the three wrappers built
        // here, then the remaining handlers. FeatureToggles goes into both the booking delegate
        // and the badge handler. The driver status store and the analytics tracker are passed both
        // directly and into the booking delegate. The parser and the wrappers are new objects on
        // each call.
        return new PushNotificationRouter(analyticsHelper,
                driverStatusStore,
                new NotificationModelParser((NotificationModelFactory) new ChatNotificationMapper()),
                new BookingNotificationDelegate(firebaseConfig,
                        orderChangeHandler,
                        driverStatusStore,
                        hailCacheStore,
                        analyticsHelper),
                new PayloadNotificationDelegate(ulyssesDispatcher),
                new EnumNotificationHandler(legacyDispatcher),
                walletEventHandler, tripInfoHandler,
                new BadgeNotificationHandler(firebaseConfig, tokenDataSource),
                hailChatHandler, appUpdateHandler);
    }

    public final ChatNotificationHandler provideFcmHandler(NotificationHelper globalNotificationHandler,
                                                                ChatComponent chatComponent,
                                                                TripAdvicePrefs tripAdvicePrefs,
                                                                ConversationsManager chatRepository,
                                                                ChatEligibilityChecker chatActionProvider) {
        // A new Gson is created on each call and handed to the inner
        // ConversationNotificationHandler. The outer ChatNotificationHandler is what the router
        // receives as tripInfoHandler.
        return new ChatNotificationHandler(new ConversationNotificationHandler(new Gson(),
                globalNotificationHandler,
                chatComponent,
                tripAdvicePrefs,
                chatRepository,
                chatActionProvider));
    }

    /**
     * Becomes the globalNotificationHandler argument of provideFcmHandler.
     */
    public final NotificationHelper provideFcmPreferences(Context context) {
        return new NotificationHelper(context);
    }

    /**
     * The only scoped provider here. A component with Singleton scope keeps one
     * MessageDisplayManager and gives it to every consumer, while the unscoped providers above can
     * yield a new object per request.
     */
    @Singleton
    public final MessageDisplayManager provideCacheStore(MessageDateTimeUtils apiClientFactory,
                                                              InboxMessageStore inboxStorePrefs,
                                                              InboxAnalytics analyticsHelper,
                                                              ConversationViewModel chatActionProvider) {
        return new MessageDisplayManager(apiClientFactory, inboxStorePrefs, analyticsHelper, chatActionProvider);
    }

}
