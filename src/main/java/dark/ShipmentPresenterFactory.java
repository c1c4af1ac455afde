/*
 * Creates the Kilat shipments presenter by passing the shipments fragment and the local booking
 * repository to KilatShipmentsModule.providePresenter.
 */
package dark;

import com.obvaria.driver.ulysses.kilatShipments.di.KilatShipmentsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShipmentPresenterFactory
implements Factory {
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private KilatShipmentsScreenInjector.KilatShipmentsModule kilatShipmentsModule;
    private Provider<ShipmentsFragment> presenterProvider;

    @Override
    public Object get() {
        return this.getPresenter();
    }

    /**
     * Calls get on the fragment provider before the repository provider and caches nothing, so
     * each call asks the module afresh.
     */
    public KilatShipmentsPresenter getPresenter() {
        return ShipmentPresenterFactory.providePresenter(this.kilatShipmentsModule, this.presenterProvider.get(), this.bookingRepositoryProvider.get());
    }

    /**
     * A null from the module throws NullPointerException instead of being returned.
     */
    public static KilatShipmentsPresenter providePresenter(KilatShipmentsScreenInjector.KilatShipmentsModule kilatShipmentsModule, ShipmentsFragment hostCallback, LocalBookingRepository repository) {
        return Preconditions.checkNotNull(kilatShipmentsModule.providePresenter(hostCallback, repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
