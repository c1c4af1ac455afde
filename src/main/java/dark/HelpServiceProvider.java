/*
 * Produces the DocumentUrlApi by handing the Retrofit from apiClientProvider to
 * NetworkModule.documentUrlApi on each get(); a null result throws NullPointerException with the
 * message below.
 */
package dark;

import com.obvaria.helpcenter.deps.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class HelpServiceProvider implements Factory<DocumentUrlApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> apiClientProvider;

  @Override
  public DocumentUrlApi get() {
    return provideHelpService();
  }

  public DocumentUrlApi provideHelpService() {
    return Preconditions.checkNotNull(
        module.documentUrlApi(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public HelpServiceProvider(NetworkModule module, Provider<Retrofit> apiClientProvider) {
    // Asserts run only when enabled; without them null arguments are kept and fail at the first
    // get().
    assert module != null;
    this.module = module;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  public static Factory<DocumentUrlApi> create(
      NetworkModule module, Provider<Retrofit> apiClientProvider) {
    return new HelpServiceProvider(module, apiClientProvider);
  }
}
