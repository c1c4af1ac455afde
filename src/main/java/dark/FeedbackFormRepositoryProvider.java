/*
 * Creates the FeedbackFormRepository by passing the FeedbackApi from retrofitProvider to
 * FeedbackFomModule.feedbackRepository. Every get() repeats the call, and a null result throws
 * NullPointerException with the message below.
 */
package dark;

import com.obvaria.helpcenter.feedbackForm.deps.FeedbackFomModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedbackFormRepositoryProvider implements Factory<FeedbackFormRepository> {
  private final FeedbackFomModule module;

  private final Provider<FeedbackApi> retrofitProvider;

  public FeedbackFormRepositoryProvider(
      FeedbackFomModule module, Provider<FeedbackApi> retrofitProvider) {
    // These checks run only with JVM assertions enabled; otherwise a null surfaces in get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackFormRepository get() {
    return provideFeedbackRepository();
  }

  public FeedbackFormRepository provideFeedbackRepository() {
    return Preconditions.checkNotNull(
        module.feedbackRepository(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackFormRepository> create(
      FeedbackFomModule module, Provider<FeedbackApi> retrofitProvider) {
    // Only forwards to the constructor.
    return new FeedbackFormRepositoryProvider(module, retrofitProvider);
  }
}
