/*
 * Builds the DisclaimersView for CarXtraFragment from a DisclaimerSource and a
 * LocalBookingRepository via CarXtraBookingSummaryModule.provideDisclaimersView.
 * CarXtraBookingSummaryComponent calls the static method directly, and create() takes one value
 * from each provider per call.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.carXtra.CarXtraBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarXtraBookingStatusFactory implements Factory {

    private Provider<CarXtraFragment> fragmentProvider;

    private CarXtraBookingSummaryInjector.CarXtraBookingSummaryModule module;

    private Provider<LocalBookingRepository> bookingRepositoryProvider;

    private Provider<DisclaimerSource> disclaimerSourceProvider;

    public static DisclaimersView provideDisclaimersView(CarXtraBookingSummaryInjector.CarXtraBookingSummaryModule carXtraBookingSummaryModule, CarXtraFragment carXtraFragment, DisclaimerSource disclaimerSource, LocalBookingRepository bookingRepository) {
        // A null from the module becomes a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(carXtraBookingSummaryModule.provideDisclaimersView(carXtraFragment, disclaimerSource, bookingRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DisclaimersView create() {
        // The disclaimer source comes from its own provider rather than being built here.
        return provideDisclaimersView(this.module, this.fragmentProvider.get(), this.disclaimerSourceProvider.get(), this.bookingRepositoryProvider.get());
    }

    @Override
    public final Object get() {
        return create();
    }
}
