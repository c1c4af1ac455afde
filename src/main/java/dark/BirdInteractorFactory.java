/*
 * Builds the bird flow's DisclaimersView from the fragment, a DisclaimerSource and the
 * LocalBookingRepository through the module's provideDisclaimersView. provideInteractor reads the
 * three providers, and the static createInteractor does the module call and the null check.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.bird.BirdBookingSummaryInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BirdInteractorFactory implements Factory {
    private BirdBookingSummaryInjector.BirdBookingSummaryModule module;
    private Provider<LocalBookingRepository> eventProvider;
    private Provider<BirdBookingSummaryFragment> fragmentProvider;
    private Provider<DisclaimerSource> viewModelProvider;

    @Override
    public Object get() {
        return provideInteractor();
    }

    public DisclaimersView provideInteractor() {
        // The argument order is fragment, disclaimer source, then the repository held in
        // eventProvider, which differs from the field order.
        return createInteractor(module, fragmentProvider.get(), viewModelProvider.get(), eventProvider.get());
    }

    /**
     * A null from provideDisclaimersView throws NullPointerException rather than being injected
     * into the fragment.
     */
    public static DisclaimersView createInteractor(BirdBookingSummaryInjector.BirdBookingSummaryModule module, BirdBookingSummaryFragment fragment, DisclaimerSource disclaimerSource, LocalBookingRepository bookingRepository) {
        return Preconditions.checkNotNull(module.provideDisclaimersView(fragment, disclaimerSource, bookingRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
