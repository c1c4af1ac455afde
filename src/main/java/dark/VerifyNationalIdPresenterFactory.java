/*
 * Dagger-style factory that builds a VerifyNationalIdPresenter. It takes the fragment, validator,
 * repository wrapper and OtherDeviceLoginTracker from their providers and passes them to the
 * module's providePresenter. Nothing is cached, so every get() makes the module build again.
 */
package dark;

import com.obvaria.driver.ulysses.nationalId.VerifyNationalIdFragment;
import com.obvaria.driver.ulysses.nationalId.di.VerifyNationalIdModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VerifyNationalIdPresenterFactory implements Factory {
    private VerifyNationalIdModule module;
    private Provider<OtherDeviceLoginTracker> presenterProvider;
    private Provider<NationalIdValidator> nationalIdProvider;
    private Provider<VerifyNationalIdFragment> fragmentProvider;
    private Provider<VerifyNationalIdRepositoryWrapper> repositoryProvider;

    @Override
    public Object get() {
        return providePresenter();
    }

    public VerifyNationalIdPresenter providePresenter() {
        // The arguments go in the order fragment, validator, repository, tracker. The tracker
        // comes from presenterProvider, whatever that field's name suggests.
        return providePresenter(this.module, this.fragmentProvider.get(), this.nationalIdProvider.get(), this.repositoryProvider.get(), this.presenterProvider.get());
    }

    /**
     * Static form for callers that already hold the dependencies. It throws NullPointerException
     * if the module returns null.
     */
    public static VerifyNationalIdPresenter providePresenter(VerifyNationalIdModule verifyNationalIdModule, VerifyNationalIdFragment verifyNationalIdFragment, NationalIdValidator nationalIdValidator, VerifyNationalIdRepositoryWrapper verifyNationalIdRepositoryWrapper, OtherDeviceLoginTracker otherDeviceLoginTracker) {
        return Preconditions.checkNotNull(verifyNationalIdModule.providePresenter(verifyNationalIdFragment, nationalIdValidator, verifyNationalIdRepositoryWrapper, otherDeviceLoginTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
