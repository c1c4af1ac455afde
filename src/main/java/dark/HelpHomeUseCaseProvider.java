/*
 * Builds a HelpHomeUseCase through HelpHomeModule.helpHomeUseCase, giving it the FeedbackApi from
 * retrofitProvider. Each get() builds anew, and a null result throws NullPointerException.
 */
package dark;

import com.obvaria.helpcenter.helpHome.deps.HelpHomeModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelpHomeUseCaseProvider implements Factory<HelpHomeUseCase> {
  private final HelpHomeModule module;

  private final Provider<FeedbackApi> retrofitProvider;

  public HelpHomeUseCaseProvider(HelpHomeModule module, Provider<FeedbackApi> retrofitProvider) {
    // Checked only under enabled assertions; otherwise a null fails in get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HelpHomeUseCase get() {
    return provideHelpHomeUseCase();
  }

  public HelpHomeUseCase provideHelpHomeUseCase() {
    return Preconditions.checkNotNull(
        module.helpHomeUseCase(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpHomeUseCase> create(
      HelpHomeModule module, Provider<FeedbackApi> retrofitProvider) {
    return new HelpHomeUseCaseProvider(module, retrofitProvider);
  }
}
