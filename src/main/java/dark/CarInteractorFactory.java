/*
 * Builds the car flow's DisclaimersView from the fragment, a DisclaimerSource and the
 * LocalBookingRepository via the module's provideDisclaimersView. The constructor stores the three
 * providers and module, and each provideInteractor call reads all three providers before calling
 * the static createInteractor.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.car.CarBookingSummaryInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CarInteractorFactory implements Factory {
    private Provider<LocalBookingRepository> eventProvider;
    private Provider<DisclaimerSource> viewModelProvider;
    private Provider<CarBookingSummaryFragment> fragmentProvider;
    private CarBookingSummaryInjector.CarBookingSummaryModule module;

    /**
     * eventProvider carries the LocalBookingRepository and viewModelProvider the DisclaimerSource.
     * Nothing is checked at construction time.
     */
    public CarInteractorFactory(Provider<LocalBookingRepository> eventProvider,
        Provider<DisclaimerSource> viewModelProvider,
        Provider<CarBookingSummaryFragment> fragmentProvider,
        CarBookingSummaryInjector.CarBookingSummaryModule module) {
        this.eventProvider = eventProvider;
        this.viewModelProvider = viewModelProvider;
        this.fragmentProvider = fragmentProvider;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideInteractor();
    }

    public DisclaimersView provideInteractor() {
        // Reorders the stored providers into fragment, disclaimer source, repository.
        return createInteractor(module, fragmentProvider.get(), viewModelProvider.get(), eventProvider.get());
    }

    /**
     * The parameter named event is the booking repository. A null view from the module throws
     * NullPointerException.
     */
    public static DisclaimersView createInteractor(CarBookingSummaryInjector.CarBookingSummaryModule module, CarBookingSummaryFragment fragment, DisclaimerSource source, LocalBookingRepository event) {
        return Preconditions.checkNotNull(module.provideDisclaimersView(fragment, source, event), "Cannot return null from a non-@Nullable @Provides method");
    }
}
