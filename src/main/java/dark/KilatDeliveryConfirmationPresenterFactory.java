/*
 * Supplies a new delivery confirmation presenter on every get call. It takes the fragment, booking
 * repository and drop-off use case from their providers and passes them to the screen module. The
 * module's result is null-checked, so a module returning null fails here with NullPointerException
 * instead of passing null to the fragment. The static providePresenter lets callers that already
 * hold the inputs skip the providers.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.deliveryConfirmation.KilatDeliveryConfirmationFragment;
import com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDeliveryConfirmationScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KilatDeliveryConfirmationPresenterFactory implements Factory<KilatDeliveryConfirmationPresenter> {
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<DropOffUseCase> dropOffUseCaseProvider;
    private KilatDeliveryConfirmationScreenInjector.KilatDeliveryConfirmationModule screenModule;
    private Provider<KilatDeliveryConfirmationFragment> fragmentProvider;

    @Override
    public KilatDeliveryConfirmationPresenter get() {
        return this.createPresenter();
    }

    public KilatDeliveryConfirmationPresenter createPresenter() {
        // The providers are read in the order fragment, repository, use case on each call.
        return providePresenter(this.screenModule, this.fragmentProvider.get(), this.bookingRepositoryProvider.get(), this.dropOffUseCaseProvider.get());
    }

    public static KilatDeliveryConfirmationPresenter providePresenter(KilatDeliveryConfirmationScreenInjector.KilatDeliveryConfirmationModule instance, KilatDeliveryConfirmationFragment view, LocalBookingRepository bookingRepository, DropOffUseCase dropOffUseCase) {
        return Preconditions.checkNotNull(instance.providePresenter(view, bookingRepository, dropOffUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
