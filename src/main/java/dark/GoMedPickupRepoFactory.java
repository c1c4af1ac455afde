/*
 * Supplies a GopayAccountGateway on each get by handing a GopayCustomerStore from its provider to
 * the GoMed module's provideRepo; a null result throws NullPointerException with the non-@Nullable
 * message.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomed.GoMedPickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMedPickupRepoFactory implements Factory {
    private GoMedPickupScreenInjector.GoMedPickupModule module;

    private Provider<GopayCustomerStore> customerStoreProvider;

    @Override
    public Object get() {
        return createRepo();
    }

    public GopayAccountGateway createRepo() {
        // The store is taken from the provider on every call, not cached here.
        return provideRepo(module, customerStoreProvider.get());
    }

    public static GopayAccountGateway provideRepo(GoMedPickupScreenInjector.GoMedPickupModule module, GopayCustomerStore customerStore) {
        return Preconditions.checkNotNull(module.provideRepo(customerStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
