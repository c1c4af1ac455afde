/*
 * Returns a FeedbackApi built by NetworkModule.feedbackApi from the Retrofit instance in
 * apiClientProvider. Each get() repeats this, and a null result throws NullPointerException.
 */
package dark;

import com.obvaria.helpcenter.deps.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory<FeedbackApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> apiClientProvider;

  public RetrofitProvider(NetworkModule module, Provider<Retrofit> apiClientProvider) {

    // Checked only when assertions are on; a null otherwise fails inside get().
    assert module != null;
    this.module = module;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FeedbackApi get() {
    return provideRetrofit();
  }

  public FeedbackApi provideRetrofit() {
    return Preconditions.checkNotNull(
        module.feedbackApi(apiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackApi> create(NetworkModule module, Provider<Retrofit> apiClientProvider) {
    return new RetrofitProvider(module, apiClientProvider);
  }
}
