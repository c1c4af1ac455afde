/*
 * Supplies the PulsaDataSource for injection by passing a TransactionApi from its provider to the
 * module's providePulsaDataSource. create() or the constructor fixes the module and provider. Each
 * get() then calls the static provideGateway, which throws a NullPointerException with the given
 * message if the module returns null.
 */
package dark;

import com.talrirel.pulsa.di.PulsaModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GatewayProviderFactory implements Factory {
    private final PulsaModule module;
    private final Provider<TransactionApi> gatewayProvider;

    public GatewayProviderFactory(PulsaModule pulsaModule, Provider<TransactionApi> provider) {
        this.module = pulsaModule;
        this.gatewayProvider = provider;
    }

    @Override
    public Object get() {
        return newGateway();
    }

    public PulsaDataSource newGateway() {
        // A TransactionApi is requested from the provider on every call and is not kept by this
        // factory.
        return provideGateway(this.module, this.gatewayProvider.get());
    }

    public static GatewayProviderFactory create(PulsaModule pulsaModule, Provider<TransactionApi> provider) {
        return new GatewayProviderFactory(pulsaModule, provider);
    }

    public static PulsaDataSource provideGateway(PulsaModule pulsaModule, TransactionApi transactionApi) {
        return Preconditions.checkNotNull(pulsaModule.providePulsaDataSource(transactionApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
