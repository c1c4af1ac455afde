/*
 * Dagger factory that builds an AgreementChecker by handing the module and the current values of
 * three providers to AgreementModule.provideAgreementPresenter. The constructor and create only
 * store their arguments. Each get or provideInstance call asks every provider again, so whether
 * the same instances come back depends on those providers.
 */
package dark;

import com.obvaria.driver.ulysses.agreement.di.AgreementModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AgreementCheckerFactory implements Factory {
    private final AgreementModule module;
    private final Provider<NetworkFactory> networkFactoryProvider;
    private final Provider<ConversationViewModel> repositoryProvider;
    private final Provider<AgreementStore> storeProvider;

    @Override
    public Object get() {
        return this.provideInstance();
    }

    public AgreementCheckerFactory(AgreementModule module, Provider<NetworkFactory> networkFactoryProvider, Provider<ConversationViewModel> repositoryProvider,
                                   Provider<AgreementStore> storeProvider) {
        this.module = module;
        this.networkFactoryProvider = networkFactoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Resolves all three providers on every call, then delegates to the static method below.
     */
    public AgreementChecker provideInstance() {
        return provideAgreementChecker(this.module, this.networkFactoryProvider.get(), this.repositoryProvider.get(),
                this.storeProvider.get());
    }

    public static AgreementCheckerFactory create(AgreementModule module, Provider<NetworkFactory> networkFactoryProvider,
                                               Provider<ConversationViewModel> repositoryProvider, Provider<AgreementStore> storeProvider) {
        return new AgreementCheckerFactory(module, networkFactoryProvider, repositoryProvider, storeProvider);
    }

    public static AgreementChecker provideAgreementChecker(AgreementModule module, NetworkFactory networkFactory,
                                                     ConversationViewModel repository, AgreementStore agreementStore) {
        // A null from the module throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(module.provideAgreementPresenter(networkFactory, repository,
                        agreementStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
