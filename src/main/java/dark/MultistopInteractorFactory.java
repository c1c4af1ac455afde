/*
 * Builds the screen's PaymentDetailsWidget by passing the fragment, the local booking repository
 * and a PaymentDetailsFactory to the module's provideInteractor. PaymentDetailsFactory is the same
 * type that MultistopNavigatorFactory produces, and each get call reads all three providers again.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.bird.BirdMultistopScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MultistopInteractorFactory implements Factory {
    private BirdMultistopScreenInjector.BirdMultistopModule module;

    private Provider<BirdMultistopFragment> fragmentProvider;

    private Provider<LocalBookingRepository> sessionProvider;

    private Provider<PaymentDetailsFactory> navigatorProvider;

    @Override
    public Object get() {
        return this.createInteractor();
    }

    public PaymentDetailsWidget createInteractor() {
        return provideInteractor(this.module, this.fragmentProvider.get(), this.sessionProvider.get(), this.navigatorProvider.get());
    }

    public static PaymentDetailsWidget provideInteractor(BirdMultistopScreenInjector.BirdMultistopModule module, BirdMultistopFragment fragment, LocalBookingRepository sessionStore, PaymentDetailsFactory navigator) {
        // A null from the module becomes a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(module.provideInteractor(fragment, sessionStore, navigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
