/*
 * Builds the GoShop flow's DisclaimersView from the GoShopSummaryFragment, a DisclaimerSource and
 * the LocalBookingRepository through the module's provideDisclaimersView. provideInteractor reads
 * the providers and delegates to the static createInteractor.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.goshop.GoShopBookingSummaryInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoShopInteractorFactory implements Factory {
    private GoShopBookingSummaryInjector.GoShopBookingSummaryModule module;
    private Provider<LocalBookingRepository> presenterProvider;
    private Provider<DisclaimerSource> viewModelProvider;
    private Provider<GoShopSummaryFragment> controllerProvider;

    @Override
    public Object get() {
        return provideInteractor();
    }

    public DisclaimersView provideInteractor() {
        // controllerProvider supplies the fragment, viewModelProvider the disclaimer source and
        // presenterProvider the repository, in createInteractor's order.
        return createInteractor(module, controllerProvider.get(), viewModelProvider.get(), presenterProvider.get());
    }

    /**
     * A null view from the module throws NullPointerException.
     */
    public static DisclaimersView createInteractor(GoShopBookingSummaryInjector.GoShopBookingSummaryModule module, GoShopSummaryFragment fragment, DisclaimerSource disclaimerSource, LocalBookingRepository bookingRepository) {
        return Preconditions.checkNotNull(module.provideDisclaimersView(fragment, disclaimerSource, bookingRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
