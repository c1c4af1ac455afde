/*
 * Produces the gateway that SendPickupPresenterFactory takes as its tenth argument, by handing the
 * store from its single provider to the module's provideTracker.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.send.SendPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendPickupWqFactory implements Factory<GopayAccountGateway> {
    private Provider<GopayCustomerStore> wqProvider;
    private SendPickupScreenInjector.SendPickupModule module;

    @Override
    public final GopayAccountGateway get() {
        return provide();
    }

    public final GopayAccountGateway provide() {
        return proxyProvideWq(this.module, this.wqProvider.get());
    }

    public static GopayAccountGateway proxyProvideWq(SendPickupScreenInjector.SendPickupModule sendPickupModule, GopayCustomerStore accountService) {
        // A null result is not returned but raises NullPointerException with this message.
        return Preconditions.checkNotNull(sendPickupModule.provideTracker(accountService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
