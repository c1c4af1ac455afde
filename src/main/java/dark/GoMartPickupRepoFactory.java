/*
 * Supplies a GopayAccountGateway on each get by taking a GopayCustomerStore from its provider and
 * passing it to the GoMart module's provideRepo.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMartPickupRepoFactory implements Factory {
    private GoMartPickupScreenInjector.Module module;

    private Provider<GopayCustomerStore> customerStoreProvider;

    @Override
    public Object get() {
        return createRepo();
    }

    public GopayAccountGateway createRepo() {
        return provideRepo(module, customerStoreProvider.get());
    }

    public static GopayAccountGateway provideRepo(GoMartPickupScreenInjector.Module module, GopayCustomerStore customerStore) {
        // A null from the module throws NullPointerException carrying the message rather than
        // reaching the caller.
        return Preconditions.checkNotNull(module.provideRepo(customerStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
