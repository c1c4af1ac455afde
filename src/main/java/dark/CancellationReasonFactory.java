package dark;

import com.obvaria.driver.ulysses.cancellation.shopping.ShoppingCancellationScreenInjector;

/**
 * Provides KilatCancellationViewModel through CancellationReasonModule
 */
public final class CancellationReasonFactory implements cpA {
    private cwK<ProfileRepository> profileRepositoryProvider;
    private cwK<ShoppingCancellationReasonFragment2> reasonFragmentProvider;
    private cwK<CourierCancellationApi> cancellationApiProvider;
    private ShoppingCancellationScreenInjector.CancellationReasonModule module;


    @Override
    public KilatCancellationViewModel get() {
        // Each call pulls current values from the three providers and asks the module for a new
        // view model.
        return providePresenter(module, reasonFragmentProvider.get(), cancellationApiProvider.get(), profileRepositoryProvider.get());
    }

    public static KilatCancellationViewModel providePresenter(final ShoppingCancellationScreenInjector.CancellationReasonModule cancellationReasonModule, final ShoppingCancellationReasonFragment2 shoppingCancellationReasonPresenter, final CourierCancellationApi cancellationApi, final ProfileRepository profileRepository) {
        // The module's result is passed along with a null-rejection message, so
        // provideShoppingCancellationView must not return null.
        return cpF.Ι(cancellationReasonModule.provideShoppingCancellationView(shoppingCancellationReasonPresenter, cancellationApi, profileRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
