/*
 * Builds the GoMed pickup PaymentDetailsWidget from the fragment, the local booking repository and
 * a PaymentDetailsFactory, all read from providers on each get() call. The values go to the
 * module's providePresenter in that parameter order, which differs from the field order. Adding a
 * dependency therefore means keeping createPresenter and providePresenter in step. A null result
 * from the module throws instead of being returned.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomed.GoMedPickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMedPickupPresenterFactory implements Factory {
    private GoMedPickupScreenInjector.GoMedPickupModule module;

    private Provider<PaymentDetailsFactory> paymentDetailsFactoryProvider;

    private Provider<LocalBookingRepository> bookingRepositoryProvider;

    private Provider<GoMedPickupFragment> fragmentProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public PaymentDetailsWidget createPresenter() {
        return providePresenter(module, fragmentProvider.get(), bookingRepositoryProvider.get(), paymentDetailsFactoryProvider.get());
    }

    public static PaymentDetailsWidget providePresenter(GoMedPickupScreenInjector.GoMedPickupModule module, GoMedPickupFragment fragment, LocalBookingRepository bookingRepository, PaymentDetailsFactory paymentDetailsFactory) {
        return Preconditions.checkNotNull(module.providePresenter(fragment, bookingRepository, paymentDetailsFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
