/*
 * Produces TicketRepository instances by calling ArticleDetailModule.provideTicketRepository with
 * a TicketApi, a DriverProfile and a HelpErrorMessages, each read from its provider. Nothing is
 * cached, so every get() calls the module again with freshly requested dependencies.
 */
package dark;

import com.obvaria.helpcenter.articleDetail.deps.ArticleDetailModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TicketUseCaseFactory implements Factory<TicketRepository> {
  private final ArticleDetailModule module;

  private final Provider<TicketApi> remoteSourceProvider;

  private final Provider<DriverProfile> appInfoProvider;

  private final Provider<HelpErrorMessages> localStoreProvider;

  public TicketUseCaseFactory(
      ArticleDetailModule module,
      Provider<TicketApi> remoteSourceProvider,
      Provider<DriverProfile> appInfoProvider,
      Provider<HelpErrorMessages> localStoreProvider) {
    // The asserts guard this constructor only when assertions are enabled at runtime. Otherwise a
    // null provider fails later inside get().
    assert module != null;
    this.module = module;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
    assert appInfoProvider != null;
    this.appInfoProvider = appInfoProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public TicketRepository get() {
    // Providers are read in argument order before the module runs. A null module result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTicketRepository(
            remoteSourceProvider.get(), appInfoProvider.get(), localStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketRepository> create(
      ArticleDetailModule module,
      Provider<TicketApi> remoteSourceProvider,
      Provider<DriverProfile> appInfoProvider,
      Provider<HelpErrorMessages> localStoreProvider) {
    return new TicketUseCaseFactory(
        module, remoteSourceProvider, appInfoProvider, localStoreProvider);
  }
}
