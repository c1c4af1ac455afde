package dark;

import com.obvaria.helpcenter.deps.NetworkModule;

/**
 * Builds ImageUploadApi2 through module.imageUploadApi. A new AppContext is requested on every
 * get().
 */
public final class ApiServiceProvider implements Factory<ImageUploadApi2> {
  private final NetworkModule module;

  private final Provider<AppContext> apiClientProvider;

  public ApiServiceProvider(NetworkModule module, Provider<AppContext> apiClientProvider) {

    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ImageUploadApi2 get() {
    return provideApiService();
  }

  public ImageUploadApi2 provideApiService() {
    return Preconditions3.checkNotNull(
        module.imageUploadApi(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageUploadApi2> create(
      NetworkModule module, Provider<AppContext> apiClientProvider) {
    return new ApiServiceProvider(module, apiClientProvider);
  }
}
