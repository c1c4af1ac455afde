package dark;

import com.obvaria.helpcenter.deps.NetworkModule;

/**
 * Despite its name, this factory yields TicketApi via module.ticketApi, with a new AppContext on
 * each get().
 */
public final class ArticleServiceProvider implements Factory<TicketApi> {
  private final NetworkModule module;

  private final Provider<AppContext> apiClientProvider;

  public ArticleServiceProvider(NetworkModule module, Provider<AppContext> apiClientProvider) {

    assert module != null;
    this.module = module;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TicketApi get() {
    return provideArticleService();
  }

  public TicketApi provideArticleService() {
    return Preconditions3.checkNotNull(
        module.ticketApi(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketApi> create(
      NetworkModule module, Provider<AppContext> apiClientProvider) {
    return new ArticleServiceProvider(module, apiClientProvider);
  }
}
