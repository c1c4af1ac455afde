/*
 * Builds the conversations object graph by wiring providers by hand. The static factory() returns
 * a Factory whose create checks every argument for null and calls the private constructor. The
 * constructor stores the values that are returned as-is, then runs initialize. initialize wraps
 * the caller's inputs in providers and chains the rest, so that the DAOs come from the database
 * and the database from the Application. Most providers are wrapped in Dagger's DoubleCheck, so
 * each one is built on first request and then reused for this component.
 */
package dark;

import android.app.Application;
import android.content.Context;

import com.obvaria.conversations.database.ConversationsDatabase;
import com.obvaria.conversations.di.client.TokenModule;
import com.obvaria.conversations.di.conversations.AppModule;
import com.obvaria.conversations.di.conversations.DatabaseModule;
import com.obvaria.conversations.di.conversations.NetworkModule;
import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import androidx.lifecycle.Lifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DaggerConversationsComponent implements ConversationsComponent {

    /**
     * Inputs that their accessors return directly, with no provider; the Retrofit and the logger
     * are kept only inside providers built in initialize.
     */
    private final Context context;
    private final ConversationsConfig conversationsConfig;
    private final ConversationsC2CChatConfig c2cConfig;
    private final ConversationsGroupBookingConfig d2cConfig;
    private final AnalyticsTracker4 analyticsTracker;
    /**
     * These cannot be final because initialize, not the constructor body, assigns them; both the
     * accessors and the lambdas of other providers read them.
     */
    private Provider<Context> contextProvider;
    private Provider<Application> provideApplicationProvider;
    private Provider<ConversationsDatabase> provideDatabaseProvider;
    private Provider<OkHttpClient> provideWsHttpClientProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<ConversationsApiService> provideConversationsApiServiceProvider;
    private Provider<ConversationsServerApi> provideConversationsApiProvider;
    private Provider<ChatApi> provideConversationsApiV2Provider;
    private Provider<BlockedUsersApi> provideBlockUserApiProvider;
    private Provider<Lifecycle> provideApplicationLifecycleProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<ConversationsPreferences> providePreferenceProvider;
    private Provider<ChatMessageDao> provideMessageDaoProvider;
    private Provider<ChatUserDao> provideUserDaoProvider;
    private Provider<BlockedUserDao> provideBlockedUserDaoProvider;
    private Provider<ChannelDao> provideChannelDaoProvider;
    private Provider<ContactDao> provideContactDaoProvider;
    private Provider<ConversationsStore> provideConversationsChatDaoProvider;
    private Provider<ConversationsLocalStore> provideDatabasePersisterProvider;
    private Provider<AppLogger.Logger2> loggerProvider;
    private Provider<Interceptor> provideLoggingInterceptorProvider;
    private Provider<SchedulerProvider> provideSchedulerProvider;
    private Provider<CoroutineDispatcherProvider> provideDispatcherProvider;
    private Provider<TokenRepository> provideWSTokenRepositoryProvider;
    private Provider<CompositeSubscription> provideAppCompositeSubscriptionProvider;
    private Provider<AnalyticsTracker4> analyticsTrackerProvider;
    private Provider<AnalyticsEventSender> provideAnalyticsHandlerProvider;

    /**
     * Only reached through Factory.create, so every argument is already non-null here; initialize
     * takes its values from these parameters, not from the fields just set.
     */
    private DaggerConversationsComponent(Context context, Retrofit appContext, ConversationsConfig conversationsConfig, ConversationsC2CChatConfig c2cChatConfig, ConversationsGroupBookingConfig groupBookingConfig, AnalyticsTracker4 analyticsTracker, AppLogger.Logger2 logger) {
        this.context = context;
        this.conversationsConfig = conversationsConfig;
        this.c2cConfig = c2cChatConfig;
        this.d2cConfig = groupBookingConfig;
        this.analyticsTracker = analyticsTracker;

        initialize(context, appContext, conversationsConfig, c2cChatConfig, groupBookingConfig, analyticsTracker, logger);
    }

    /**
     * The returned Factory holds no state, so each create call yields an independent component
     * with its own cached instances.
     */
    public static ConversationsComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Order matters only where a provider object itself is passed to a factory, as with
     * contextProvider, retrofitProvider, provideDatabaseProvider and analyticsTrackerProvider;
     * those fields must be assigned first or null is passed. The lambdas read their fields on
     * first get, after initialize has finished, so their order is free.
     */
    private void initialize(final Context context, final Retrofit appContext, final ConversationsConfig conversationsConfig, final ConversationsC2CChatConfig chatConfig, final ConversationsGroupBookingConfig groupBookingConfig, final AnalyticsTracker4 analyticsTracker, final AppLogger.Logger2 logger) {
        this.contextProvider = InstanceFactory.create(context);
        this.provideApplicationProvider = DoubleCheck
                .provider(ConversationsApplicationFactory.create(contextProvider));
        // DoubleCheck makes DatabaseModule.provideDatabase run once per component, so every DAO
        // provider below and the persister share one database built from the cached Application.
        this.provideDatabaseProvider = DoubleCheck.provider((Provider<ConversationsDatabase>) () -> DatabaseModule.provideDatabase(provideApplicationProvider.get()));
        this.retrofitProvider = InstanceFactory.create(appContext);
        // apiService() is built from this same cached V1 instance, so both accessors use one
        // underlying API object.
        this.provideConversationsApiProvider = DoubleCheck.provider((Provider<ConversationsServerApi>) () -> NetworkModule.provideConversationsApi(retrofitProvider.get()));
        this.provideConversationsApiServiceProvider = DoubleCheck.provider((Provider<ConversationsApiService>) () -> NetworkModule.provideConversationsApiService(provideConversationsApiProvider.get()));
        // Built from the same Retrofit as V1 but cached separately; the token repository below
        // also draws on this instance.
        this.provideConversationsApiV2Provider = DoubleCheck.provider((Provider<ChatApi>) () -> NetworkModule.provideConversationsApiV2(retrofitProvider.get()));
        // BlockUserApiFactory receives retrofitProvider itself, not its value, so this line must
        // stay after that field is assigned.
        this.provideBlockUserApiProvider = DoubleCheck
                .provider(BlockUserApiFactory.create(retrofitProvider));
        this.provideApplicationLifecycleProvider = DoubleCheck.provider(ApplicationLifecycleFactory.create());
        this.provideGsonProvider = DoubleCheck.provider((Provider<Gson>) AppModule::provideGson);
        this.providePreferenceProvider = DoubleCheck.provider(PreferenceFactory.create(contextProvider));
        this.provideMessageDaoProvider = DoubleCheck.provider((Provider<ChatMessageDao>) () -> DatabaseModule.provideMessageDao(provideDatabaseProvider.get()));
        // UserDaoFactory, ContactDaoFactory and ChatDaoFactory take provideDatabaseProvider as an
        // object, which is why the database provider is assigned above them.
        this.provideUserDaoProvider = DoubleCheck.provider(UserDaoFactory.create(provideDatabaseProvider));
        this.provideBlockedUserDaoProvider = DoubleCheck.provider((Provider<BlockedUserDao>) () -> DatabaseModule.provideBlockedUserDao(provideDatabaseProvider.get()));
        this.provideChannelDaoProvider = DoubleCheck.provider((Provider<ChannelDao>) () -> DatabaseModule.provideChannelDao(provideDatabaseProvider.get()));
        this.provideContactDaoProvider = DoubleCheck.provider(ContactDaoFactory.create(provideDatabaseProvider));
        this.provideConversationsChatDaoProvider = DoubleCheck.provider(ChatDaoFactory.create(provideDatabaseProvider));
        this.provideDatabasePersisterProvider = DoubleCheck.provider((Provider<ConversationsLocalStore>) () -> DatabaseModule.provideDatabasePersister(provideDatabaseProvider.get()));
        this.analyticsTrackerProvider = InstanceFactory.create(analyticsTracker);
        // The handler combines the context and the caller's tracker; analytics() returns this
        // handler, while analyticsTracker() returns the raw tracker field.
        this.provideAnalyticsHandlerProvider = DoubleCheck
                .provider(AnalyticsHandlerFactory.create(contextProvider, analyticsTrackerProvider));
        loggerProvider = InstanceFactory.create(logger);
        // The OkHttpClient from provideWsHttpClient is built around this interceptor, so each is
        // created once, and httpClient() always returns that same client.
        this.provideLoggingInterceptorProvider = DoubleCheck.provider((Provider<Interceptor>) () -> NetworkModule.provideLoggingInterceptor(loggerProvider.get()));
        this.provideWsHttpClientProvider = DoubleCheck.provider((Provider<OkHttpClient>) () -> NetworkModule.provideWsHttpClient(provideLoggingInterceptorProvider.get()));
        this.provideSchedulerProvider = DoubleCheck
                .provider(SchedulerProviderFactory.create());
        this.provideDispatcherProvider = DoubleCheck.provider((Provider<CoroutineDispatcherProvider>) NetworkModule::provideDispatcher);
        // Both inputs come from DoubleCheck providers, so the token repository shares its API and
        // preferences instances with conversationsApiV2() and preference().
        this.provideWSTokenRepositoryProvider = DoubleCheck.provider((Provider<TokenRepository>) () -> TokenModule.provideWSTokenRepository(provideConversationsApiV2Provider.get(), providePreferenceProvider.get()));
        this.provideAppCompositeSubscriptionProvider = DoubleCheck.provider(AppCompositeSubscriptionFactory.create());
    }

    @Override
    public Context context() {
        // Returned as passed to create, without going through contextProvider.
        return context;
    }

    @Override
    public Application app() {
        // The first call builds the Application from the context; later calls return the cached
        // one.
        return provideApplicationProvider.get();
    }

    @Override
    public ConversationsDatabase database() {
        // Fetching any DAO first has the same effect, since each DAO provider pulls the database
        // on its first get.
        return provideDatabaseProvider.get();
    }

    @Override
    public ConversationsApiService apiService() {
        return provideConversationsApiServiceProvider.get();
    }

    @Override
    public ConversationsServerApi conversationsApiV1() {
        return provideConversationsApiProvider.get();
    }

    @Override
    public ChatApi conversationsApiV2() {
        return provideConversationsApiV2Provider.get();
    }

    @Override
    public BlockedUsersApi userApi() {
        return provideBlockUserApiProvider.get();
    }

    @Override
    public Lifecycle lifecycle() {
        return provideApplicationLifecycleProvider.get();
    }

    @Override
    public Gson gson() {
        return provideGsonProvider.get();
    }

    @Override
    public ConversationsConfig conversationsConfig() {
        // The three config objects are returned exactly as passed to create.
        return conversationsConfig;
    }

    @Override
    public ConversationsC2CChatConfig c2cConfig() {
        return c2cConfig;
    }

    @Override
    public ConversationsGroupBookingConfig d2cConfig() {
        return d2cConfig;
    }

    @Override
    public ConversationsPreferences preference() {
        return providePreferenceProvider.get();
    }

    @Override
    public ChatMessageDao messageDao() {
        return provideMessageDaoProvider.get();
    }

    @Override
    public ChatUserDao userDao() {
        return provideUserDaoProvider.get();
    }

    @Override
    public BlockedUserDao blockedUserDao() {
        return provideBlockedUserDaoProvider.get();
    }

    @Override
    public ChannelDao channelDao() {
        return provideChannelDaoProvider.get();
    }

    @Override
    public ContactDao contactDao() {
        return provideContactDaoProvider.get();
    }

    @Override
    public ConversationsStore conversationsChatDao() {
        return provideConversationsChatDaoProvider.get();
    }

    @Override
    public ConversationsLocalStore dbPersister() {
        return provideDatabasePersisterProvider.get();
    }

    @Override
    public AnalyticsEventSender analytics() {
        return provideAnalyticsHandlerProvider.get();
    }

    @Override
    public AnalyticsTracker4 analyticsTracker() {
        // The tracker supplied to create, not the analytics handler built from it.
        return analyticsTracker;
    }

    @Override
    public OkHttpClient httpClient() {
        // The client built with the logging interceptor from the caller's logger.
        return provideWsHttpClientProvider.get();
    }

    @Override
    public SchedulerProvider scheduler() {
        return provideSchedulerProvider.get();
    }

    @Override
    public CoroutineDispatcherProvider dispatcher() {
        return provideDispatcherProvider.get();
    }

    @Override
    public TokenRepository wsTokenRepository() {
        // The first call forces the V2 API and preferences to be built if they are not yet cached.
        return provideWSTokenRepositoryProvider.get();
    }

    @Override
    public CompositeSubscription repositoryCompositeSubscription() {
        // Cached per component through DoubleCheck, so every caller of this accessor shares one
        // subscription.
        return provideAppCompositeSubscriptionProvider.get();
    }

    @Override
    public CompositeSubscription compositeSubscription() {
        // Not cached here; every call goes straight to CompositeSubscriptionFactory2, so whether
        // callers share an instance depends on that method alone.
        return CompositeSubscriptionFactory2.provideCompositeSubscription();
    }

    /**
     * Private constructor: instances are obtained only through
     * DaggerConversationsComponent.factory().
     */
    static final class Factory implements ConversationsComponent.Factory {
        private Factory() {
        }

        @Override
        public ConversationsComponent create(Context context, Retrofit appContext, ConversationsConfig conversationsConfig, ConversationsC2CChatConfig c2cChatConfig, ConversationsGroupBookingConfig d2cConfig, AnalyticsTracker4 analyticsTracker, AppLogger.Logger2 loggerProvider) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a missing
            // argument fails here rather than later inside some provider's first get.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(appContext);
            Preconditions.checkNotNull(conversationsConfig);
            Preconditions.checkNotNull(c2cChatConfig);
            Preconditions.checkNotNull(d2cConfig);
            Preconditions.checkNotNull(analyticsTracker);
            Preconditions.checkNotNull(loggerProvider);
            return new DaggerConversationsComponent(context, appContext, conversationsConfig, c2cChatConfig, d2cConfig, analyticsTracker, loggerProvider);
        }
    }
}
