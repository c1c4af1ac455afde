/*
 * Dagger-style factory that builds a VerifyNationalIdRepositoryWrapper from a ChallengeApi and an
 * InputTypeProvider, both fetched from providers on each get() call.
 */
package dark;

import com.obvaria.driver.ulysses.nationalId.di.VerifyNationalIdModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VerifyNationalIdRepositoryFactory implements Factory {
    private Provider<InputTypeProvider> schedulersProvider;
    private Provider<ChallengeApi> repositoryProvider;
    private VerifyNationalIdModule module;

    @Override
    public Object get() {
        return provideNationalIdRepository();
    }

    public VerifyNationalIdRepositoryWrapper provideNationalIdRepository() {
        // The ChallengeApi comes first and the schedulers second, matching the wrapper's
        // constructor order.
        return provideNationalIdRepository(this.module, this.repositoryProvider.get(), this.schedulersProvider.get());
    }

    /**
     * A null result from the module becomes a NullPointerException with the given message.
     */
    public static VerifyNationalIdRepositoryWrapper provideNationalIdRepository(VerifyNationalIdModule verifyNationalIdModule, ChallengeApi challengeApi, InputTypeProvider inputTypeProvider) {
        return Preconditions.checkNotNull(verifyNationalIdModule.provideNationalIdRepository(challengeApi, inputTypeProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
