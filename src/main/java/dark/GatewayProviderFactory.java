package dark;

import com.talrirel.pulsa.di.PulsaModule;

public final class GatewayProviderFactory implements cpA {
    private final PulsaModule module;
    private final cwK<TransactionApi> gatewayProvider;

    public GatewayProviderFactory(PulsaModule pulsaModule, cwK<TransactionApi> provider) {
        this.module = pulsaModule;
        this.gatewayProvider = provider;
    }

    @Override
    public Object get() {
        return newGateway();
    }

    /**
     * Every call asks the module again, so repeated lookups share an object only if the module
     * returns the same one.
     */
    public PulsaDataSource newGateway() {
        return provideGateway(this.module, this.gatewayProvider.get());
    }

    public static GatewayProviderFactory create(PulsaModule pulsaModule, cwK<TransactionApi> provider) {
        return new GatewayProviderFactory(pulsaModule, provider);
    }

    /**
     * The message states that the module must not return null.
     */
    public static PulsaDataSource provideGateway(PulsaModule pulsaModule, TransactionApi transactionApi) {
        return cpF.Ι(pulsaModule.providePulsaDataSource(transactionApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
