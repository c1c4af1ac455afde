/*
 * Supplies a KilatDropOffPresenter on each get call by pulling the fragment, booking repository
 * and drop-off use case from providers and passing them to the drop-off module's providePresenter.
 * DropOffScreenComponent calls the static provideRouter directly with dependencies it builds
 * itself.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.KilatDropOffFragment;
import com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KilatDropOffRouterFactory implements Factory<KilatDropOffPresenter> {
    private Provider<DropOffUseCase> dropOffUseCaseProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<KilatDropOffFragment> fragmentProvider;
    private KilatDropOffScreenInjector.KilatDropOffModule dropOffModule;

    @Override
    public KilatDropOffPresenter get() {
        return this.createRouter();
    }

    public KilatDropOffPresenter createRouter() {
        return provideRouter(this.dropOffModule, this.fragmentProvider.get(), this.bookingRepositoryProvider.get(), this.dropOffUseCaseProvider.get());
    }

    public static KilatDropOffPresenter provideRouter(KilatDropOffScreenInjector.KilatDropOffModule instance, KilatDropOffFragment view, LocalBookingRepository bookingRepository, DropOffUseCase dropOffUseCase) {
        // A null from the module throws NullPointerException with the message shown instead of
        // being returned.
        return Preconditions.checkNotNull(instance.providePresenter(view, bookingRepository, dropOffUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
