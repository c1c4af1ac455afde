package dark;

import com.obvaria.helpcenter.deps.NetworkModule;

/**
 * Yields DocumentUrlApi via module.documentUrlApi. A new AppContext is requested on every get().
 */
public final class HelpServiceProvider implements Factory<DocumentUrlApi> {
  private final NetworkModule module;

  private final Provider<AppContext> apiClientProvider;

  @Override
  public DocumentUrlApi get() {
    return provideHelpService();
  }

  public DocumentUrlApi provideHelpService() {
    return Preconditions3.checkNotNull(
        module.documentUrlApi(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public HelpServiceProvider(NetworkModule module, Provider<AppContext> apiClientProvider) {
    assert module != null;
    this.module = module;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  public static Factory<DocumentUrlApi> create(
      NetworkModule module, Provider<AppContext> apiClientProvider) {
    return new HelpServiceProvider(module, apiClientProvider);
  }
}
