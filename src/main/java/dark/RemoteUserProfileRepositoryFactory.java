package dark;

import com.obvaria.conversations.di.client.ConversationsClientModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the RemoteUserProfileRepository of the chat client's graph (ConversationsComponentImpl) from its module.
 */
public final class RemoteUserProfileRepositoryFactory implements Factory<RemoteUserProfileRepository> {
  private final Provider<ConversationsServerApi> conversationsApiProvider;

  private final Provider<AnalyticsEventSender> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RemoteUserProfileRepositoryFactory(Provider<ConversationsServerApi> conversationsApiProvider, Provider<AnalyticsEventSender> analyticsProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.conversationsApiProvider = conversationsApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemoteUserProfileRepository get() {
    return provide(conversationsApiProvider.get(), analyticsProvider.get(), schedulerProvider.get());
  }

  public static RemoteUserProfileRepositoryFactory create(Provider<ConversationsServerApi> conversationsApiProvider, Provider<AnalyticsEventSender> analyticsProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new RemoteUserProfileRepositoryFactory(conversationsApiProvider, analyticsProvider, schedulerProvider);
  }

  public static RemoteUserProfileRepository provide(ConversationsServerApi conversationsApi, AnalyticsEventSender analytics, SchedulerProvider scheduler) {
    return Preconditions.checkNotNull(ConversationsClientModule.provideRemoteUserProfileRepository(conversationsApi, analytics, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
