package dark;

import com.talrirel.pulsa.di.PulsaModule;

public final class RepositoryFactory3 implements cpA {
    private final PulsaModule module;
    private final cwK<PulsaApi> presenterProvider;

    public RepositoryFactory3(PulsaModule pulsaModule, cwK<PulsaApi> provider) {
        this.module = pulsaModule;
        this.presenterProvider = provider;
    }

    @Override
    public Object get() {
        return newRepository();
    }

    /**
     * Each lookup calls the module again with the current Pulsa API; no instance is kept here.
     */
    public TransactionApi newRepository() {
        return provideRepository(this.module, this.presenterProvider.get());
    }

    public static RepositoryFactory3 create(PulsaModule pulsaModule, cwK<PulsaApi> provider) {
        return new RepositoryFactory3(pulsaModule, provider);
    }

    /**
     * The message states that the module must not return null.
     */
    public static TransactionApi provideRepository(PulsaModule pulsaModule, PulsaApi presenter) {
        return cpF.Ι(pulsaModule.provideTransactionApi(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
