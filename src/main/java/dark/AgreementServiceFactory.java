/*
 * Each get() resolves the three providers in argument order and passes the instances to the
 * module. Nothing is cached here, so every call repeats the provider lookups and the module call.
 * create and the public constructor build equivalent instances.
 */
package dark;

import com.obvaria.driver.deps.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AgreementService from NetworkModule.provideDriverService using an AgreementApi, an
 * AgreementStore and an ErrorHandler4.
 */
public final class AgreementServiceFactory implements Factory {


    /**
     * Providers are stored without being called; they are first asked for values inside
     * createNetworkClient.
     */
    private final Provider<AgreementApi> agreementApiProvider;
    private final Provider<AgreementStore> agreementStoreProvider;
    private final Provider<ErrorHandler4> errorHandlerProvider;
    private final NetworkModule module;

    @Override
    public Object get() {
        return createNetworkClient();
    }

    public AgreementServiceFactory(NetworkModule module, Provider<AgreementApi> agreementApiProvider, Provider<AgreementStore> agreementStoreProvider, Provider<ErrorHandler4> errorHandlerProvider) {
        this.module = module;
        this.agreementApiProvider = agreementApiProvider;
        this.agreementStoreProvider = agreementStoreProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public AgreementService createNetworkClient() {
        // Java evaluates the arguments left to right, so if a provider throws, the later providers
        // and the module are never called.
        return provideNetworkClient(module, agreementApiProvider.get(), agreementStoreProvider.get(), errorHandlerProvider.get());
    }

    public static AgreementServiceFactory create(NetworkModule module, Provider<AgreementApi> agreementApiProvider, Provider<AgreementStore> agreementStoreProvider, Provider<ErrorHandler4> errorHandlerProvider) {
        return new AgreementServiceFactory(module, agreementApiProvider, agreementStoreProvider, errorHandlerProvider);
    }


    /**
     * Can be used without a factory instance. If provideDriverService returns null, this throws
     * NullPointerException with the message below instead of returning null.
     */
    public static AgreementService provideNetworkClient(NetworkModule instance, AgreementApi driverApi, AgreementStore agreementStore, ErrorHandler4 errorHandler) {
        return Preconditions.checkNotNull(instance.provideDriverService(driverApi, agreementStore, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
