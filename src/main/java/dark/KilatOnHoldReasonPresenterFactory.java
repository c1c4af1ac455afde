/*
 * Builds a KilatOnHoldReasonPresenter by resolving a fragment, a LocalBookingRepository, a
 * KilatCancellationInteractor and an OnHoldReasonUseCase, then passing them to the module's
 * providePresenter, which must not return null.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.onHold.KilatOnHoldReasonFragment;
import com.obvaria.driver.ulysses.dropoff.kilat.onHold.di.KilatOnHoldReasonScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KilatOnHoldReasonPresenterFactory implements Factory {
    private Provider<KilatCancellationInteractor> cancellationInteractorProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<KilatOnHoldReasonFragment> fragmentProvider;
    private Provider<OnHoldReasonUseCase> useCaseProvider;
    private KilatOnHoldReasonScreenInjector.KilatOnHoldReasonModule module;

    @Override
    public Object get() {
        return this.createPresenter();
    }

    public KilatOnHoldReasonPresenter createPresenter() {
        // Arguments go in the order fragment, repository, interactor, use case, which is not the
        // order the fields are declared in.
        return providePresenter(this.module, this.fragmentProvider.get(), this.bookingRepositoryProvider.get(), this.cancellationInteractorProvider.get(), this.useCaseProvider.get());
    }

    public static KilatOnHoldReasonPresenter providePresenter(KilatOnHoldReasonScreenInjector.KilatOnHoldReasonModule module, KilatOnHoldReasonFragment fragment, LocalBookingRepository bookingRepository, KilatCancellationInteractor cancellationInteractor, OnHoldReasonUseCase useCase) {
        return Preconditions.checkNotNull(module.providePresenter(fragment, bookingRepository, cancellationInteractor, useCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
