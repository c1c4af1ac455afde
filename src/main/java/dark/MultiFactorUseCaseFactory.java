/*
 * Dagger factory for MfaChallengeService. Each get call takes a repository from the provider and
 * passes it with the module to createMfaState. A null result is rejected by
 * Preconditions.checkNotNull, which throws with the message given.
 */
package dark;

import com.obvaria.driver.ulysses.mfa.MultiFactorAuthenticationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MultiFactorUseCaseFactory implements Factory {
  private MultiFactorAuthenticationModule module;

  private Provider<MultiFactorRepository> repositoryProvider;

  public MultiFactorUseCaseFactory(MultiFactorAuthenticationModule module,
      Provider<MultiFactorRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public MfaChallengeService createUseCase() {
    // The provider is queried on every call, so instance reuse depends on how the repository is
    // bound.
    return provideUseCase(this.module, this.repositoryProvider.get());
  }

  public static MfaChallengeService provideUseCase(MultiFactorAuthenticationModule module,
      MultiFactorRepository repository) {
    return Preconditions.checkNotNull(
        module.createMfaState(repository),
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  @Override public Object get() {
    return this.createUseCase();
  }
}
