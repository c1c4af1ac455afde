/*
 * Builds the ImageUploadApi2 service by passing the Retrofit instance from apiClientProvider to
 * NetworkModule.imageUploadApi on each get(); a null result is rejected with a
 * NullPointerException.
 */
package dark;

import com.obvaria.helpcenter.deps.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceProvider implements Factory<ImageUploadApi2> {
  private final NetworkModule module;

  private final Provider<Retrofit> apiClientProvider;

  public ApiServiceProvider(NetworkModule module, Provider<Retrofit> apiClientProvider) {

    // Checked only when JVM assertions are on; a null here otherwise fails later, in get().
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
    return Preconditions.checkNotNull(
        module.imageUploadApi(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageUploadApi2> create(
      NetworkModule module, Provider<Retrofit> apiClientProvider) {
    // Only forwards to the constructor.
    return new ApiServiceProvider(module, apiClientProvider);
  }
}
