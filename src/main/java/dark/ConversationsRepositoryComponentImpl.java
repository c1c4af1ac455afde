/*
 * Assembles a dependency graph on top of a parent ConversationsComponent and uses it to fill a
 * ConversationsRepository with its dependencies. Most dependencies come straight from the parent
 * component through small adapter providers. The notification chain is wired once in initialize():
 * two chat notification parsers feed a registry, which feeds a handler, which feeds a
 * ConversationSettings instance. Most of that chain is wrapped in DoubleCheck so it is built
 * lazily and then shared. Callers must go through the builder, set the parent component, call
 * build(), and then call inject() on each repository.
 */
package dark;

import android.content.Context;

import com.obvaria.conversations.ConversationsRepository;
import com.obvaria.conversations.di.notification.NotificationDataMapperModule;
import com.obvaria.conversations.di.notification.NotificationModule;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the notification graph on top of a parent ConversationsComponent and fills a
 * ConversationsRepository with parent-supplied and locally built dependencies.
 */
public final class ConversationsRepositoryComponentImpl implements ConversationsRepositoryComponent {
  private Provider<ConversationsC2CChatConfig> c2cConfigProvider;

  private Provider<ConversationsGroupBookingConfig> d2cConfigProvider;

  /**
   * Parser built from the parent's Gson alone; it sits next to the richer parser in
   * provideBabbleNotificationParserProvider, and the registry provider takes one of each.
   */
  private Provider<ChatNotificationParser> provideSendbirdNotificationParserProvider;

  private Provider<ParserRegistry> provideNotificationRegisteryProvider;

  private Provider<Mapper<NotificationMessagePayload,NotificationData>> provideNotificationPayloadMapperProvider;

  private Provider<NotificationHandler> notificationHandlerProvider;

  /**
   * The name says dispatcher, but it holds the ConversationSettings instance that inject hands to
   * the repository as its notification dispatcher.
   */
  private Provider<ConversationSettings> notificationDispatcherProvider;

  private Provider<ConversationsLocalNotificationHelper>
      conversationsLocalNotificationHandlerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ConversationsPreferences> preferenceProvider;

  private Provider<ChannelDao> channelDaoProvider;

  private Provider<Context> contextProvider;

  private Provider<Mapper<NotificationPayload,NotificationMessagePayload>> provideBabbleNotificationToNotificationPayloadProvider;

  private Provider<Mapper<NotificationPayload,ConversationsChatDialog>> provideNotificationToChatDialogMapperProvider;

  private Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private Provider<ChatNotificationParser> provideBabbleNotificationParserProvider;

  private Provider<ConversationsLocalStore> dbPersisterProvider;

  /**
   * Parent graph kept for the whole lifetime of this component; injectConversationsRepository
   * reads most repository dependencies from it directly, not through the provider fields.
   */
  private final ConversationsComponent conversationsComponent;

  /**
   * Reachable only through ConversationsComponentBuilder.build(), which has already checked that
   * the parent is non-null.
   */
  private ConversationsRepositoryComponentImpl(ConversationsComponent conversationsComponentParam) {
    this.conversationsComponent = conversationsComponentParam;
    initialize(conversationsComponentParam);

  }

  public static ConversationsComponentBuilder builder() {
    return new ConversationsComponentBuilder();
  }

  /**
   * Order of assignments matters. Each factory's create call receives the current value of the
   * provider fields it is given, so a field read before its own assignment would be passed as
   * null. For example, the parent-backed providers on the first lines must exist before the
   * mappers and parsers that take them. Nothing is resolved here; values are only fetched when a
   * provider's get() runs.
   */
  private void initialize(final ConversationsComponent conversationsComponentParam) {
    this.c2cConfigProvider = new C2cConfigFactory(conversationsComponentParam);
    this.d2cConfigProvider = new D2cConfigFactory(conversationsComponentParam);
    this.gsonProvider = new GsonFactory(conversationsComponentParam);
    this.preferenceProvider = new PreferenceFactory(conversationsComponentParam);
    this.channelDaoProvider = new ChannelDaoFactory(conversationsComponentParam);
    this.contextProvider = new ContextFactory(conversationsComponentParam);
    // DoubleCheck memoizes. The first get() builds the mapper from context and preferences, and
    // every later get() on this component returns that same instance.
    this.provideBabbleNotificationToNotificationPayloadProvider = DoubleCheck.provider(BabbleNotificationMapperFactory.create(contextProvider, preferenceProvider));
    this.provideNotificationToChatDialogMapperProvider = DoubleCheck.provider(NotificationToChatDialogMapperFactory.create());
    this.dispatcherProvider = new DispatcherFactory(conversationsComponentParam);
    this.provideBabbleNotificationParserProvider = DoubleCheck.provider(BabbleNotificationParserFactory.create(gsonProvider, preferenceProvider, channelDaoProvider, provideBabbleNotificationToNotificationPayloadProvider, provideNotificationToChatDialogMapperProvider, dispatcherProvider));
    // The lambda reads gsonProvider through this when get() runs, not when it is created.
    // DoubleCheck then keeps the parser, so Gson is fetched from the parent only once.
    this.provideSendbirdNotificationParserProvider = DoubleCheck.provider((Provider<ChatNotificationParser>) () -> NotificationModule.provideSendbirdNotificationParser(gsonProvider.get()));
    // Pulls both parsers on first use, so the first get() here also triggers building both parsers
    // and their mappers. After that, the same registry is returned.
    this.provideNotificationRegisteryProvider = DoubleCheck.provider((Provider<ParserRegistry>) () -> NotificationModule.provideNotificationRegistery(provideBabbleNotificationParserProvider.get(), provideSendbirdNotificationParserProvider.get()));
    this.dbPersisterProvider = new DbPersisterFactory(conversationsComponentParam);
    // Built from the two config providers and the parent's local store. Cached per component, so
    // all later handler instances get the same mapper.
    this.provideNotificationPayloadMapperProvider = DoubleCheck.provider(NotificationPayloadMapperFactory.create(c2cConfigProvider, d2cConfigProvider, dbPersisterProvider));
    // Not wrapped in DoubleCheck, so this class does not cache the handler. Caching happens one
    // level up, because the ConversationSettings provider on the next line is memoized and asks
    // for a handler only once.
    this.notificationHandlerProvider = NotificationSettingsFactory.create(c2cConfigProvider, d2cConfigProvider, provideNotificationRegisteryProvider, provideNotificationPayloadMapperProvider, preferenceProvider);
    // Memoized, so every repository injected by this component receives the same
    // ConversationSettings instance.
    this.notificationDispatcherProvider = DoubleCheck.provider(ConversationSettingsFactory.create(notificationHandlerProvider));
    this.conversationsLocalNotificationHandlerProvider = DoubleCheck.provider(LocalNotificationHandlerFactory.create(contextProvider));
  }

  @Override
  public void inject(ConversationsRepository repository) {
    // The returned instance is discarded; the repository is filled in place.
    injectConversationsRepository(repository);
  }

  /**
   * Sets each repository dependency in turn and returns the same object. Values from the parent
   * are fetched fresh on every call, while the two notification values come from memoized
   * providers. If any parent method returns null, Preconditions.checkNotNull throws a
   * NullPointerException with the given message, and every dependency assigned before that point
   * stays set.
   */
  private ConversationsRepository injectConversationsRepository(ConversationsRepository instance) {
    ConversationsRepositoryMembersInjector.injectConversationsApiService(instance, Preconditions.checkNotNull(conversationsComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
    ConversationsRepositoryMembersInjector.injectContext(instance, Preconditions.checkNotNull(conversationsComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ConversationsRepositoryMembersInjector.injectConversationsConfig(instance, Preconditions.checkNotNull(conversationsComponent.conversationsConfig(), "Cannot return null from a non-@Nullable component method"));
    ConversationsRepositoryMembersInjector.injectC2cConfig(instance, Preconditions.checkNotNull(conversationsComponent.c2cConfig(), "Cannot return null from a non-@Nullable component method"));
    ConversationsRepositoryMembersInjector.injectD2cConfig(instance, Preconditions.checkNotNull(conversationsComponent.d2cConfig(), "Cannot return null from a non-@Nullable component method"));
    ConversationsRepositoryMembersInjector.injectConversationsPreferences(instance, Preconditions.checkNotNull(conversationsComponent.preference(), "Cannot return null from a non-@Nullable component method"));
    ConversationsRepositoryMembersInjector.injectConversationsDatabase(instance, Preconditions.checkNotNull(conversationsComponent.database(), "Cannot return null from a non-@Nullable component method"));
    ConversationsRepositoryMembersInjector.injectAnalyticsEventDispatcher(instance, Preconditions.checkNotNull(conversationsComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    // The first call on a new component builds the whole notification chain here: settings,
    // handler, registry, parsers, mappers, and config lookups.
    ConversationsRepositoryMembersInjector.injectNotificationDispatcher(instance, notificationDispatcherProvider.get());
    // Local notification helper built from the parent's context and cached, so all repositories
    // share one helper.
    ConversationsRepositoryMembersInjector.injectLocalNotificationHandler(instance, conversationsLocalNotificationHandlerProvider.get());
    ConversationsRepositoryMembersInjector.injectConversationsApiV2(instance, Preconditions.checkNotNull(conversationsComponent.conversationsApiV2(), "Cannot return null from a non-@Nullable component method"));
    // The parent's local store is read directly here, even though dbPersisterProvider exists; that
    // provider is only used for the notification payload mapper.
    ConversationsRepositoryMembersInjector.injectConversationsDbPersister(instance, Preconditions.checkNotNull(conversationsComponent.dbPersister(), "Cannot return null from a non-@Nullable component method"));
    ConversationsRepositoryMembersInjector.injectWsTokenRepository(instance, Preconditions.checkNotNull(conversationsComponent.wsTokenRepository(), "Cannot return null from a non-@Nullable component method"));
    ConversationsRepositoryMembersInjector.injectCompositeSubscription(instance, Preconditions.checkNotNull(conversationsComponent.repositoryCompositeSubscription(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts one parent component method to Provider. Each get() calls the parent again and does no
   * caching, so the sibling factories below behave the same and any caching is left to the
   * DoubleCheck wrappers that consume them.
   */
  static class DbPersisterFactory implements Provider<ConversationsLocalStore> {
    private final ConversationsComponent conversationsComponent;

    DbPersisterFactory(ConversationsComponent conversationsComponent) {
      this.conversationsComponent = conversationsComponent;
    }

    @Override
    public ConversationsLocalStore get() {
      // A null from the parent fails fast with NullPointerException at the point of use, not later
      // inside a mapper.
      return Preconditions.checkNotNull(conversationsComponent.dbPersister(), "Cannot return null from a non-@Nullable component method");
    }
  }

  static class DispatcherFactory implements Provider<CoroutineDispatcherProvider> {
    private final ConversationsComponent conversationsComponent;

    DispatcherFactory(ConversationsComponent conversationsComponent) {
      this.conversationsComponent = conversationsComponent;
    }

    @Override
    public CoroutineDispatcherProvider get() {
      return Preconditions.checkNotNull(conversationsComponent.dispatcher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the context to both the notification mapper and the local notification helper; a null
   * context stops either from being built.
   */
  static class ContextFactory implements Provider<Context> {
    private final ConversationsComponent conversationsComponent;

    ContextFactory(ConversationsComponent conversationsComponent) {
      this.conversationsComponent = conversationsComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(conversationsComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  static class ChannelDaoFactory implements Provider<ChannelDao> {
    private final ConversationsComponent conversationsComponent;

    ChannelDaoFactory(ConversationsComponent conversationsComponent) {
      this.conversationsComponent = conversationsComponent;
    }

    @Override
    public ChannelDao get() {
      return Preconditions.checkNotNull(conversationsComponent.channelDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  static class PreferenceFactory implements Provider<ConversationsPreferences> {
    private final ConversationsComponent conversationsComponent;

    PreferenceFactory(ConversationsComponent conversationsComponent) {
      this.conversationsComponent = conversationsComponent;
    }

    @Override
    public ConversationsPreferences get() {
      return Preconditions.checkNotNull(conversationsComponent.preference(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is taken from the parent, not created here, so both parsers parse with whatever
   * configuration the parent supplies.
   */
  static class GsonFactory implements Provider<Gson> {
    private final ConversationsComponent conversationsComponent;

    GsonFactory(ConversationsComponent conversationsComponent) {
      this.conversationsComponent = conversationsComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(conversationsComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  static class D2cConfigFactory implements Provider<ConversationsGroupBookingConfig> {
    private final ConversationsComponent conversationsComponent;

    D2cConfigFactory(ConversationsComponent conversationsComponent) {
      this.conversationsComponent = conversationsComponent;
    }

    @Override
    public ConversationsGroupBookingConfig get() {
      return Preconditions.checkNotNull(conversationsComponent.d2cConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  static class C2cConfigFactory implements Provider<ConversationsC2CChatConfig> {
    private final ConversationsComponent conversationsComponent;

    C2cConfigFactory(ConversationsComponent conversationsComponent) {
      this.conversationsComponent = conversationsComponent;
    }

    @Override
    public ConversationsC2CChatConfig get() {
      return Preconditions.checkNotNull(conversationsComponent.c2cConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds only the parent component; build() may be called more than once, and each call yields a
   * separate component with its own cached notification objects.
   */
  public static final class ConversationsComponentBuilder {
    private ConversationsComponent conversationsComponent;

    private ConversationsComponentBuilder() {
    }

    /**
     * Accepts a module only to null-check it; the module is not stored or used, because this
     * component calls the NotificationModule static methods directly.
     */
    @Deprecated
    public ConversationsComponentBuilder notificationModule(NotificationModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same as notificationModule: a non-null argument is accepted and ignored, and a null one
     * throws NullPointerException.
     */
    @Deprecated
    public ConversationsComponentBuilder notificationDataMapperModule(
        NotificationDataMapperModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null at once, so build() cannot fail later on a null that was set explicitly;
     * calling this again replaces the earlier parent.
     */
    public ConversationsComponentBuilder conversationsComponent(
        ConversationsComponent conversationsComponent) {
      this.conversationsComponent = Preconditions.checkNotNull(conversationsComponent);
      return this;
    }

    public ConversationsRepositoryComponent build() {
      // Throws IllegalStateException naming ConversationsComponent if conversationsComponent(...)
      // was never called.
      Preconditions.checkBuilderRequirement(conversationsComponent, ConversationsComponent.class);
      // Each call wires a fresh graph, so two built components share only what their common parent
      // returns.
      return new ConversationsRepositoryComponentImpl(conversationsComponent);
    }
  }
}
