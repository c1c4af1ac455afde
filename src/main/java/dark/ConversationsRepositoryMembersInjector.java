/*
 * Dagger member injector that assigns fourteen dependencies to a ConversationsRepository.
 * Providers are fixed at construction, through either the public constructor or the static create
 * factory, which builds the same object. injectMembers calls get() on each provider once, in
 * declaration order, and passes each result to a matching static setter that writes the repository
 * field directly. The static setters can also be called on their own to set one field without a
 * provider. Several field names differ from their types, so the type decides what lands in each
 * field.
 */
package dark;

import android.content.Context;

import com.obvaria.conversations.ConversationsRepository;
import com.obvaria.conversations.database.ConversationsDatabase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConversationsRepositoryMembersInjector implements MembersInjector<ConversationsRepository> {
  /**
   * Provider fields are final, so an injector keeps the same fourteen sources for every repository
   * it injects.
   */
  private final Provider<ConversationsApiService> conversationsApiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConversationsConfig> conversationsConfigProvider;

  /**
   * c2cConfigProvider supplies a ConversationsC2CChatConfig, set just before the group booking
   * config.
   */
  private final Provider<ConversationsC2CChatConfig> c2cConfigProvider;

  private final Provider<ConversationsGroupBookingConfig> d2cConfigProvider;

  private final Provider<ConversationsPreferences> conversationsPreferencesProvider;

  private final Provider<ConversationsDatabase> conversationsDatabaseProvider;

  private final Provider<AnalyticsEventSender> analyticsEventDispatcherProvider;

  private final Provider<ConversationSettings> notificationDispatcherProvider;

  private final Provider<ConversationsLocalNotificationHelper> localNotificationHandlerProvider;

  private final Provider<ChatApi> conversationsApiV2Provider;

  /**
   * Supplies the ConversationsLocalStore that ends up in conversationsDbPersister.
   */
  private final Provider<ConversationsLocalStore> conversationsDbPersisterProvider;

  private final Provider<TokenRepository> wsTokenRepositoryProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  /**
   * Arguments are stored unchanged; no provider is called until injectMembers runs, so
   * construction does no dependency work.
   */
  public ConversationsRepositoryMembersInjector(
      Provider<ConversationsApiService> conversationsApiServiceProvider,
      Provider<Context> contextProvider,
      Provider<ConversationsConfig> conversationsConfigProvider,
      Provider<ConversationsC2CChatConfig> c2cConfigProvider,
      Provider<ConversationsGroupBookingConfig> d2cConfigProvider,
      Provider<ConversationsPreferences> conversationsPreferencesProvider,
      Provider<ConversationsDatabase> conversationsDatabaseProvider,
      Provider<AnalyticsEventSender> analyticsEventDispatcherProvider,
      Provider<ConversationSettings> notificationDispatcherProvider,
      Provider<ConversationsLocalNotificationHelper> localNotificationHandlerProvider,
      Provider<ChatApi> conversationsApiV2Provider,
      Provider<ConversationsLocalStore> conversationsDbPersisterProvider,
      Provider<TokenRepository> wsTokenRepositoryProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    this.conversationsApiServiceProvider = conversationsApiServiceProvider;
    this.contextProvider = contextProvider;
    this.conversationsConfigProvider = conversationsConfigProvider;
    this.c2cConfigProvider = c2cConfigProvider;
    this.d2cConfigProvider = d2cConfigProvider;
    this.conversationsPreferencesProvider = conversationsPreferencesProvider;
    this.conversationsDatabaseProvider = conversationsDatabaseProvider;
    this.analyticsEventDispatcherProvider = analyticsEventDispatcherProvider;
    this.notificationDispatcherProvider = notificationDispatcherProvider;
    this.localNotificationHandlerProvider = localNotificationHandlerProvider;
    this.conversationsApiV2Provider = conversationsApiV2Provider;
    this.conversationsDbPersisterProvider = conversationsDbPersisterProvider;
    this.wsTokenRepositoryProvider = wsTokenRepositoryProvider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  /**
   * Returns the interface type, so callers hold only a MembersInjector; it forwards its fourteen
   * arguments in the same order to the constructor.
   */
  public static MembersInjector<ConversationsRepository> create(
      Provider<ConversationsApiService> conversationsApiServiceProvider,
      Provider<Context> contextProvider,
      Provider<ConversationsConfig> conversationsConfigProvider,
      Provider<ConversationsC2CChatConfig> c2cConfigProvider,
      Provider<ConversationsGroupBookingConfig> d2cConfigProvider,
      Provider<ConversationsPreferences> conversationsPreferencesProvider,
      Provider<ConversationsDatabase> conversationsDatabaseProvider,
      Provider<AnalyticsEventSender> analyticsEventDispatcherProvider,
      Provider<ConversationSettings> notificationDispatcherProvider,
      Provider<ConversationsLocalNotificationHelper> localNotificationHandlerProvider,
      Provider<ChatApi> conversationsApiV2Provider,
      Provider<ConversationsLocalStore> conversationsDbPersisterProvider,
      Provider<TokenRepository> wsTokenRepositoryProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    return new ConversationsRepositoryMembersInjector(
        conversationsApiServiceProvider,
        contextProvider,
        conversationsConfigProvider,
        c2cConfigProvider,
        d2cConfigProvider,
        conversationsPreferencesProvider,
        conversationsDatabaseProvider,
        analyticsEventDispatcherProvider,
        notificationDispatcherProvider,
        localNotificationHandlerProvider,
        conversationsApiV2Provider,
        conversationsDbPersisterProvider,
        wsTokenRepositoryProvider,
        compositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(ConversationsRepository instance) {
    // Each get() runs once per injection; if one throws, fields already assigned keep their values
    // and the rest stay unset.
    injectConversationsApiService(instance, conversationsApiServiceProvider.get());
    injectContext(instance, contextProvider.get());
    injectConversationsConfig(instance, conversationsConfigProvider.get());
    injectC2cConfig(instance, c2cConfigProvider.get());
    // The d2cConfig field receives a ConversationsGroupBookingConfig, chosen by type.
    injectD2cConfig(instance, d2cConfigProvider.get());
    // The preferences field holds a ConversationsPreferences, which is backed by the private conversations
    // preferences file.
    injectConversationsPreferences(instance, conversationsPreferencesProvider.get());
    // The database and the ConversationsLocalStore persister are injected as two separate fields.
    injectConversationsDatabase(instance, conversationsDatabaseProvider.get());
    injectAnalyticsEventDispatcher(instance, analyticsEventDispatcherProvider.get());
    // notificationDispatcher is filled with a ConversationSettings, so code reading that field
    // gets a settings object, not a dispatcher type.
    injectNotificationDispatcher(instance, notificationDispatcherProvider.get());
    injectLocalNotificationHandler(instance, localNotificationHandlerProvider.get());
    // conversationsApiV2 holds a ChatApi, alongside the ConversationsApiService set first.
    injectConversationsApiV2(instance, conversationsApiV2Provider.get());
    injectConversationsDbPersister(instance, conversationsDbPersisterProvider.get());
    injectWsTokenRepository(instance, wsTokenRepositoryProvider.get());
    // The composite subscription is the last field written, so a failing earlier provider leaves
    // it unset.
    injectCompositeSubscription(instance, compositeSubscriptionProvider.get());
  }

  /**
   * Each static setter writes its field directly with no null check, so a null is stored as given;
   * the repository field must be reachable from package dark, meaning public.
   */
  public static void injectConversationsApiService(ConversationsRepository instance,
      ConversationsApiService conversationsApiService) {
    instance.conversationsApiService = conversationsApiService;
  }

  public static void injectContext(ConversationsRepository instance, Context context) {
    // Whatever Context the binding supplies is stored as is; this setter does not narrow it to an
    // application context.
    instance.context = context;
  }

  public static void injectConversationsConfig(ConversationsRepository instance,
      ConversationsConfig conversationsConfig) {
    instance.conversationsConfig = conversationsConfig;
  }

  public static void injectC2cConfig(ConversationsRepository instance,
      ConversationsC2CChatConfig c2cConfig) {
    instance.c2cConfig = c2cConfig;
  }

  public static void injectD2cConfig(ConversationsRepository instance,
      ConversationsGroupBookingConfig d2cConfig) {
    instance.d2cConfig = d2cConfig;
  }

  public static void injectConversationsPreferences(ConversationsRepository instance,
      ConversationsPreferences conversationsPreferences) {
    // Any ConversationsPreferences works here. Its string getters return null when unset, while its
    // websocket getters return "".
    instance.conversationsPreferences = conversationsPreferences;
  }

  public static void injectConversationsDatabase(ConversationsRepository instance,
      ConversationsDatabase conversationsDatabase) {
    instance.conversationsDatabase = conversationsDatabase;
  }

  public static void injectAnalyticsEventDispatcher(ConversationsRepository instance,
      AnalyticsEventSender analyticsEventDispatcher) {
    instance.analyticsEventDispatcher = analyticsEventDispatcher;
  }

  /**
   * The parameter type ConversationSettings, not the name, is what callers must pass.
   */
  public static void injectNotificationDispatcher(ConversationsRepository instance,
      ConversationSettings notificationDispatcher) {
    instance.notificationDispatcher = notificationDispatcher;
  }

  public static void injectLocalNotificationHandler(ConversationsRepository instance,
      ConversationsLocalNotificationHelper localNotificationHandler) {
    instance.localNotificationHandler = localNotificationHandler;
  }

  public static void injectConversationsApiV2(ConversationsRepository instance,
      ChatApi conversationsApiV2) {
    instance.conversationsApiV2 = conversationsApiV2;
  }

  public static void injectConversationsDbPersister(ConversationsRepository instance,
      ConversationsLocalStore conversationsDbPersister) {
    // Setting this field does not touch conversationsDatabase; the two are independent.
    instance.conversationsDbPersister = conversationsDbPersister;
  }

  public static void injectWsTokenRepository(ConversationsRepository instance,
      TokenRepository wsTokenRepository) {
    // A TokenRepository is stored in wsTokenRepository without checks.
    instance.wsTokenRepository = wsTokenRepository;
  }

  public static void injectCompositeSubscription(ConversationsRepository instance,
      CompositeSubscription compositeSubscription) {
    // Last setter; like the rest it overwrites any earlier value, so a second injection replaces
    // every field.
    instance.compositeSubscription = compositeSubscription;
  }
}
