/*
 * Factory that builds an UnreadCountRepository from a chat API provider, a subscription provider
 * and a scheduler provider.
 */
package dark;

import javax.inject.Provider;

public final class ApiPresenterFactory implements Factory<UnreadCountRepository> {
  private final Provider<ChatApi> apiV2Provider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ApiPresenterFactory(Provider<ChatApi> apiV2Provider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.apiV2Provider = apiV2Provider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UnreadCountRepository get() {
    // Each call pulls a fresh value from every provider and builds a new repository, and no
    // instance is cached.
    return new UnreadCountRepository(apiV2Provider.get(), compositeSubscriptionProvider.get(), schedulerProvider.get());
  }

  public static ApiPresenterFactory create(Provider<ChatApi> apiV2Provider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ApiPresenterFactory(apiV2Provider, compositeSubscriptionProvider, schedulerProvider);
  }

  /**
   * Builds a repository straight from ready values, without going through providers.
   */
  public static UnreadCountRepository newInstance(ChatApi apiV2,
      CompositeSubscription compositeSubscription, SchedulerProvider schedulerProvider) {
    return new UnreadCountRepository(apiV2, compositeSubscription, schedulerProvider);
  }
}
