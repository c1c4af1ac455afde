/*
 * Dagger factory that builds a KilatCancellationViewModel. It pulls a fragment, a
 * CourierCancellationApi and a ProfileRepository from its providers and hands them to the module's
 * provideShoppingCancellationView.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.shopping.ShoppingCancellationScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides KilatCancellationViewModel through CancellationReasonModule
 */
public final class CancellationReasonFactory implements Factory {
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<ShoppingBookingCancellationReasonFragment> reasonFragmentProvider;
    private Provider<CourierCancellationApi> cancellationApiProvider;
    private ShoppingCancellationScreenInjector.CancellationReasonModule module;


    @Override
    public KilatCancellationViewModel get() {
        // Every provider is queried again and the module method runs again on each get() call.
        return providePresenter(module, reasonFragmentProvider.get(), cancellationApiProvider.get(), profileRepositoryProvider.get());
    }

    public static KilatCancellationViewModel providePresenter(final ShoppingCancellationScreenInjector.CancellationReasonModule cancellationReasonModule, final ShoppingBookingCancellationReasonFragment shoppingCancellationReasonPresenter, final CourierCancellationApi cancellationApi, final ProfileRepository profileRepository) {
        // A null returned by the module becomes a NullPointerException carrying this message
        // instead of being passed on.
        return Preconditions.checkNotNull(cancellationReasonModule.provideShoppingCancellationView(shoppingCancellationReasonPresenter, cancellationApi, profileRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
