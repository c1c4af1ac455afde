/*
 * Builds the account gateway from the transport pickup module and a customer store. The
 * constructor keeps both; each get reads the store provider once and asks the module for a
 * gateway, and a null result throws a NullPointerException. CarXtraPickupComponent skips the
 * provider and calls the static method with a store it fetched itself.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.di.TransportPickupModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GopayAccountGatewayFactory implements Factory {
    private TransportPickupModule module;
    private Provider<GopayCustomerStore> customerStoreProvider;

    public GopayAccountGatewayFactory(TransportPickupModule module, Provider<GopayCustomerStore> customerStoreProvider) {
        this.module = module;
        this.customerStoreProvider = customerStoreProvider;
    }

    @Override
    public Object get() {
        return createGopayAccountGateway();
    }

    public GopayAccountGateway createGopayAccountGateway() {
        return provideGopayAccountGateway(module, customerStoreProvider.get());
    }

    public static GopayAccountGateway provideGopayAccountGateway(TransportPickupModule module, GopayCustomerStore customerStore) {
        return Preconditions.checkNotNull(module.provideGopayAccountGateway(customerStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
