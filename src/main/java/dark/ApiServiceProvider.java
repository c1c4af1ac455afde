/*
 * Supplies a HelpImageUploadApi by taking a Retrofit instance from the injected provider and
 * handing it to the network module's imageUploadApi. Each get() repeats both steps, and a null
 * result from the module raises an exception rather than being returned.
 */
package dark;

import com.obvaria.helpcenter.deps.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds HelpImageUploadApi through module.imageUploadApi. A new AppContext is requested on every
 * get().
 */
public final class ApiServiceProvider implements Factory<HelpImageUploadApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> apiClientProvider;

  public ApiServiceProvider(NetworkModule module, Provider<Retrofit> apiClientProvider) {

    // These assertions run only when assertions are enabled. Otherwise a null argument is stored
    // and fails later, inside get().
    assert module != null;
    this.module = module;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public HelpImageUploadApi get() {
    return provideApiService();
  }

  public HelpImageUploadApi provideApiService() {
    return Preconditions.checkNotNull(
        module.imageUploadApi(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpImageUploadApi> create(
      NetworkModule module, Provider<Retrofit> apiClientProvider) {
    return new ApiServiceProvider(module, apiClientProvider);
  }
}
