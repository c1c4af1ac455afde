/*
 * Builds a PaymentDetailsWidget through SendPickupModule.provideViewFactory. It uses the fragment,
 * the local booking repository and a PaymentDetailsFactory, each taken from its provider on every
 * get(). A null from the module becomes a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.send.SendPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendPickupFhFactory implements Factory<PaymentDetailsWidget> {
    private Provider<PaymentDetailsFactory> fnProvider;
    private Provider<LocalBookingRepository> apProvider;
    private Provider<PickupCardFragment> stateProvider;
    private SendPickupScreenInjector.SendPickupModule module;

    @Override
    public final PaymentDetailsWidget get() {
        return provide();
    }

    public final PaymentDetailsWidget provide() {
        // Arguments follow the module's order, fragment then repository then factory, which
        // differs from the order the provider fields are declared in.
        return proxyProvideFh(this.module, this.stateProvider.get(), this.apProvider.get(), this.fnProvider.get());
    }

    public static PaymentDetailsWidget proxyProvideFh(SendPickupScreenInjector.SendPickupModule sendPickupModule, PickupCardFragment fragment, LocalBookingRepository state, PaymentDetailsFactory store) {
        return Preconditions.checkNotNull(sendPickupModule.provideViewFactory(fragment, state, store), "Cannot return null from a non-@Nullable @Provides method");
    }
}
