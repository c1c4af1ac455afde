package dark;

import com.obvaria.helpcenter.deps.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Despite its name, this factory yields TicketApi via module.ticketApi, with a new AppContext on
 * each get().
 */
public final class ArticleServiceProvider implements Factory<TicketApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> apiClientProvider;

  public ArticleServiceProvider(NetworkModule module, Provider<Retrofit> apiClientProvider) {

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
    return Preconditions.checkNotNull(
        module.ticketApi(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketApi> create(
      NetworkModule module, Provider<Retrofit> apiClientProvider) {
    return new ArticleServiceProvider(module, apiClientProvider);
  }
}
